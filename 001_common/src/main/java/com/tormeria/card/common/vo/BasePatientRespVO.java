/*
 * Wraps the single patient id that PatientService returns after a save or update.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 患者id 响应对象
 */
@Data
public class BasePatientRespVO {

    @ApiModelProperty(value = "患者id")
    private String patientId;
}
