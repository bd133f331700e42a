package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 开通机构支持的就诊卡类型 响应参数
 */
@Data
public class OrganAddCardTypeRespVO {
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
    @ApiModelProperty(value = "卡提示",example = "")
    private String notice;
}
