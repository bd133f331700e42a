/*
 * Query request holding only a card number, kept as a String.
 */
package com.tormeria.card.common.vo.healthcard;

import lombok.Data;

@Data
public class QueryCarByHealthCardReqDTO {
    private String  virtualCardNum;
}
