/*
 * Carries the details of a visit card together with its patient, identity document, address,
 * ethnicity, occupation and institution fields, and holds no logic of its own. Lombok generates
 * the accessors, equals, hashCode, toString, a builder and both constructors, while the Swagger
 * annotations supply each field's label and sample value for API documentation.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * 就诊卡详情对象
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CardDetailsInfoRespVO {

    /**
     * The all-arguments constructor takes its parameters in field declaration order, so reordering
     * or inserting fields changes that constructor's signature for every caller using it.
     */
    @ApiModelProperty(value = "就诊卡ID", example = "1")
    private String cardId;

    @ApiModelProperty(value = "联系电话", example = "13000000000")
    private String tel;

    /**
     * Each region level is a code paired with a name, and nothing here checks that the two agree,
     * so whoever fills the object must set both.
     */
    @ApiModelProperty(value = "省编码", example = "61")
    private String provinceCode;

    @ApiModelProperty(value = "省名称", example = "四川省")
    private String provinceName;

    @ApiModelProperty(value = "市编码", example = "00")
    private String cityCode;

    @ApiModelProperty(value = "市名称", example = "成都市")
    private String cityName;

    @ApiModelProperty(value = "区编码", example = "16")
    private String cityAreaCode;

    @ApiModelProperty(value = "区名称", example = "高新区")
    private String cityAreaName;

    @ApiModelProperty(value = "详细地址", example = "示例路1号")
    private String detailAddress;

    /**
     * hisAddress is kept apart from detailAddress, and nothing in this class copies one into the
     * other.
     */
    @ApiModelProperty(value = "HIS详细地址", example = "示例路1号")
    private String hisAddress;

    @ApiModelProperty(value = "民族名称", example = "汉族")
    private String nationName;

    @ApiModelProperty(value = "民族编码", example = "01")
    private String nationCode;

    @ApiModelProperty(value = "职业名称", example = "其他")
    private String occupationName;

    @ApiModelProperty(value = "职业编码", example = "09")
    private String occupationCode;

    @ApiModelProperty(value = "就诊卡卡号", example = "000000000000000000")
    private String cardNo;

    @ApiModelProperty(value = "就诊卡类型编码", example = "JKCard")
    private String cardTypeCode;

    @ApiModelProperty(value = "就诊卡类型名称", example = "电子健康卡")
    private String cardTypeName;

    @ApiModelProperty(value = "患者ID", example = "123456")
    private String patientId;

    /**
     * cardStatus is a number while cardStatusDesc holds its text, and the two are set
     * independently.
     */
    @ApiModelProperty(value = "就诊卡状态", example = "1")
    private Short cardStatus;

    @ApiModelProperty(value = "就诊卡状态描述", example = "1")
    private String cardStatusDesc;

    @ApiModelProperty(value = "证件号", example = "000000000000000000")
    private String credNo;

    @ApiModelProperty(value = "证件类型", example = "000000000000000000")
    private String credTypeCode;

    @ApiModelProperty(value = "证件名称", example = "身份证")
    private String credTypeName;

    @ApiModelProperty(value = "患者姓名", example = "张三")
    private String patientName;

    /**
     * Per its documented example, 1 means male and 2 means female; as a boxed Short it stays null
     * when unset.
     */
    @ApiModelProperty(value = "性别", example = "男1女2")
    private Short gender;

    @ApiModelProperty(value = "机构PMI", example = "12456")
    private String organPmi;

    @ApiModelProperty(value = "机构编码", example = "HID0101")
    private String organCode;

    @ApiModelProperty(value = "机构名称", example = "某医院")
    private String organName;

    /**
     * Kept as a String, so the documented yyyy-MM-dd shape is neither parsed nor enforced here.
     */
    @ApiModelProperty(value = "出生日期", example = "1993-01-23")
    private String birth;

}
