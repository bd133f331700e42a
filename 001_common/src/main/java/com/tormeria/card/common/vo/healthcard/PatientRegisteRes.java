/*
 * Receives the reply to registering a health card: JAXB unmarshals a root element, binding its
 * VUID, QRCODE, RESCODE and RESMSG children onto fields by field access, while Lombok @Data adds
 * accessors.
 */
package com.tormeria.card.common.vo.healthcard;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 注册电子健康卡返回
 *
 */
@Data
@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class PatientRegisteRes {

    @XmlElement(name = "VUID")
    @ApiModelProperty(value = "电子健康卡ID", required = true)
    private String vuid;

    @XmlElement(name = "QRCODE")
    @ApiModelProperty(value = "二维码", required = true)
    private String qrcode;

    /**
     * JAXB matches element names case-sensitively, so these upper-case tags must appear exactly so
     * in the XML reply.
     */
    @XmlElement(name = "RESCODE")
    @ApiModelProperty(value = "结果返回编码", required = true)
    private String resCode;

    @XmlElement(name = "RESMSG")
    @ApiModelProperty(value = "结果描述", required = true)
    private String resMsg;

}
