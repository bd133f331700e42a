package com.tormeria.card.common.vo.healthcard;

import lombok.Data;

/**
 * @describe: 用户信息编辑接口
 */
@Data
public class EditUserInfoReqDTO extends CommenReq {

    /**
     * Held as a Long here, while other request DTOs carry the card number as a String.
     */
    private Long virtualCardNum;    // 虚拟就诊卡号
    private Integer gender;         // 性别（男：1 女：0）
    private String cellphone;       // 手机号码
    private String addr;            // 联系地址
}
