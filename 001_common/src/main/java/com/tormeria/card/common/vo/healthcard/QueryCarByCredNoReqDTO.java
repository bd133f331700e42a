/*
 * Query request pairing a patient ID number with a doctor number.
 */
package com.tormeria.card.common.vo.healthcard;

import lombok.Data;

@Data
public class QueryCarByCredNoReqDTO {

    private String idNumber;	//患者身份证
    private String doctorId;	//医生编号
}
