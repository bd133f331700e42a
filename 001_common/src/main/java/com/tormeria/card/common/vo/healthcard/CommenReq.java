/*
 * Empty base type that several request objects extend; declares no fields.
 */
package com.tormeria.card.common.vo.healthcard;

import lombok.Data;

@Data
public class CommenReq {
}
