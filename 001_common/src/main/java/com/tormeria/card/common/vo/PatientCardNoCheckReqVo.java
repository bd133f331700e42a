/*
 * Request payload of patient name, ID document and card fields for a card-number check; every
 * field is an optional string with no validation annotations.
 */
package com.tormeria.card.common.vo;

import lombok.Data;

@Data
public class PatientCardNoCheckReqVo {

    /**
     * 患者姓名
     */
    private String patName;

    /**
     * 证件类型
     */
    private String idCardType;

    /**
     * 证件号
     */
    private String idCardNo;

    /**
     * 手机号
     */
    private String phoneNo;

    /**
     * 患者卡类型
     */
    private String patCardType;

    /**
     * 患者卡号
     */
    private String patCardNo;
}
