/*
 * Carries seven string values that fastjson maps to and from JSON under the keys named in each
 * @JSONField, while Lombok's @Data supplies accessors, equals, hashCode and toString.
 */
package com.tormeria.card.common.vo.healthcard;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class RegistDocCardRes {
    @JSONField(name="virtualCardNum")
            private  String  virtualCardNum;
    @JSONField(name="openid")
            private String openid;
    /**
     * The explicit name pins this key's mixed case independently of the getter name.
     */
    @JSONField(name="eHealthID")
            private String eHealthID;
    @JSONField(name="ehealthIDdecode")
            private String ehealthIDdecode;
    @JSONField(name="position")
            private String position;
    @JSONField(name="workaddr")
            private String workaddr;
    @JSONField(name="certification")
            private String certification;
}
