package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 开通机构支持的就诊卡类型 请求参数
 */
@Data
public class OrganAddCardTypeReqVO {
    /**
     * 机构编码
     */
    @ApiModelProperty(value = "机构编码",required = true,example = "123456789")
    @NotNull(message = "机构编码不能为空")
    private String organCode;

    /**
     * 渠道编码
     */
    @ApiModelProperty(value = "渠道编码",required = true,example = "16")
    private String channelCode;
}
