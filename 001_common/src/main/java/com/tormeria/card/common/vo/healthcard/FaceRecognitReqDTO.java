/*
 * Carries a doctor's name, ID number and face data as strings; Lombok generates accessors.
 */
package com.tormeria.card.common.vo.healthcard;

import lombok.Data;

@Data
public class FaceRecognitReqDTO {

    private String name;    // 医生姓名
    private String idcardNumber;     // 医生证件号码
    private String faceData;    // 面部数据
}
