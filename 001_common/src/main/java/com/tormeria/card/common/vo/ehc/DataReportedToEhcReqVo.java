/*
 * Request body for reporting one electronic health card use, holding only strings. Lombok @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.tormeria.card.common.vo.ehc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Despriction：电子健康卡数据上报vo
 */
@Data
public class DataReportedToEhcReqVo {
    /**
     * The required flags only shape the generated Swagger documentation. Nothing in this class
     * validates them.
     */
    @ApiModelProperty(value = "二维码文本", required = true)
    private String qrCodeText;

    @ApiModelProperty(value = "时间 格式:yyyy-MM-dd hh:mm:ss", required = true)
    private String time;

    @ApiModelProperty(value = "医院ID", required = true)
    private String hospitalCode;

    @ApiModelProperty(value = "用卡环节:0101011-预约挂号，0101051-门诊缴费，0101081-查检查报告,其他详见平台文档", required = true)
    private String scene;

    @ApiModelProperty(value = "应用ID:194-电子陪护证，203-出行政策查询，凡是上架开放平台-开放能力的功能应用，均需上报，该字段由开放平台根据具体功能分配，详情咨询平台工作人员或客服")
    private String serviceId;

    @ApiModelProperty(value = "用卡科室,参考平台科室表")
    private String department;

    @ApiModelProperty(value = "用卡证件类型:11-电子健康卡，其他参考平台证件类型表", required = true)
    private String cardType;

    @ApiModelProperty(value = "用卡渠道:0402-小程序,其他参考平台用卡渠道表", required = true)
    private String cardChannel;

    /**
     * Not flagged as required because it is needed only for the payment scenes listed. That
     * condition must be checked outside this class.
     */
    @ApiModelProperty(value = "用卡费别:0100-自费，0200-医保，0300-公费，0400-其他，参考用卡费别表。当用卡环节代码为010105-收费、0101051-门诊缴费、0101053-住院缴费，则用卡费别数据为必填")
    private String cardCostTypes;
}
