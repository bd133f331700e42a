/*
 * Lombok request bean holding a patient's name and ID card type and number.
 */
package com.tormeria.card.common.vo;

import lombok.Data;

/**
 * 描述：根据姓名、身份证号查询出病人的信息-请求
 */
@Data
public class PatientNumQueryReq {

    private String patName;

    private String idCardType;

    private String idCardNo;

}
