/*
 * Request for a card image; Lombok @Data generates all accessors.
 */
package com.tormeria.card.common.vo.healthcard;

import lombok.Data;

@Data
public class GetCardImgReqDTO extends CommenReq {

    /**
     * Kept as a String here, while the edit request holds the card number as a Long.
     */
    private String virtualCardNum;  // 就诊卡号
    private String type;            // 类型
    private String expiryTimestamp; // 过期时间
    private String validity;        // 二维码有效时间
}
