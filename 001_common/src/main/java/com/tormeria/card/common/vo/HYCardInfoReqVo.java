package com.tormeria.card.common.vo;

import lombok.Data;

/**
 * 平台调用his的入参
 */
@Data
public class HYCardInfoReqVo {

    /**
     * 银行流水号
     */
    private String bankTransNO;
    /**
     * 生日
     */
    private String birthDay;
    /**
     * 支持 医保0 8  商保9
     */
    private String fundType;
    /**
     * 0 全部 1 就诊卡，2 医保卡，3 社保卡，4 自助卡，5 健康卡(电子健康卡)
     */
    private String hospFlag;

    /**
     * idCard
     */
    private String idCard;
    /**
     * machineNO
     */
    private String machineNO;
    /**
     * 卡号
     */
    private String markNO;
    /**
     * 卡类型
     */
    private String markType;
    /**
     * 名字
     */
    private String name;
    /**
     * 性别
     */
    private String sex;

}
