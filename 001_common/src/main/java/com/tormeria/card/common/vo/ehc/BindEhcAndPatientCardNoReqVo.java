package com.tormeria.card.common.vo.ehc;

import lombok.Data;

/**
 * 绑定电子健康卡和患者卡号请求数据
 */
@Data
public class BindEhcAndPatientCardNoReqVo {
    /**
     * 患者卡号
     */
    private String patid;
    /**
     * 二维码内容
     */
    private String qrCodeText;
}
