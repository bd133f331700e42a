/*
 * REST controller implementing CardServiceApi. Every method passes its request unchanged to
 * CardService and returns that service's BaseResponse as is. The injected service is its only
 * state, so the card behaviour, including the HIS calls, lives in the CardService implementation.
 */
package com.tormeria.server.controller;

import com.tormeria.card.common.CardServiceApi;
import com.tormeria.card.common.vo.CardDetailsInfoReqVO;
import com.tormeria.card.common.vo.CardDetailsInfoRespVO;
import com.tormeria.card.common.vo.HytRegisterResVO;
import com.tormeria.card.common.vo.RegisterCardReqVO;
import com.tormeria.card.common.vo.RegisterCardReqVONew;
import com.tormeria.card.common.vo.RegisterVirtualCardReqVO;
import com.tormeria.card.common.vo.UpdateCardInfoReqVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.service.CardService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CardController implements CardServiceApi {

    @Autowired
    private CardService cardService;

    @Override
    public BaseResponse<CardDetailsInfoRespVO> updateCardInfo(UpdateCardInfoReqVO reqVO) {
        return cardService.updateCardInfo(reqVO);
    }

    @Override
    public BaseResponse<CardDetailsInfoRespVO> getCardDetail(CardDetailsInfoReqVO reqVO) {
        return cardService.getCardDetail(reqVO);
    }

    @Override
    public BaseResponse<CardDetailsInfoRespVO> getHisCardDetails(CardDetailsInfoReqVO reqVO) {
        return cardService.getHisCardDetails(reqVO);
    }

    @Override
    public BaseResponse<CardDetailsInfoRespVO> registerOrBindCard(RegisterCardReqVO reqVO) {
        return cardService.registerOrBindCard(reqVO);
    }

    @Override
    public BaseResponse<List<CardDetailsInfoRespVO>> getCardDetailByPmi(CardDetailsInfoReqVO reqVO) {
        return cardService.getCardDetailByPmi(reqVO);
    }

    @Override
    public BaseResponse<CardDetailsInfoRespVO> registerVirtualCard(@Validated @RequestBody RegisterVirtualCardReqVO reqVO) {
        return cardService.registerVirtualCard(reqVO);
    }

    @Override
    public BaseResponse<List<CardDetailsInfoRespVO>> bindListCard(RegisterCardReqVO reqVO) {
        return cardService.bindListCard(reqVO);
    }

    @Override
    public BaseResponse<?> ehcRegister() {
        // Takes no input. The service answers with a list of card details, which this method
        // exposes as BaseResponse<?>.
        return cardService.ehcRegister();
    }

    @Override
    public BaseResponse<?> saveOrUpdate(List<CardDetailsInfoRespVO> reqVO) {
        // Forwards the whole list in one call. The service's
        // BaseResponse<List<CardDetailsInfoRespVO>> is widened here to a wildcard.
        return cardService.saveOrUpdate(reqVO);
    }

    @Override
    public BaseResponse<List<CardDetailsInfoRespVO>> hybindListCard(RegisterCardReqVO reqVO) {
        // The lower-case hybindListCard comes from the interface; it delegates to
        // CardService.hyBindListCard.
        return cardService.hyBindListCard(reqVO);
    }

    @Override
    public BaseResponse<HytRegisterResVO> hytRegisterCard(RegisterCardReqVO reqVO) {
        // Returns HytRegisterResVO, which holds the card number and PMI, instead of card details.
        return cardService.hytRegisterCard(reqVO);
    }

    @Override
    public BaseResponse<CardDetailsInfoRespVO> registerOrBindCardByPassport(RegisterCardReqVONew reqVO) {
        // Takes RegisterCardReqVONew, which adds gender and birth date for passport holders.
        return cardService.registerOrBindCardByPassport(reqVO);
    }

    @Override
    public BaseResponse<List<CardDetailsInfoRespVO>> getCardDetailByCredNo(CardDetailsInfoReqVO reqVO) {
        return cardService.getCardDetailByCredNo(reqVO);
    }
}
