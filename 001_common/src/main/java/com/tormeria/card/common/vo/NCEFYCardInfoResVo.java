/*
 * Holds a patient card lookup result, adding birth date as yyyy-MM-dd text, patient id, patient
 * number and pinyin to the fields inherited from BaseCardInfo.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode.
 */
@Data
public class NCEFYCardInfoResVo extends BaseCardInfo {
    /**
     * 出生日期(yyyy-MM-dd)
     */
    @ApiModelProperty("出生日期(yyyy-MM-dd)")
    private String dob;
    /**
     * 患者id
     */
    @ApiModelProperty("患者id")
    private String patientId;
    /**
     * 患者号码
     */
    @ApiModelProperty("患者号码")
    private String patientNo;
    /**
     * 拼音
     */
    @ApiModelProperty("拼音")
    private String pinyin;
}
