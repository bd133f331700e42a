/*
 * Contract behind CardTypeController for the card-adding methods of each institution and channel.
 * It has one listing read and two writes that take the same back-office request object, and every
 * method wraps its result in BaseResponse.
 */
package com.tormeria.server.service;

import com.tormeria.card.common.vo.BackOrganCardTypeReqVO;
import com.tormeria.card.common.vo.BackOrganCardTypeRespVO;
import com.tormeria.card.common.vo.OrganAddCardTypeReqVO;
import com.tormeria.card.common.vo.OrganAddCardTypeRespVO;
import com.tormeria.framework.response.BaseResponse;

import java.util.List;

/**
 * 卡类型服务
 */
public interface CardTypeService {

    BaseResponse<List<OrganAddCardTypeRespVO>> getOrganAddCardType(OrganAddCardTypeReqVO reqVO);

    BaseResponse<BackOrganCardTypeRespVO> addOrganCardType(BackOrganCardTypeReqVO reqVO);

    BaseResponse<BackOrganCardTypeRespVO> updateOrganCardType(BackOrganCardTypeReqVO reqVO);
}
