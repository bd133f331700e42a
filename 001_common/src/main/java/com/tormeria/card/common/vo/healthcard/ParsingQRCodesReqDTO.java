/*
 * Request wrapping one QR code string, built on the empty base request.
 */
package com.tormeria.card.common.vo.healthcard;

import lombok.Data;

@Data
public class ParsingQRCodesReqDTO extends CommenReq {

    private String qrCode;	//二维码信息
}
