/*
 * Paged blacklist search request that is forwarded to PatientBlacklistService.findPage. The
 * patient name and ID card number are optional filters.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * 黑名单分页查询 请求对象
 */
@Data
public class PatientBlacklistPageReqVO {

    @ApiModelProperty(value = "页码", required = true, example = "1")
    @NotNull(message = "页码 不能为空")
    @Min(1)
    private Integer pageNum;

    @ApiModelProperty(value = "每页条数", required = true, example = "10")
    @NotNull(message = "每页条数 不能为空")
    @Min(1)
    private Integer pageSize;

    @ApiModelProperty(value = "患者姓名")
    private String patientName;

    @ApiModelProperty(value = "患者身份证号")
    private String patientCardNo;
}
