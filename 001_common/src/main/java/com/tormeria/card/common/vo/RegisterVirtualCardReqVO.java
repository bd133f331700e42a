/*
 * Request carrying app and channel codes, a patient's name, credential number, credential type
 * code and name, and phone for registering a virtual card; Swagger annotations document each
 * field.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class RegisterVirtualCardReqVO {
    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码", required = true, example = "SRCITYYS")
    private String appCode;
    /**
     * 渠道编码
     */
    @ApiModelProperty(value = "渠道编码", required = true, example = "16")
    private String channelCode;
    /**
     * 用户姓名
     */
    @ApiModelProperty(value = "患者姓名", example = "张三" )
    @NotBlank
    private String patientName;
    /**
     * 证件号
     */
    @ApiModelProperty(value = "证件号", example = "510112190102211475")
    @NotBlank
    private String credNo;
    /**
     * 证件类型
     */
    @ApiModelProperty(value = "证件类型", example = "01" )
    @NotBlank
    private String credTypeCode;

    /**
     * 证件名称
     */
    @ApiModelProperty(value = "证件名称", required = true, example = "身份证" )
    @NotBlank
    private String credTypeName;
    /**
     * 联系电话
     */
    @ApiModelProperty(value = "联系电话", example = "13800000000")
    private String tel;

}
