/*
 * Short patient record and the row type of PatientMapper.findByIds. It holds only the id, name,
 * credential number and phone for batch lookups.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 患者基础信息 响应对象
 */
@Data
public class PatientInfoListRespVO {

    @ApiModelProperty(value = "患者id")
    private String patientId;

    @ApiModelProperty(value = "患者姓名")
    private String patientName;

    @ApiModelProperty(value = "证件号")
    private String credNo;

    @ApiModelProperty(value = "联系电话")
    private String tel;
}
