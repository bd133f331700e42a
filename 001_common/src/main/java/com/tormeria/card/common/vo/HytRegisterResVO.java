/*
 * Reply of the HIS registration call that HisClient.hyRegister reads. It holds the new card number
 * and the institution PMI.
 */
package com.tormeria.card.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 示例乙注册就诊卡 响应对象
 */
@Data
public class HytRegisterResVO {

    @ApiModelProperty(value = "就诊卡号", example = "000000000000000000")
    private String cardNo;

    @ApiModelProperty(value = "机构PMI", example = "12456")
    private String organPmi;
}
