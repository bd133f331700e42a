package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;

/**
 * 注册就诊卡的请求对象
 **/
@Data
@ToString
public class RegisteredCardReqVO  extends BaseCardInfo {

    /**
     * 生日
     */
    @ApiModelProperty(value  = "生日")
    private String dob;
    /**
     * 名族
     */
    @ApiModelProperty(value  = "名族")
    private String nation;
    /**
     * 职业
     */
    @ApiModelProperty(value  = "职业")
    private String occupation;

    /**
     * 注册类型（1 身份证 2 银行卡  默认 身份证）
     */
   @ApiModelProperty(value  = "注册类型（1 身份证 2 银行卡 默认 身份证")
    private String registerType;
}
