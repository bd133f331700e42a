package com.tormeria.card.common.vo.ehc;

import lombok.Data;

/**
 * 电子健康卡状态二维码
 */
@Data
public class EhcCardCodeVO {
    /**
     * 电子健康卡ID
     */
    private String ehealth_card_id;

    /**
     * 二维码编号
     */
    private String generate_no;

    /**
     * 二维码生成时间
     */
    private String generate_time;

    /**
     * 二维码类型
     */
    private String qrcode_type;

}
