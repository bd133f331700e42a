/*
 * Enumerates card-service errors, each pairing a numeric string code with the Chinese message
 * shown to users. Both are exposed through the IError contract so that responses can report them.
 */
package com.tormeria.card.common.enums;

import com.tormeria.framework.response.IError;

public enum CardErrorEnum implements IError {
    /**
     *
     * @Description 错误枚举
     *
     */


    CARD_NOT_EXIST("2130001", "就诊卡不存在"),
    CARD_FORBIT("2130002", "就诊卡已被禁用"),
    BIND_CARD_PATIENT_NAME_WRONG("2130004", "就诊卡添加失败，您需绑定的就诊卡姓名错误，请修改后提交"),
    BIND_CARD_CRED_WRONG("2130006", "就诊卡添加失败，您需绑定的就诊卡证件号错误，请修改后提交"),
    HIS_QUERY_CARD_WRONG("2130007", "HIS就诊卡信息查询失败"),
    HIS_REGISTER_CARD_WRONG("2130008", "个人信息异常，无法在线注册就诊卡，请至人口窗口查询办理"),
    BIND_CARD_CRED_TYPE_WRONG("2130009", "就诊卡添加失败，您需绑定的就诊卡类型错误，请修改后提交"),
    BIND_HEALTH_CARD_WRONG("2130010", "电子健康卡注册失败"),

    /**
     * @Description 卡服务类型不存在
     */

    CARD_TYPE_NOT_EXIST("1110001", "卡类型不存在，请确认");



    private String errCode;
    private String msg;

    CardErrorEnum(String errCode, String msg) {
        this.errCode = errCode;
        this.msg = msg;
    }

    @Override
    public String getErrCode() {
        return errCode;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Enum constants are single shared instances, so these setters change the code or message for
     * every later use of that constant across the application.
     */
    @Override
    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
