/*
 * Response view of one patient blacklist entry, with its time span, expiry time and attached
 * business rows.
 */
package com.tormeria.card.common.vo;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class PatientBlacklistRespVO {

    private Long id;

    private String patientName;

    private String patientCardNo;

    private String memo;

    private String createBy;

    private Integer timeSpan;

    private Integer timeSpanCode;

    private String timeSpanName;

    private Date expireTime;

    private Date createTime;

    List<PatientBlacklistBusinessRespVO> blacklistBusinessRespVOList;

}
