/*
 * Response shape for the public parameter call: commonOut holds the request ID, result code and
 * error message, and rsp is a plain string.
 */
package com.tormeria.card.common.vo.ehc;

import lombok.Data;

/**
 * @Despriction：获取电子健康卡 公共参数
 */
@Data
public class GetEhcPublicRespVo {
    private CommonOut commonOut;
    private String rsp;

    @Data
    public static class CommonOut {
        private String requestId;
        private String resultCode;
        private String errMsg;
    }
}
