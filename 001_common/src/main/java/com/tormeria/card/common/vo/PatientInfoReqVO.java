/*
 * Request holding one patient id, which the controller unwraps before calling PatientService.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 根据患者id查询患者信息 请求对象
 */
@Data
public class PatientInfoReqVO {

    @ApiModelProperty(value = "患者id")
    private String patientId;
}
