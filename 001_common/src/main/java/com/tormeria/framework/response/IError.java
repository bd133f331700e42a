/*
 * Pair of an error code and a message that BaseResponse.error(IError) copies into a response.
 */
package com.tormeria.framework.response;

/**
 * 错误码接口
 */
public interface IError {

    String getErrCode();

    String getMsg();

    void setErrCode(String errCode);

    void setMsg(String msg);
}
