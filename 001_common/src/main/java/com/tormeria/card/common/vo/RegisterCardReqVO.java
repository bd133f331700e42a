/*
 * Request to register a new visit card, or to bind an existing one, for a patient at an
 * institution and channel. CardController hands it to several CardService register and bind
 * methods.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 无卡注册或绑定 请求对象
 */
@Data
public class RegisterCardReqVO {

    /**
     * required = true only marks the field in the API docs; no validation annotation in this class
     * enforces it.
     */
    @ApiModelProperty(value = "机构编码", required = true, example = "HID0101")
    private String organCode;

    @ApiModelProperty(value = "渠道编码", required = true, example = "16")
    private String channelCode;

    /**
     * An empty cardNo asks for a new card, while a value names the card to bind.
     */
    @ApiModelProperty(value = "就诊卡号，为空时注册新卡", example = "000000000000000000")
    private String cardNo;

    @ApiModelProperty(value = "就诊卡类型编码", example = "1702")
    private String cardTypeCode;

    @ApiModelProperty(value = "患者姓名", example = "张三")
    private String patientName;

    @ApiModelProperty(value = "证件号", example = "510112190102211475")
    private String credNo;

    @ApiModelProperty(value = "证件类型编码", example = "01")
    private String credTypeCode;

    @ApiModelProperty(value = "证件类型名称", example = "身份证")
    private String credTypeName;

    @ApiModelProperty(value = "联系电话", example = "13800000000")
    private String tel;
}
