/*
 * Holds an app token and its expiry time, both as strings.
 */
package com.tormeria.card.common.vo.ehc;

import lombok.Data;

@Data
public class GetEhcTokenRespVo {
    private String appToken;
    private String expiresIn;
}
