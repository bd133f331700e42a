/*
 * Contract for visit-card operations, with one CardController method calling each. Reads cover a
 * single card, lists by PMI or by credential number, and a HIS-side detail lookup. Writes cover
 * updates, a batch saveOrUpdate, virtual cards and several register-or-bind flows that differ by
 * request type. Every result comes wrapped in BaseResponse.
 */
package com.tormeria.server.service;

import com.tormeria.card.common.vo.CardDetailsInfoReqVO;
import com.tormeria.card.common.vo.CardDetailsInfoRespVO;
import com.tormeria.card.common.vo.HytRegisterResVO;
import com.tormeria.card.common.vo.RegisterCardReqVO;
import com.tormeria.card.common.vo.RegisterCardReqVONew;
import com.tormeria.card.common.vo.RegisterVirtualCardReqVO;
import com.tormeria.card.common.vo.UpdateCardInfoReqVO;
import com.tormeria.framework.response.BaseResponse;

import java.util.List;

/**
 * 就诊卡服务
 */
public interface CardService {

    BaseResponse<CardDetailsInfoRespVO> registerVirtualCard(RegisterVirtualCardReqVO reqVO);

    BaseResponse<CardDetailsInfoRespVO> updateCardInfo(UpdateCardInfoReqVO reqVO);

    BaseResponse<CardDetailsInfoRespVO> getCardDetail(CardDetailsInfoReqVO reqVO);

    BaseResponse<List<CardDetailsInfoRespVO>> getCardDetailByPmi(CardDetailsInfoReqVO reqVO);

    BaseResponse<List<CardDetailsInfoRespVO>> getCardDetailByCredNo(CardDetailsInfoReqVO reqVO);

    /**
     * Takes a list of full card records and answers with a list.
     */
    BaseResponse<List<CardDetailsInfoRespVO>> saveOrUpdate(List<CardDetailsInfoRespVO> cards);

    BaseResponse<CardDetailsInfoRespVO> getHisCardDetails(CardDetailsInfoReqVO reqVO);

    BaseResponse<CardDetailsInfoRespVO> registerOrBindCard(RegisterCardReqVO reqVO);

    BaseResponse<CardDetailsInfoRespVO> registerOrBindCardByPassport(RegisterCardReqVONew reqVO);

    BaseResponse<List<CardDetailsInfoRespVO>> bindListCard(RegisterCardReqVO reqVO);

    BaseResponse<List<CardDetailsInfoRespVO>> hyBindListCard(RegisterCardReqVO reqVO);

    /**
     * This is the only method answering with HytRegisterResVO, a card number and PMI, instead of
     * card details.
     */
    BaseResponse<HytRegisterResVO> hytRegisterCard(RegisterCardReqVO reqVO);

    /**
     * Takes no arguments and answers with a list of cards.
     */
    BaseResponse<List<CardDetailsInfoRespVO>> ehcRegister();
}
