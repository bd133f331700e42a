package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 业务入参视图对象
 */
@Data
public class BackOrganCardTypeReqVO {


    /**
     * 机构编码
     */
    @ApiModelProperty(value = "机构编码",required = true,example = "123")
    @NotNull(message = "机构编码不能为空")
    private String organCode;

    /**
     * 卡类型编码 就诊卡
     */
    @ApiModelProperty(value = "卡类型编码",required = true,example = "1702")
    @NotNull(message = "卡类型编码不能为空")
    private String cardTypeCode;

    /**
     * 卡类型名称
     */
    @ApiModelProperty(value = "卡类型名称",required = true,example = "就诊卡")
    private String cardTypeName;

    /**
     * 绑卡方式描述
     */
    @ApiModelProperty(value = "绑卡方式描述",required = true,example = "无卡注册")
    private String cardMethodName;

    /**
     * 卡图标
     */
    @ApiModelProperty(value = "卡图标",required = true,example = "")
    private String cardIcon;

    /**
     * 卡描述
     */
    @ApiModelProperty(value = "卡描述",required = true,example = "")
    private String cardDesc;

    /**
     * 卡提示
     */
    @ApiModelProperty(value = "卡提示",required = true,example = "温馨提示")
    private String notice;

    /**
     * 启用状态0未启用/1启用 status
     */
    @ApiModelProperty(value = "启用状态",required = true,example = "0未启用/1启用")
    private Integer status;

    /**
     * 渠道编码
     */
    @ApiModelProperty(value = "渠道编码",required = true,example = "")
    private String channelCode;

}
