/*
 * Holds the reply of a patient-information query as a JAXB-bound XML document whose root element
 * is named root, with Lombok generating getters, setters, equals, hashCode and toString. Because
 * access is by field, every non-static, non-transient field is read from or written to a child
 * element: the annotated ones under upper-case tag names, the rest under their Java names. All
 * values are plain strings, so codes and dates pass through without parsing.
 */
package com.tormeria.card.common.vo.healthcard;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *患者信息查询接口返回
 **/
@Data
@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class PatientSearchRes {


    @XmlElement(name = "NAME")
    @ApiModelProperty(value = "姓名", required = true)
    private String name;

    /**
     * Kept as a String, so JAXB copies the text as it is and checks no date format when
     * unmarshalling.
     */
    @XmlElement(name = "BIRTHDAY")
    @ApiModelProperty(value = "出生日期 (yyyy-MM-dd)", required = true)
    private String dob;


    @XmlElement(name = "VUID")
    @ApiModelProperty(value = "电子健康卡ID", required = true)
    private String vuid;

    @XmlElement(name = "IDENTYPE")
    @ApiModelProperty(value = "证件类型", required = true)
    private String credType;

    @XmlElement(name = "IDENNO")
    @ApiModelProperty(value = "证件号码", required = true)
    private String credNo;

    @XmlElement(name = "PHONE")
    @ApiModelProperty(value = "手机号码", required = true)
    private String telephone;

    /**
     * Holds only the code, not a label; any other text is accepted unchanged.
     */
    @XmlElement(name = "GENDER")
    @ApiModelProperty(value = "性别代码 0未知性别/1男/2女/9未说明性别", required = true)
    private String sex;

    @XmlElement(name = "NATION")
    @ApiModelProperty(value = "民族代码", required = true)
    private String nation;


    @XmlElement(name = "BIRTHADDR")
    @ApiModelProperty(value = "户口所在地", required = true)
    private String birthAddr;

    /**
     * The result code and message sit in the same flat element list as the patient data.
     */
    @XmlElement(name = "RESCODE")
    @ApiModelProperty(value = "结果返回编码", required = true)
    private String resCode;

    @XmlElement(name = "RESMSG")
    @ApiModelProperty(value = "结果描述", required = true)
    private String resMsg;


    @XmlElement(name = "CITYCODE")
    @ApiModelProperty(value = "应用城市代码", required = true)
    private String cityCode;

    @XmlElement(name = "CARDTYPE")
    @ApiModelProperty(value = "电子健康卡类型", required = true)
    private String cardType;

    @ApiModelProperty(value = "民族名称", required = true)
    private String nationName;
    @ApiModelProperty(value = "证件类型名称", required = true)
    private String credName;
    @ApiModelProperty(value = "居住地-省编码", required = true)
    private String provinceCode;
    @ApiModelProperty(value = "居住地-省名称", required = true)
    private String provinceName;
    @ApiModelProperty(value = "居住地-市名称", required = true)
    private String cityName;
    @ApiModelProperty(value = "居住地-区编码", required = true)
    private String areaCode;
    @ApiModelProperty(value = "居住地-区名称", required = true)
    private String areaName;
    @ApiModelProperty(value = "居住地-详细地址", required = true)
    private String address;
    @ApiModelProperty(value = "国籍代码", required = true)
    private String countryCode;
    @ApiModelProperty(value = "国籍名称", required = true)
    private String countryName;
}
