/*
 * Request payload naming one business by its code and name.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class PatientBlacklistBusinessReqVO {

    @ApiModelProperty(value = "业务编码")
    @NotBlank(message = "业务编码 不能为空")
    private String businessCode;

    @ApiModelProperty(value = "业务名称")
    @NotBlank(message = "业务名称 不能为空")
    private String businessName;

}
