/*
 * Request naming one blacklist business-restriction record, by id, to remove.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

/**
 * When validated, a null id fails with the given message.
 */
@Data
@ToString
public class RemoveBlacklistBusinessReqVO {

    /**
     * 黑名单限制业务表的id
     */
    @ApiModelProperty(value = "黑名单限制业务表的id")
    @NotNull(message = "patientBlacklistBusinessId 不能为空")
    private Long patientBlacklistBusinessId;
}
