/*
 * Catalogue of patient-related errors. Each constant pairs a string error code with a message and
 * exposes both through IError, so a constant can be passed wherever an IError is expected.
 */
package com.tormeria.card.common.enums;

import com.tormeria.framework.response.IError;

/**
 * @Description : 患者错误类型枚举类
 **/
public enum PatientErrorEnum implements IError {

    /**
     * 患者不存在
     */
    PATIENT_NOT_EXIT("3130001", "患者不存在"),
    /**
     * 患者信息未修改
     */
    INFO_NOT_UPDATE("3130002", "资料未修改"),
    /**
     * 患者已经存在
     */
    PATIENT_ALREADY_EXIT("3130003", "患者已经存在"),

    /**
     * 证件号已经存在
     */
    CREDNO_EXIT("3140001", "证件号被占用"),
    /**
     * 该卡号不存在
     */
    NO_CARDNO("3140002", "该卡号不存在");




    
    private String errCode;
    private String msg;

    PatientErrorEnum(String errCode, String msg) {
        this.errCode = errCode;
        this.msg = msg;
    }

    @Override
    public String getErrCode() {
        return this.errCode;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    /**
     * The setters change the single shared enum constant, so any change is seen by every later use
     * of that constant in the JVM.
     */
    @Override
    public void setErrCode(String errcode) {
        this.errCode = errcode;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
