/*
 * REST controller implementing HosptialConfigServiceApi on top of OrganConfigService. Single
 * lookups, adds and updates pass the request through unchanged. The four list endpoints call
 * listOrganConfig(appCode, status) with fixed arguments, and a null argument drops that filter.
 */
package com.tormeria.server.controller;

import com.tormeria.card.common.HosptialConfigServiceApi;
import com.tormeria.card.common.vo.BackOrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigRespVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.service.OrganConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class HosptialConfigController implements HosptialConfigServiceApi {

    /**
     * Status value for an enabled configuration, following the 0/1 convention of
     * OrganConfigRespVO.status.
     */
    private static final Integer USING = 1;

    @Autowired
    private OrganConfigService organConfigService;

    @Override
    public BaseResponse<OrganConfigRespVO> getOrganConfig(OrganConfigReqVO reqVO) {
        return organConfigService.getOrganConfig(reqVO);
    }

    @Override
    public BaseResponse<List<OrganConfigRespVO>> getAllOrganConfig() {
        // Both arguments are null, so every configuration is listed whatever its status.
        return organConfigService.listOrganConfig(null, null);
    }

    @Override
    public BaseResponse<List<OrganConfigRespVO>> getUsingOrganConfig() {
        return organConfigService.listOrganConfig(null, USING);
    }

    @Override
    public BaseResponse<OrganConfigRespVO> addOrganConfig(BackOrganConfigReqVO reqVo) {
        return organConfigService.addOrganConfig(reqVo);
    }

    @Override
    public BaseResponse<OrganConfigRespVO> updateOrganConfig(BackOrganConfigReqVO reqVo) {
        return organConfigService.updateOrganConfig(reqVo);
    }

    @Override
    public BaseResponse<List<OrganConfigRespVO>> getManagerUsingOrganConfig(String appCode) {
        // Narrows the enabled list to one application code; a null appCode gives the same result
        // as getUsingOrganConfig.
        return organConfigService.listOrganConfig(appCode, USING);
    }

    @Override
    public BaseResponse<List<OrganConfigRespVO>> checkHealth() {
        // Runs the same query as getUsingOrganConfig and returns the list of enabled
        // configurations.
        return organConfigService.listOrganConfig(null, USING);
    }
}
