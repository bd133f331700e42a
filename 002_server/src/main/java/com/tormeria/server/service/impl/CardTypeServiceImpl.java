/*
 * Reads and writes the card types configured per organ through OrganCardTypeMapper. The add and
 * update methods turn a duplicate key or an update that touches no row into an error response, and
 * on success they echo the request back as the response object.
 */
package com.tormeria.server.service.impl;

import com.tormeria.card.common.enums.CardErrorEnum;
import com.tormeria.card.common.vo.BackOrganCardTypeReqVO;
import com.tormeria.card.common.vo.BackOrganCardTypeRespVO;
import com.tormeria.card.common.vo.OrganAddCardTypeReqVO;
import com.tormeria.card.common.vo.OrganAddCardTypeRespVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.repository.OrganCardTypeMapper;
import com.tormeria.server.service.CardTypeService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;

@Service
public class CardTypeServiceImpl implements CardTypeService {

    private static final Logger log = LoggerFactory.getLogger(CardTypeServiceImpl.class);

    @Autowired
    private OrganCardTypeMapper organCardTypeMapper;

    @Override
    public BaseResponse<List<OrganAddCardTypeRespVO>> getOrganAddCardType(OrganAddCardTypeReqVO reqVO) {
        // The mapper receives the organ code and channel code, and its result is returned
        // unchanged.
        return BaseResponse.success(organCardTypeMapper.findUsing(reqVO.getOrganCode(), reqVO.getChannelCode()));
    }

    @Override
    public BaseResponse<BackOrganCardTypeRespVO> addOrganCardType(BackOrganCardTypeReqVO reqVO) {
        try {
            // A DuplicateKeyException here means the record already exists. It is logged and
            // returned as an error instead of being thrown.
            organCardTypeMapper.insert(reqVO);
        } catch (DuplicateKeyException e) {
            log.warn("机构卡类型已存在, organCode:{}, cardTypeCode:{}", reqVO.getOrganCode(), reqVO.getCardTypeCode());
            return BaseResponse.error("机构卡类型已存在");
        }
        // The response is built from the request rather than read back from storage.
        return BaseResponse.success(toRespVO(reqVO));
    }

    @Override
    public BaseResponse<BackOrganCardTypeRespVO> updateOrganCardType(BackOrganCardTypeReqVO reqVO) {
        // An update count of zero is taken to mean no such card type exists.
        if (organCardTypeMapper.update(reqVO) == 0) {
            return BaseResponse.error(CardErrorEnum.CARD_TYPE_NOT_EXIST);
        }
        return BaseResponse.success(toRespVO(reqVO));
    }

    /**
     * 启用状态 1 为 true
     */
    private static BackOrganCardTypeRespVO toRespVO(BackOrganCardTypeReqVO reqVO) {
        BackOrganCardTypeRespVO respVO = new BackOrganCardTypeRespVO();
        BeanUtils.copyProperties(reqVO, respVO);
        // Status is set by hand because the request holds an Integer and the response a boolean
        // value. Only 1 maps to true, while null or any other number maps to false.
        respVO.setStatus(Integer.valueOf(1).equals(reqVO.getStatus()));
        return respVO;
    }
}
