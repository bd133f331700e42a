/*
 * Holds shared string constants: a key prefix for WeChat access tokens and the address of the SMS
 * sending endpoint.
 */
package com.tormeria.server.constants;

/**
 * @description 常量
 */
public class Constants {

    public static final String WX_ACCESS_TOKEN_KEY_PREFIX = "wx_access_token_key_";

    /**
     * 短信发送接口地址
     */
    public static final String DYSJPT_SMS_URL = "https://sms-gateway.example/index.php/index/index/sendtohos";
}
