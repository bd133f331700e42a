/*
 * Binds the inner Patient element of a patient lookup reply through JAXB field access, giving a
 * card type code and card number.
 */
package com.tormeria.card.common.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * 根据姓名+身份证号查询出病人的信息-内层，对应于Patient标签
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "Patient")
public class PatientNumQueryPatRes {

    /**
     * 卡类型代码
     */
    @XmlElement(name = "patCardType")
    private String patCardType;

    /**
     * Card number, read together with the card type above.
     */
    @XmlElement(name = "patCardNo")
    private String patCardNo;

}
