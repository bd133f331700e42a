/*
 * Holds four strings: QR code text, health card ID, phid and adminExt.
 */
package com.tormeria.card.common.vo.ehc;

import lombok.Data;

@Data
public class RegisteredEhcCardRespVo {

    private String qrCodeText;
    private String healthCardId;
    private String phid;
    private String adminExt;
}
