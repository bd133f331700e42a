/*
 * Response row tying one business code and name to a blacklist entry through patientBlacklistId.
 */
package com.tormeria.card.common.vo;

import lombok.Data;

@Data
public class PatientBlacklistBusinessRespVO {

    private Long id;

    private Long patientBlacklistId;

    private String businessCode;

    private String businessName;

}
