/*
 * Holds two string codes, front and reverse, with Lombok-generated accessors.
 */
package com.tormeria.card.common.vo.healthcard;

import lombok.Data;

@Data
public class GetDocImgRes {

    private String frontCode;
    private String reverseCode;
}
