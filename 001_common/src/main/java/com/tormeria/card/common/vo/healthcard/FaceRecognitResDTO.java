/*
 * Empty result type with no fields; @Data adds only toString, equals and hashCode.
 */
package com.tormeria.card.common.vo.healthcard;

import lombok.Data;

@Data
public class FaceRecognitResDTO{
}
