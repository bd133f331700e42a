package com.tormeria.card.common.vo;

import lombok.Data;

/**
 * Description： 生成二维码
 */
@Data
public class GetEhcQrCodeImgRespVo {
    /**
     * 二维码内容
     */
    private String qrCodeText;
    /**
     * 解码图片写入图片文件
     * Base64.getDecoder().decode(s) 并写入jpg文件
     */
    private String qrCodeImg;
    /**
     * Plain string with Lombok accessors; nothing in this class checks or defaults it.
     */
    private String color;
}
