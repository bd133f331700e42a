package com.tormeria.card.common.vo.healthcard;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 查询用户已领取健康卡信息请求
 */
@Data
public class PatientSearchReq {

    /**
     * 必填
     */
    @ApiModelProperty(value = "证件号码", required = true)
    private String credNo;

    /**
     * 必填
     */
    @ApiModelProperty(value = "证件类型 (01身份证/06港澳居民来往内地通行证/07台湾居民来往内地通行证/10外籍人永久居留身份证)", required = true)
    private String credType;

    /**
     * 姓名  必填
     */
    @ApiModelProperty(value = "姓名", required = true)
    private String name;

    /**
     * 可选
     */
    @ApiModelProperty(value = "电子健康卡ID")
    private String vuid;

    /**
     * 可选
     * 是否为新生儿 1 表示为第一孩，2 表示第二孩 以次类推
     */
    @ApiModelProperty(value = "新生儿 1 表示为第一孩，2 表示第二孩 依次类推")
    private String children;
}
