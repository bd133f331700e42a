package com.tormeria.card.common.vo;

import lombok.Data;

/**
 * 平台用户核验入参
 */
@Data
public class HYCardVerificationRequest {

    /**
     * Unlike HYCardInfoReqVo, this class has no fundType and names the birth date birthday, not
     * birthDay, so copying by property name leaves it unset.
     */
    private String bankTransNO;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 0全部，1就诊卡，2医保卡，3社保卡，4自助卡, 5健康卡
     */
    private String hospFlag;

    /**
     * 身份证
     */
    private String idCard;
    /**
     * 收费机器id
     */
    private String machineNO;
    /**
     * 就诊卡号
     */
    private String markNO;
    /**
     * 证件类型 01 身份证 05 护照 07 户口本 99 其他
     */
    private String markType;
    /**
     * 就诊人姓名
     */
    private String name;
    /**
     * 0女1男
     */
    private String sex;

}
