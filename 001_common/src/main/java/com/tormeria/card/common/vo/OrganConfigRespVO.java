/*
 * One institution configuration row, as OrganConfigMapper.find returns it and OrganConfigService
 * sends it back. It has the same fields as BackOrganConfigReqVO.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 机构配置 响应对象
 */
@Data
public class OrganConfigRespVO {

    @ApiModelProperty(value = "机构编码", example = "123456789")
    private String organCode;

    @ApiModelProperty(value = "机构名称", example = "某医院")
    private String organName;

    @ApiModelProperty(value = "渠道编码", example = "16")
    private String channelCode;

    @ApiModelProperty(value = "应用编码", example = "SRCITYYS")
    private String appCode;

    /**
     * Enabled-only lists select rows whose status is 1.
     */
    @ApiModelProperty(value = "启用状态", example = "0未启用/1启用")
    private Integer status;
}
