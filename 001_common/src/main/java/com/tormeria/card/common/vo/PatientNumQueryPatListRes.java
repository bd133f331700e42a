/*
 * Binds the outer PatientList element of a patient lookup reply through JAXB field access,
 * wrapping one nested Patient element.
 */
package com.tormeria.card.common.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @description 根据姓名+身份证号查询出病人的信息-外层，对应于PatientList标签
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "PatientList")
@Data
public class PatientNumQueryPatListRes {

    /**
     * Binds a single Patient child element, not a list.
     */
    @XmlElement(name = "Patient")
    private PatientNumQueryPatRes patient;

}
