package com.tormeria.card.common.vo;

import lombok.Data;

/**
 * Description： 身份员信息
 */
@Data
public class GetEhcQrCodeImgReqVo {
    /**
     * 健康卡ID
     * 社保码
     */
    private String healthCardId;
    /**
     * 证件类型
     */
    private String idType;
    /**
     * 证件号
     */
    private String idNumber;
    /**
     * 码类型
     * T 文字串
     * P 电子健康卡二维码图片_base64
     * N 电子健康卡二维码图片_base64
     * C 渐变色电子健康卡二维码图片_base64
     * 默认N
     */
    private String codeType;
}
