package com.tormeria.card.common.vo;

import lombok.Data;

/**
 * 调用his查询就诊人卡信息接口参数
 *
 */
@Data
public class QueryHisCardReqVo {
    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 证件号
     */
    private String credNo;

    /**
     * 证件类型
     */
    private String credType;

    /**
     * 姓名
     */
    private String patientName;
}
