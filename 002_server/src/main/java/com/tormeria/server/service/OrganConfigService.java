/*
 * Contract behind HosptialConfigController for institution configuration. It offers a single
 * lookup, a filtered listing, and add and update methods that take BackOrganConfigReqVO.
 */
package com.tormeria.server.service;

import com.tormeria.card.common.vo.BackOrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigRespVO;
import com.tormeria.framework.response.BaseResponse;

import java.util.List;

/**
 * 机构配置服务
 */
public interface OrganConfigService {

    BaseResponse<OrganConfigRespVO> getOrganConfig(OrganConfigReqVO reqVO);

    /**
     * 按应用编码与启用状态查询，参数为空时不作为条件
     */
    BaseResponse<List<OrganConfigRespVO>> listOrganConfig(String appCode, Integer status);

    /**
     * Add and update both answer with the configuration as an OrganConfigRespVO.
     */
    BaseResponse<OrganConfigRespVO> addOrganConfig(BackOrganConfigReqVO reqVo);

    BaseResponse<OrganConfigRespVO> updateOrganConfig(BackOrganConfigReqVO reqVo);
}
