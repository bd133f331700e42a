package com.tormeria.server.service.impl;

import com.tormeria.card.common.enums.CardErrorEnum;
import com.tormeria.card.common.vo.CardDetailsInfoReqVO;
import com.tormeria.card.common.vo.CardDetailsInfoRespVO;
import com.tormeria.card.common.vo.PatientInfoRespVO;
import com.tormeria.card.common.vo.RegisterVirtualCardReqVO;
import com.tormeria.card.common.vo.UpdateCardInfoReqVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.repository.CardMapper;
import com.tormeria.server.repository.PatientMapper;
import com.tormeria.server.service.CardService;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class CardServiceImpl implements CardService {

    private static final Logger log = LoggerFactory.getLogger(CardServiceImpl.class);

    private static final Short CARD_STATUS_NORMAL = 1;

    private static final Short CARD_STATUS_FORBIDDEN = 0;

    private static final String VIRTUAL_CARD_TYPE_CODE = "VirtualCard";

    private static final String VIRTUAL_CARD_TYPE_NAME = "虚拟卡";

    @Autowired
    private CardMapper cardMapper;

    @Autowired
    private PatientMapper patientMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<CardDetailsInfoRespVO> registerVirtualCard(RegisterVirtualCardReqVO reqVO) {
        CardDetailsInfoRespVO card = CardDetailsInfoRespVO.builder()
                .cardNo(System.currentTimeMillis() + String.format("%04d", ThreadLocalRandom.current().nextInt(10000)))
                .cardTypeCode(VIRTUAL_CARD_TYPE_CODE).cardTypeName(VIRTUAL_CARD_TYPE_NAME)
                .patientName(reqVO.getPatientName()).credNo(reqVO.getCredNo()).credTypeCode(reqVO.getCredTypeCode())
                .credTypeName(reqVO.getCredTypeName()).tel(reqVO.getTel()).build();
        log.info("注册虚拟卡, cardNo:{}", card.getCardNo());
        return BaseResponse.success(store(card));
    }

    @Override
    public BaseResponse<CardDetailsInfoRespVO> updateCardInfo(UpdateCardInfoReqVO reqVO) {
        CardDetailsInfoRespVO card = cardMapper.findById(reqVO.getCardId());
        if (card == null) {
            return BaseResponse.error(CardErrorEnum.CARD_NOT_EXIST);
        }
        if (CARD_STATUS_FORBIDDEN.equals(card.getCardStatus())) {
            return BaseResponse.error(CardErrorEnum.CARD_FORBIT);
        }
        BeanUtils.copyProperties(reqVO, card, nullProperties(reqVO));
        if (reqVO.getBirthStr() != null) {
            card.setBirth(reqVO.getBirthStr());
        }
        cardMapper.update(card);
        return BaseResponse.success(cardMapper.findById(card.getCardId()));
    }

    @Override
    public BaseResponse<CardDetailsInfoRespVO> getCardDetail(CardDetailsInfoReqVO reqVO) {
        List<CardDetailsInfoRespVO> cards = new ArrayList<>();
        if (StringUtils.hasText(reqVO.getCardId())) {
            CardDetailsInfoRespVO card = cardMapper.findById(reqVO.getCardId());
            if (card != null) {
                cards.add(card);
            }
        } else {
            cards = cardMapper.findByCardNo(reqVO.getCardNo(), reqVO.getOrganCode());
        }
        return cards.isEmpty() ? BaseResponse.error(CardErrorEnum.CARD_NOT_EXIST) : BaseResponse.success(cards.get(0));
    }

    @Override
    public BaseResponse<List<CardDetailsInfoRespVO>> getCardDetailByPmi(CardDetailsInfoReqVO reqVO) {
        return BaseResponse.success(cardMapper.findByPmi(reqVO.getOrganPmi(), reqVO.getOrganCode()));
    }

    @Override
    public BaseResponse<List<CardDetailsInfoRespVO>> getCardDetailByCredNo(CardDetailsInfoReqVO reqVO) {
        return BaseResponse.success(cardMapper.findByCredNo(reqVO.getCredNo()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<List<CardDetailsInfoRespVO>> saveOrUpdate(List<CardDetailsInfoRespVO> cards) {
        List<CardDetailsInfoRespVO> stored = new ArrayList<>();
        for (CardDetailsInfoRespVO card : cards) {
            if (card.getCardId() != null && cardMapper.findById(card.getCardId()) != null) {
                cardMapper.update(card);
            } else {
                card.setCardId(newId());
                cardMapper.insert(card);
            }
            stored.add(cardMapper.findById(card.getCardId()));
        }
        return BaseResponse.success(stored);
    }

    /**
     * 为卡找到或新建患者（按证件号与证件类型），以正常状态新存该卡
     */
    private CardDetailsInfoRespVO store(CardDetailsInfoRespVO card) {
        List<PatientInfoRespVO> patients = patientMapper.findByCred(card.getCredNo(), card.getCredTypeCode());
        if (patients.isEmpty()) {
            PatientInfoRespVO patient = new PatientInfoRespVO();
            BeanUtils.copyProperties(card, patient);
            patient.setPatientId(newId());
            patient.setAddress(card.getHisAddress());
            patientMapper.insert(patient);
            card.setPatientId(patient.getPatientId());
        } else {
            card.setPatientId(patients.get(0).getPatientId());
        }
        card.setCardId(newId());
        card.setCardStatus(CARD_STATUS_NORMAL);
        cardMapper.insert(card);
        return cardMapper.findById(card.getCardId());
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String[] nullProperties(Object source) {
        BeanWrapper wrapper = new BeanWrapperImpl(source);
        return Arrays.stream(wrapper.getPropertyDescriptors()).map(PropertyDescriptor::getName)
                .filter(name -> wrapper.getPropertyValue(name) == null).toArray(String[]::new);
    }
}
