/*
 * Envelope used for every service reply, built by static factories. success sets code "0" together
 * with the data, and both error variants leave data null.
 */
package com.tormeria.framework.response;

import lombok.Data;

/**
 * 统一响应对象，code 为 "0" 表示成功
 */
@Data
public class BaseResponse<T> {

    public static final String SUCCESS_CODE = "0";

    public static final String ERROR_CODE = "-1";

    private String code;

    private String msg;

    private T data;

    public static <T> BaseResponse<T> success(T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(SUCCESS_CODE);
        response.setMsg("成功");
        response.setData(data);
        return response;
    }

    public static <T> BaseResponse<T> error(String msg) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(ERROR_CODE);
        response.setMsg(msg);
        return response;
    }

    /**
     * Copies the code and message from the IError, so the code can differ from ERROR_CODE; any
     * code other than "0" still counts as a failure.
     */
    public static <T> BaseResponse<T> error(IError error) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(error.getErrCode());
        response.setMsg(error.getMsg());
        return response;
    }

    /**
     * A null code gives false, because the constant is the receiver of equals.
     */
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
