package com.tormeria.card.common.vo.ehc;

import lombok.Data;

/**
 * 查询电子健康卡接口
 */
@Data
public class EhcFindCardVO {
    /**
     * 用户健康卡ID
     */
    private String ehealth_card_id;
    /**
     * 证件类型
     */
    private String id_type;
    /**
     * 证件号
     */
    private String id_no;
}
