package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 业务出参视图对象
 */
@Data
public class BackOrganCardTypeRespVO {


    /**
     * 机构编码
     */
    @ApiModelProperty(value = "机构编码",example = "123456789")
    private String organCode;

    /**
     * 卡类型编码
     */
    @ApiModelProperty(value = "卡类型编码",example = "1702")
    private String cardTypeCode;

    /**
     * 绑卡方式描述
     */
    @ApiModelProperty(value = "绑卡方式描述",example = "无卡注册")
    private String cardMethodName;

    /**
     * 卡类型名称
     */
    @ApiModelProperty(value = "卡类型名称",example = "就诊卡")
    private String cardTypeName;

    /**
     * 卡图标
     */
    @ApiModelProperty(value = "卡图标",example = "")
    private String cardIcon;

    /**
     * 卡描述
     */
    @ApiModelProperty(value = "卡描述",example = "")
    private String cardDesc;

    /**
     * 卡提示
     */
    @ApiModelProperty(value = "卡提示",example = "温馨提示")
    private String notice;

    /**
     * 启用状态0未启用/1启用 status
     */
    @ApiModelProperty(value = "启用状态",example = "0未启用/1启用")
    private Boolean status;
}
