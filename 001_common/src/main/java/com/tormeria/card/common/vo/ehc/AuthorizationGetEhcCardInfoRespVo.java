package com.tormeria.card.common.vo.ehc;

import lombok.Data;

/**
 * <p>
 * 二维码内容解码获取电子健康卡信息
 * </p>
 * 二维码内容解码获取电子健康卡信息 响应数据
 */
@Data
public class AuthorizationGetEhcCardInfoRespVo {

    /**
     * 	待解码内容来源类型
     * C 码渐变色文字串
     * T 码文字串
     */
    private String card;
    /**
     * ehcCard 字段里存放实际的电子健康卡用户基础信息数据，使用时可通过get方法分别获取相应的字段值。
     * 因是敏感信息，如果对接方没有签署相关扩展字段协议，字段都将为空值
     */
    private EhcCard ehcCard;

    @Data
    public static class EhcCard {
        /**
         * 二维码内容
         */
        private String qrCodeText;
        /**
         * 用户姓名
         */
        private String name;
        /**
         * 性别
         */
        private String gender;
        /**
         * 民族
         */
        private String nation;
        /**
         * 出生日期
         */
        private String birthday;
        /**
         * 证件号码
         */
        private String idNumber;
        /**
         * 证件类型
         */
        private String idType;
        /**
         * 手机号码
         */
        private String phone1;
        /**
         * 用户pHID
         */
        private String phid;
        /**
         * 医保码
         */
        private String healthCardId;
        /**
         * 简要记录der:X:{BASE64(DER(CMS(SignedData(SignerInfo(JSON字串))))}
         * ext:X:JSON 字串待填A字段
         * X:版本号
         */
        private String adminExt;
    }
}
