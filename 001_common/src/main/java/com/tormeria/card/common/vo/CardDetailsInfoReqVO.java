/*
 * Request data holder whose seven string fields Swagger documents as card, patient and hospital
 * identifiers.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok builds the all-args constructor in field declaration order, so reordering fields changes
 * its parameter order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CardDetailsInfoReqVO {
    @ApiModelProperty(value = "就诊卡ID", example = "123456789")
    private String cardId;
    @ApiModelProperty(value = "就诊卡号", example = "110105200001010011")
    private String cardNo;
    /**
     * Only this field is marked required, and only in the API docs; nothing here checks it.
     */
    @ApiModelProperty(value = "渠道编码", required = true, example = "16")
    private String channelCode;
    @ApiModelProperty(value = "医院编码", example = "661")
    private String organCode;
    @ApiModelProperty(value = "his患者id", example = "00030897")
    private String organPmi;
    @ApiModelProperty(value = "身份证号", example = "110105200001010011")
    private String credNo;
    @ApiModelProperty(value = "患者姓名", example = "李四")
    private String patientName;

}
