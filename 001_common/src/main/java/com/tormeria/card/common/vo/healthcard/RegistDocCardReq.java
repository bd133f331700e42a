package com.tormeria.card.common.vo.healthcard;

import lombok.Data;

@Data
public class RegistDocCardReq {

    private String realname; // 医生姓名
    private String idNumber;  // 医生身份证
    /**
     * A String here, while EditUserInfoReqDTO uses an Integer (1 or 0).
     */
    private String gender; // 性别
    private String cellphone; // 手机号码
    private String addr; // 联系地址
    private String faceData; // 面部数据
}
