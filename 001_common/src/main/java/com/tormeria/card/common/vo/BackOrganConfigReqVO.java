/*
 * Carries the fields for adding or changing an institution configuration. HosptialConfigController
 * passes it to OrganConfigService, and OrganConfigMapper insert and update take it as is.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 机构配置添加/修改 请求对象
 */
@Data
public class BackOrganConfigReqVO {

    @ApiModelProperty(value = "机构编码", required = true, example = "123456789")
    @NotNull(message = "机构编码不能为空")
    private String organCode;

    @ApiModelProperty(value = "机构名称", example = "某医院")
    private String organName;

    @ApiModelProperty(value = "渠道编码", example = "16")
    private String channelCode;

    @ApiModelProperty(value = "应用编码", example = "SRCITYYS")
    private String appCode;

    /**
     * The controller's enabled-only lists filter on the value 1 in this field.
     */
    @ApiModelProperty(value = "启用状态", example = "0未启用/1启用")
    private Integer status;
}
