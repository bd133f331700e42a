/*
 * Holds the optional conditions for querying an organization's card types; no field carries a
 * validation constraint, so any of them may be null.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString; status here is a Boolean, while
 * the create request uses an Integer 0/1.
 */
@Data
public class BackOrganCardTypeQueryReqVO {


    /**
     * 机构编码
     */
    @ApiModelProperty(value = "机构编码",example = "123")
    private String organCode;

    /**
     * 卡类型编码 就诊卡
     */
    @ApiModelProperty(value = "卡类型编码",example = "1702")
    private String cardTypeCode;

    /**
     * 卡类型名称
     */
    @ApiModelProperty(value = "卡类型名称",example = "就诊卡")
    private String cardTypeName;

    /**
     * 绑卡方式描述
     */
    @ApiModelProperty(value = "绑卡方式描述",example = "无卡注册")
    private String cardMethodName;

    /**
     * 启用状态status
     */
    @ApiModelProperty(value = "启用状态" ,example = "")
    private Boolean status;

}
