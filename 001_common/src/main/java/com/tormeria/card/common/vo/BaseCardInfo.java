/*
 * Holds the basic visit-card fields together with the patient's identity and contact details.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString for every field.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * HIS就诊卡基础信息
 */
@Data
public class BaseCardInfo {

    @ApiModelProperty("就诊卡号")
    private String cardNo;

    @ApiModelProperty("卡类型")
    private String cardType;

    @ApiModelProperty("患者姓名")
    private String patientName;

    @ApiModelProperty("证件号")
    private String credNo;

    @ApiModelProperty("证件类型")
    private String credType;

    @ApiModelProperty("性别 男1女2")
    private Short gender;

    @ApiModelProperty("联系电话")
    private String tel;

    @ApiModelProperty("地址")
    private String address;
}
