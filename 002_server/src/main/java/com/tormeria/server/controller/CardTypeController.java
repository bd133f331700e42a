/*
 * REST controller implementing CardTypeServiceApi that passes each request straight to
 * CardTypeService. It covers a lookup of the card-adding methods set up for an institution, and
 * adding or updating one institution card-type entry. It keeps no state of its own.
 */
package com.tormeria.server.controller;

import com.tormeria.card.common.CardTypeServiceApi;
import com.tormeria.card.common.vo.BackOrganCardTypeReqVO;
import com.tormeria.card.common.vo.BackOrganCardTypeRespVO;
import com.tormeria.card.common.vo.OrganAddCardTypeReqVO;
import com.tormeria.card.common.vo.OrganAddCardTypeRespVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.service.CardTypeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CardTypeController implements CardTypeServiceApi {

    @Autowired
    private CardTypeService cardTypeService;

    @Override
    public BaseResponse<List<OrganAddCardTypeRespVO>> getOrganAddCardType(OrganAddCardTypeReqVO reqVO) {
        return cardTypeService.getOrganAddCardType(reqVO);
    }

    @Override
    public BaseResponse<BackOrganCardTypeRespVO> addOrganCardType(BackOrganCardTypeReqVO reqVO) {
        // Add and update take the same request type, so the endpoint called, not the payload,
        // decides which operation runs.
        return cardTypeService.addOrganCardType(reqVO);
    }

    @Override
    public BaseResponse<BackOrganCardTypeRespVO> updateOrganCardType(BackOrganCardTypeReqVO reqVO) {
        return cardTypeService.updateOrganCardType(reqVO);
    }
}
