/*
 * Request body with an organ code and a channel code; Lombok adds accessors, equals, toString, and
 * no-argument and all-field constructors, the latter taking organCode then channelCode.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotNull;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrganConfigReqVO {

    @ApiModelProperty(value = "机构编码", required = true, example = "123456789")
    @NotNull(message = "机构编码不能为空")
    private String organCode;

    @ApiModelProperty(value = "渠道编码", required = true, example = "16")
    private String channelCode;

}
