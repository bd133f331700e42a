/*
 * Request holding only a credential number. The controller looks it up with a null type.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 根据证件号查询患者信息 请求对象
 */
@Data
public class GetPatientInfoByCrednoReqVO {

    @ApiModelProperty(value = "证件号")
    private String credNo;
}
