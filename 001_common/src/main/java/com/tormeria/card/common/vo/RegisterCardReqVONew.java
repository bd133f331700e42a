/*
 * Passport variant of RegisterCardReqVO in which the caller supplies gender and birth date.
 * callSuper = true makes equals and hashCode also compare the inherited fields.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 无卡注册或绑定（护照）请求对象，性别与出生日期由请求给出
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RegisterCardReqVONew extends RegisterCardReqVO {

    @ApiModelProperty(value = "性别", example = "男1女2")
    private Short gender;

    @ApiModelProperty(value = "出生日期(yyyy-MM-dd)", example = "1993-01-23")
    private String birth;
}
