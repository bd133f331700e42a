package com.tormeria.card.common.vo.ehc;

import lombok.Data;

/**
 * <p>
 * 授权获取电子健康卡信息
 * </p>
 */
@Data
public class AuthorizationGetEhcCardInfoReqVo {
    /**
     * healthCode字段为用户扫码获取到的healthCode参数内容。healthCode可用于授权开通居民电子健康卡码的业务场景使用，
     * 如需使用，根据文本串形式定义查看规则的文档在业务前台自行实现，如电子健康卡码开发者文档。
     */
    private String healthCode;
}
