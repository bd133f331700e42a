/*
 * Carries the request for voiding an electronic health card; Lombok @Data generates accessors and
 * Swagger annotations document each field for the API.
 */
package com.tormeria.card.common.vo.healthcard;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 作废电子健康卡请求
 */
@Data
public class PatientCancelReq {
    @ApiModelProperty(value = "电子健康卡ID", required = true)
    private String vuid;

    @ApiModelProperty(value = "身份证号码")
    private String credNo;

    @ApiModelProperty(value = "证件类型 (01身份证/06港澳居民来往内地通行证/07台湾居民来往内地通行证/10外籍人永久居留身份证)")
    private String credType;
}
