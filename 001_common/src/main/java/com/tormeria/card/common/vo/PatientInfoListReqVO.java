/*
 * List of patient ids that PatientController hands to PatientService.listPersonByIds for a batch
 * lookup.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 根据患者ID列表查询 请求对象
 */
@Data
public class PatientInfoListReqVO {

    @ApiModelProperty(value = "患者id列表")
    private List<String> patientIds;
}
