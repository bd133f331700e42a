/*
 * Reads and writes per-organ configuration through OrganConfigMapper, using one find method for
 * both the single lookup and the list. After a successful add or update, the result is read back
 * through getOrganConfig by organ code alone. A duplicate key or an update that changes no row is
 * returned as an error message.
 */
package com.tormeria.server.service.impl;

import com.tormeria.card.common.vo.BackOrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigRespVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.repository.OrganConfigMapper;
import com.tormeria.server.service.OrganConfigService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;

@Service
public class OrganConfigServiceImpl implements OrganConfigService {

    private static final Logger log = LoggerFactory.getLogger(OrganConfigServiceImpl.class);

    @Autowired
    private OrganConfigMapper organConfigMapper;

    @Override
    public BaseResponse<OrganConfigRespVO> getOrganConfig(OrganConfigReqVO reqVO) {
        // App code and status are passed as null, and only the first match is returned. No match
        // gives a success response with null data, not an error.
        List<OrganConfigRespVO> list = organConfigMapper.find(reqVO.getOrganCode(), reqVO.getChannelCode(), null, null);
        return BaseResponse.success(list.isEmpty() ? null : list.get(0));
    }

    @Override
    public BaseResponse<List<OrganConfigRespVO>> listOrganConfig(String appCode, Integer status) {
        // Organ code and channel code are passed as null, so only app code and status are sent to
        // the mapper.
        return BaseResponse.success(organConfigMapper.find(null, null, appCode, status));
    }

    @Override
    public BaseResponse<OrganConfigRespVO> addOrganConfig(BackOrganConfigReqVO reqVo) {
        try {
            // A duplicate key is logged and returned as an error instead of propagating.
            organConfigMapper.insert(reqVo);
        } catch (DuplicateKeyException e) {
            log.warn("机构配置已存在, organCode:{}", reqVo.getOrganCode());
            return BaseResponse.error("机构配置已存在");
        }
        // The read-back passes a null channel code, so it returns the first configuration found
        // for the organ code.
        return getOrganConfig(new OrganConfigReqVO(reqVo.getOrganCode(), null));
    }

    @Override
    public BaseResponse<OrganConfigRespVO> updateOrganConfig(BackOrganConfigReqVO reqVo) {
        // Zero updated rows means there was no configuration for this organ.
        if (organConfigMapper.update(reqVo) == 0) {
            return BaseResponse.error("机构配置不存在");
        }
        return getOrganConfig(new OrganConfigReqVO(reqVo.getOrganCode(), null));
    }
}
