package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

/**
 * 新增 黑名单 请求对象
 **/
@Data
@ToString
public class SaveBlacklistReqVO {
    /**
     * 患者姓名
     */
    @ApiModelProperty(value = "患者姓名")
    @NotBlank(message = "患者姓名 不能为空")
    private String patientName;

    /**
     * 患者身份证号
     */
    @ApiModelProperty(value = "患者身份证号")
    @NotBlank(message = "患者身份证号 不能为空")
    private String patientCardNo;
    /**
     * 备注信息
     */
    @ApiModelProperty(value = "备注信息")
    private String memo;
    /**
     * 添加人
     */
    @ApiModelProperty(value = "添加人")
    @NotBlank(message = "添加人 不能为空")
    private String createBy;
    /**
     * 时间跨度
     */
    @ApiModelProperty(value = "时间跨度")
    @NotNull(message = "时间跨度 不能为空")
    @Min(1)
    private Integer timeSpan;

    /**
     * 时间跨度编码 10->日 20->月 30->年
     */
    @ApiModelProperty(value = "时间跨度编码 10->日 20->月 30->年")
    @NotNull(message = "时间跨度编码 不能为空")
    private Integer timeSpanCode;
    /**
     * 时间跨度名称
     */
    @ApiModelProperty(value = "时间跨度名称")
    @NotBlank(message = "时间跨度名称 不能为空")
    private String timeSpanName;
    /**
     * 业务标识
     */
    @ApiModelProperty(value = "业务标识不能为空")
    @NotEmpty(message = "业务标识不能为空 不能为空")
    @Valid
    private List<PatientBlacklistBusinessReqVO> patientBlacklistBusinessReqVOList;
}
