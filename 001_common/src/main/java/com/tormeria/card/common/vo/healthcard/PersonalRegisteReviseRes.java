/*
 * Holds the reply of a personal-user update as XML under a root element, with Lombok accessors;
 * field access binds each field to the element named in its annotation.
 */
package com.tormeria.card.common.vo.healthcard;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *个人用户信息修改接口返回
 **/
@Data
@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class PersonalRegisteReviseRes {

    @XmlElement(name = "VUID")
    @ApiModelProperty(value = "电子健康卡ID", required = true)
    private String vuid;

    /**
     * Uses the same RESCODE and RESMSG tags as the patient query reply.
     */
    @XmlElement(name = "RESCODE")
    @ApiModelProperty(value = "结果返回编码", required = true)
    private String resCode;

    @XmlElement(name = "RESMSG")
    @ApiModelProperty(value = "结果描述", required = true)
    private String resMsg;

}
