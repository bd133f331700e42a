/*
 * Plain Lombok data holder carrying a card id and a WeChat code.
 */
package com.tormeria.card.common.vo.ehc;

import lombok.Data;

/**
 * <p>
 * 卡服务调用电子健康卡请求数据
 * </p>
 */
@Data
public class CardServerToEhcReqVo {
    /**
     * 卡id
     */
    private String cardId;
    private String wechatCode;
}
