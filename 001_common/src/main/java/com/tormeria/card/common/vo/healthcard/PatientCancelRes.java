/*
 * Receives the reply to voiding a health card: JAXB unmarshals a root element and, through field
 * access, binds its RESMSG and RESCODE children directly to these string fields.
 */
package com.tormeria.card.common.vo.healthcard;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * @ClassName PatientCancelRes
 * @Description 电子作废电子健康卡返回
 */
@Data
@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class PatientCancelRes {

    @XmlElement(name = "RESMSG")
    @ApiModelProperty(value = "结果返回编码", required = true)
    private String resMsg;

    /**
     * Field access lets JAXB set this without a setter.
     */
    @XmlElement(name = "RESCODE")
    @ApiModelProperty(value = "结果描述", required = true)
    private String resCode;

}
