/*
 * Input for changing a patient record. It has the fields of SavePatientInfoReqVo plus the
 * patientId that selects the record, and PatientService.updatePatientInfo answers with that id in
 * a BasePatientRespVO.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 修改患者信息 请求对象
 */
@Data
public class UpdatePatientInfoReqVO {

    @ApiModelProperty(value = "患者id")
    private String patientId;

    @ApiModelProperty(value = "患者姓名", example = "张三")
    private String patientName;

    @ApiModelProperty(value = "证件号", example = "510112190102211475")
    private String credNo;

    @ApiModelProperty(value = "证件类型编码", example = "01")
    private String credTypeCode;

    @ApiModelProperty(value = "证件类型名称", example = "身份证")
    private String credTypeName;

    /**
     * Gender uses 1 for male and 2 for female.
     */
    @ApiModelProperty(value = "性别", example = "男1女2")
    private Short gender;

    @ApiModelProperty(value = "出生日期", example = "1993-01-23")
    private String birth;

    @ApiModelProperty(value = "联系电话", example = "13800000000")
    private String tel;

    @ApiModelProperty(value = "地址", example = "示例路1号")
    private String address;
}
