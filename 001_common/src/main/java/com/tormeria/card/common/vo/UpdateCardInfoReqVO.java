/*
 * Request body for updating a visit card: the card ID plus contact, address, occupation,
 * ethnicity, birth date and gender values. Lombok @Data generates the accessors, equals, hashCode
 * and toString, and the Swagger annotations document each field.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * @Description: 更新
 */
@Data
public class UpdateCardInfoReqVO {

    @ApiModelProperty(value = "就诊卡ID", required = true, example = "170071525270414851")
    @NotNull(message = "就诊卡ID不能为空")
    private String cardId;

    @ApiModelProperty(value = "联系电话", example = "13800000000")
    private String tel;

    /**
     * Codes and names for province, city and district are separate fields, and nothing here checks
     * that they agree.
     */
    @ApiModelProperty(value = "省编码", example = "61")
    private String provinceCode;

    @ApiModelProperty(value = "市编码" , example = "00")
    private String cityCode;

    @ApiModelProperty(value = "区编码",  example = "16")
    private String cityAreaCode;

    @ApiModelProperty(value = "省名称",  example = "四川省")
    private String provinceName;

    @ApiModelProperty(value = "市名称" , example = "成都市")
    private String cityName;

    @ApiModelProperty(value = "区名称",  example = "武侯区")
    private String cityAreaName;

    @ApiModelProperty(value = "详细地址",  example = "金融城")
    private String detailAddress;

    @ApiModelProperty(value = "职业名称",  example = "16")
    private String occupationName;

    @ApiModelProperty(value = "职业编码", example = "16")
    private String occupationCode;

    @ApiModelProperty(value = "渠道编码",required = true, example = "16")
    private String channelCode;

    @ApiModelProperty(value = "民族编码")
    private String nationCode;

    @ApiModelProperty(value = "民族名称")
    private String nationName;

    /**
     * The birth date arrives as plain text, and no format is checked here.
     */
    @ApiModelProperty(value = "出生日期")
    private String birthStr;

    @ApiModelProperty(value = "性别")
    private Short gender;

}
