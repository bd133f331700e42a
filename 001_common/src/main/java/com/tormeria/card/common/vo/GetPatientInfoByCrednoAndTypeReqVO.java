/*
 * Request for a patient lookup by credential number and type. PatientController passes both values
 * to PatientService.getPatientInfoByCred.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 根据证件号和证件类型查询患者信息 请求对象
 */
@Data
public class GetPatientInfoByCrednoAndTypeReqVO {

    @ApiModelProperty(value = "证件号")
    private String credNo;

    @ApiModelProperty(value = "证件类型编码", example = "01")
    private String credTypeCode;
}
