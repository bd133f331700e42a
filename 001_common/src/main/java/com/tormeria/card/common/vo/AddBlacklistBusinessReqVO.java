package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * @description 新增黑名单记录关系表
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class AddBlacklistBusinessReqVO {
    /** 黑名单表Id */
    @ApiModelProperty("黑名单表id不能为空")
    @NotNull(message = "patientBlacklistId 不能为空")
    private Long patientBlacklistId;

    /** 新增黑名单记录关系表视图对象 */
    @ApiModelProperty("patientBlacklistBusinessReqVO 不能为空")
    @NotNull(message = "patientBlacklistBusinessReqVO 不能为空")
    @Valid
    private PatientBlacklistBusinessReqVO patientBlacklistBusinessReqVO;
}
