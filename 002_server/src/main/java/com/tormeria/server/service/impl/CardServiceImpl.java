/*
 * Manages patient cards kept through CardMapper, each linked to a patient row from PatientMapper
 * and, for most flows, to a card on the hospital system reached through HisClient. The register
 * and bind flows query or register the card on the hospital side, map it into a
 * CardDetailsInfoRespVO with toCard, then pass it to bindLocally. bindLocally returns a row that
 * already has the same card number and organ code, or calls store. store attaches a patient found
 * by credential or newly created, assigns a fresh id and normal status, and inserts the card.
 * Virtual cards get a generated number without any hospital call. When the credential is an
 * 18-character ID number of type "01", gender and birth date are read from it.
 */
package com.tormeria.server.service.impl;

import com.tormeria.card.common.enums.CardErrorEnum;
import com.tormeria.card.common.vo.CardDetailsInfoReqVO;
import com.tormeria.card.common.vo.CardDetailsInfoRespVO;
import com.tormeria.card.common.vo.HYCardInfoReqVo;
import com.tormeria.card.common.vo.HYCardVerificationRequest;
import com.tormeria.card.common.vo.HytRegisterResVO;
import com.tormeria.card.common.vo.NCEFYCardInfoResVo;
import com.tormeria.card.common.vo.PatientInfoRespVO;
import com.tormeria.card.common.vo.PatientNumQueryPatRes;
import com.tormeria.card.common.vo.PatientNumQueryReq;
import com.tormeria.card.common.vo.QueryHisCardReqVo;
import com.tormeria.card.common.vo.RegisterCardReqVO;
import com.tormeria.card.common.vo.RegisterCardReqVONew;
import com.tormeria.card.common.vo.RegisterVirtualCardReqVO;
import com.tormeria.card.common.vo.RegisteredCardReqVO;
import com.tormeria.card.common.vo.UpdateCardInfoReqVO;
import com.tormeria.card.common.vo.ehc.CardServerToEhcReqVo;
import com.tormeria.card.common.vo.ehc.RegisteredEhcCardRespVo;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.client.HisClient;
import com.tormeria.server.repository.CardMapper;
import com.tormeria.server.repository.PatientMapper;
import com.tormeria.server.service.CardService;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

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

    /**
     * updateCardInfo refuses cards whose status is the forbidden value, and store gives every card
     * it inserts this normal status.
     */
    private static final Short CARD_STATUS_NORMAL = 1;

    private static final Short CARD_STATUS_FORBIDDEN = 0;

    private static final String VIRTUAL_CARD_TYPE_CODE = "VirtualCard";

    private static final String VIRTUAL_CARD_TYPE_NAME = "虚拟卡";

    /**
     * Used twice: to find cards whose patients lack a health card, and to label the health cards
     * created for them.
     */
    private static final String HEALTH_CARD_TYPE_CODE = "JKCard";

    private static final String HEALTH_CARD_TYPE_NAME = "电子健康卡";

    /**
     * Credential type code that isIdCard requires before birthOf and genderOf read anything from
     * the credential number.
     */
    private static final String ID_CARD_TYPE_CODE = "01";

    /** 示例乙 卡类型：1 就诊卡 */
    private static final String HY_HOSP_FLAG = "1";

    @Autowired
    private CardMapper cardMapper;

    @Autowired
    private PatientMapper patientMapper;

    /**
     * Hospital-side client for queries and registrations. A null reply from its methods is treated
     * as failure or as "not found".
     */
    @Autowired
    private HisClient hisClient;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<CardDetailsInfoRespVO> registerVirtualCard(RegisterVirtualCardReqVO reqVO) {
        // The card number is the current millisecond count followed by a four-digit zero-padded
        // random number. For example, a random draw of 42 appends "0042" to the 13-digit
        // millisecond value.
        CardDetailsInfoRespVO card = CardDetailsInfoRespVO.builder()
                .cardNo(System.currentTimeMillis() + String.format("%04d", ThreadLocalRandom.current().nextInt(10000)))
                .cardTypeCode(VIRTUAL_CARD_TYPE_CODE).cardTypeName(VIRTUAL_CARD_TYPE_NAME)
                .patientName(reqVO.getPatientName()).credNo(reqVO.getCredNo()).credTypeCode(reqVO.getCredTypeCode())
                .credTypeName(reqVO.getCredTypeName()).tel(reqVO.getTel()).build();
        log.info("注册虚拟卡, cardNo:{}", card.getCardNo());
        // The builder call sets no patient id, so store links the card to a patient with the same
        // credential number and type, creating one if none exists.
        return BaseResponse.success(store(card));
    }

    @Override
    public BaseResponse<CardDetailsInfoRespVO> updateCardInfo(UpdateCardInfoReqVO reqVO) {
        CardDetailsInfoRespVO card = cardMapper.findById(reqVO.getCardId());
        if (card == null) {
            return BaseResponse.error(CardErrorEnum.CARD_NOT_EXIST);
        }
        // Forbidden cards are rejected before any field is copied, so they stay unchanged.
        if (CARD_STATUS_FORBIDDEN.equals(card.getCardStatus())) {
            return BaseResponse.error(CardErrorEnum.CARD_FORBIT);
        }
        // Null request properties are excluded, so only fields the caller filled in overwrite the
        // stored card. Properties copy only when the names match on both objects.
        BeanUtils.copyProperties(reqVO, card, nullProperties(reqVO));
        // birthStr has no matching property on the card, so it is copied into birth by hand.
        if (reqVO.getBirthStr() != null) {
            card.setBirth(reqVO.getBirthStr());
        }
        cardMapper.update(card);
        // The card is read back after the update, so the response shows what was actually stored.
        return BaseResponse.success(cardMapper.findById(card.getCardId()));
    }

    @Override
    public BaseResponse<CardDetailsInfoRespVO> getCardDetail(CardDetailsInfoReqVO reqVO) {
        // A cardId with text wins. Otherwise the first card matching the card number and organ
        // code is used, and no match gives CARD_NOT_EXIST.
        CardDetailsInfoRespVO card = StringUtils.hasText(reqVO.getCardId()) ? cardMapper.findById(reqVO.getCardId())
                : cardMapper.findByCardNo(reqVO.getCardNo(), reqVO.getOrganCode()).stream().findFirst().orElse(null);
        return card == null ? BaseResponse.error(CardErrorEnum.CARD_NOT_EXIST) : BaseResponse.success(card);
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
            // A card is updated only when it has an id that is already stored. A missing or
            // unknown id is replaced by a new one and the card is inserted. Unlike store, this
            // path sets neither status nor patient.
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

    @Override
    public BaseResponse<CardDetailsInfoRespVO> getHisCardDetails(CardDetailsInfoReqVO reqVO) {
        // Any of card number, credential number and patient name may be sent. The hospital card is
        // mapped and returned without being saved, and without a credential type name.
        QueryHisCardReqVo query = new QueryHisCardReqVo();
        query.setCardNo(reqVO.getCardNo());
        query.setCredNo(reqVO.getCredNo());
        query.setPatientName(reqVO.getPatientName());
        NCEFYCardInfoResVo hisCard = hisClient.queryCard(query);
        if (hisCard == null) {
            return BaseResponse.error(CardErrorEnum.HIS_QUERY_CARD_WRONG);
        }
        return BaseResponse.success(toCard(hisCard, reqVO.getOrganCode(), null));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<CardDetailsInfoRespVO> registerOrBindCard(RegisterCardReqVO reqVO) {
        // Gender and birth date come from the ID number, and both are null unless the credential
        // is an 18-character type "01" number.
        return registerOrBind(reqVO, genderOf(reqVO), birthOf(reqVO));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<CardDetailsInfoRespVO> registerOrBindCardByPassport(RegisterCardReqVONew reqVO) {
        // The passport variant takes gender and birth date straight from the request, because no
        // ID number is there to read them from.
        return registerOrBind(reqVO, reqVO.getGender(), reqVO.getBirth());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<List<CardDetailsInfoRespVO>> bindListCard(RegisterCardReqVO reqVO) {
        // The hospital patient is looked up by name, credential type and number. A null reply
        // gives an empty list, not an error.
        PatientNumQueryReq query = new PatientNumQueryReq();
        query.setPatName(reqVO.getPatientName());
        query.setIdCardType(reqVO.getCredTypeCode());
        query.setIdCardNo(reqVO.getCredNo());
        PatientNumQueryPatRes patient = hisClient.queryPatient(query);
        if (patient == null) {
            return BaseResponse.success(List.of());
        }
        // Only the card number and card type come from the hospital reply. Every other field comes
        // from the request.
        CardDetailsInfoRespVO card = CardDetailsInfoRespVO.builder().cardNo(patient.getPatCardNo())
                .cardTypeCode(patient.getPatCardType()).patientName(reqVO.getPatientName()).credNo(reqVO.getCredNo())
                .credTypeCode(reqVO.getCredTypeCode()).credTypeName(reqVO.getCredTypeName()).tel(reqVO.getTel())
                .gender(genderOf(reqVO)).birth(birthOf(reqVO)).organCode(reqVO.getOrganCode()).build();
        // Binding through bindLocally means repeated calls return the row already stored for this
        // card number and organ code.
        return BaseResponse.success(List.of(bindLocally(card)));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<List<CardDetailsInfoRespVO>> hyBindListCard(RegisterCardReqVO reqVO) {
        HYCardInfoReqVo query = new HYCardInfoReqVo();
        query.setIdCard(reqVO.getCredNo());
        query.setName(reqVO.getPatientName());
        // Every card the hospital returns for this ID number and name is mapped and bound. An
        // empty reply yields an empty list.
        return BaseResponse.success(hisClient.hyCardInfo(query).stream()
                .map(hisCard -> bindLocally(toCard(hisCard, reqVO.getOrganCode(), reqVO.getCredTypeName())))
                .collect(Collectors.toList()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<HytRegisterResVO> hytRegisterCard(RegisterCardReqVO reqVO) {
        Short gender = genderOf(reqVO);
        HYCardVerificationRequest request = new HYCardVerificationRequest();
        request.setName(reqVO.getPatientName());
        request.setIdCard(reqVO.getCredNo());
        request.setMarkType(reqVO.getCredTypeCode());
        // The constant "1" is used both as the hospital flag here and as the local card type code
        // below.
        request.setHospFlag(HY_HOSP_FLAG);
        request.setBirthday(birthOf(reqVO));
        // 性别 0女1男
        request.setSex(gender == null ? null : gender == 1 ? "1" : "0");
        HytRegisterResVO registered = hisClient.hyRegister(request);
        if (registered == null) {
            return BaseResponse.error(CardErrorEnum.HIS_REGISTER_CARD_WRONG);
        }
        // The registered card is bound locally before the reply is returned, using the same
        // birthday string that was sent in the request.
        bindLocally(CardDetailsInfoRespVO.builder().cardNo(registered.getCardNo()).organPmi(registered.getOrganPmi())
                .cardTypeCode(HY_HOSP_FLAG).patientName(reqVO.getPatientName()).credNo(reqVO.getCredNo())
                .credTypeCode(reqVO.getCredTypeCode()).credTypeName(reqVO.getCredTypeName()).tel(reqVO.getTel())
                .gender(gender).birth(request.getBirthday()).organCode(reqVO.getOrganCode()).build());
        return BaseResponse.success(registered);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<List<CardDetailsInfoRespVO>> ehcRegister() {
        // The LinkedHashMap keeps only the first card per patient id, in the mapper's order, so
        // each patient is sent for one health card at most.
        Map<String, CardDetailsInfoRespVO> cardOfPatient = new LinkedHashMap<>();
        cardMapper.findWithoutCardType(HEALTH_CARD_TYPE_CODE).forEach(card -> cardOfPatient.putIfAbsent(card.getPatientId(), card));
        List<CardDetailsInfoRespVO> healthCards = new ArrayList<>();
        for (CardDetailsInfoRespVO card : cardOfPatient.values()) {
            CardServerToEhcReqVo reqVo = new CardServerToEhcReqVo();
            reqVo.setCardId(card.getCardId());
            // Each patient costs one hospital call. The first null reply ends the loop with an
            // error, and later patients are not processed.
            RegisteredEhcCardRespVo ehcCard = hisClient.ehcRegister(reqVo);
            if (ehcCard == null) {
                log.error("电子健康卡注册失败, cardId:{}", card.getCardId());
                return BaseResponse.error(CardErrorEnum.BIND_HEALTH_CARD_WRONG);
            }
            // The chosen card object is reused with a new number and type. store then inserts it
            // under a new id, so the original card row is left as it was, and the existing patient
            // id is kept.
            card.setCardNo(ehcCard.getHealthCardId());
            card.setCardTypeCode(HEALTH_CARD_TYPE_CODE);
            card.setCardTypeName(HEALTH_CARD_TYPE_NAME);
            healthCards.add(store(card));
        }
        return BaseResponse.success(healthCards);
    }

    /**
     * 有卡号时核对 HIS 的卡后绑定；无卡号时绑定 HIS 按证件号查到的卡，查不到则在 HIS 注册新卡后绑定
     */
    private BaseResponse<CardDetailsInfoRespVO> registerOrBind(RegisterCardReqVO reqVO, Short gender, String birth) {
        QueryHisCardReqVo query = new QueryHisCardReqVo();
        // With a card number given, the hospital card must exist and match name, credential number
        // and credential type exactly. The checks run in that order and the first mismatch decides
        // the error.
        if (StringUtils.hasText(reqVO.getCardNo())) {
            query.setCardNo(reqVO.getCardNo());
            NCEFYCardInfoResVo hisCard = hisClient.queryCard(query);
            if (hisCard == null) {
                return BaseResponse.error(CardErrorEnum.CARD_NOT_EXIST);
            }
            if (!Objects.equals(hisCard.getPatientName(), reqVO.getPatientName())) {
                return BaseResponse.error(CardErrorEnum.BIND_CARD_PATIENT_NAME_WRONG);
            }
            if (!Objects.equals(hisCard.getCredNo(), reqVO.getCredNo())) {
                return BaseResponse.error(CardErrorEnum.BIND_CARD_CRED_WRONG);
            }
            if (!Objects.equals(hisCard.getCredType(), reqVO.getCredTypeCode())) {
                return BaseResponse.error(CardErrorEnum.BIND_CARD_CRED_TYPE_WRONG);
            }
            return BaseResponse.success(bindLocally(toCard(hisCard, reqVO.getOrganCode(), reqVO.getCredTypeName())));
        }
        // Without a card number, the lookup uses the credential number alone. A hospital card that
        // already exists is bound as it is, with no name check.
        query.setCredNo(reqVO.getCredNo());
        NCEFYCardInfoResVo hisCard = hisClient.queryCard(query);
        if (hisCard == null) {
            // Registration sends the derived or supplied gender and birth date. A null reply from
            // the hospital is returned as a registration error.
            RegisteredCardReqVO register = new RegisteredCardReqVO();
            register.setCardType(reqVO.getCardTypeCode());
            register.setPatientName(reqVO.getPatientName());
            register.setCredNo(reqVO.getCredNo());
            register.setCredType(reqVO.getCredTypeCode());
            register.setTel(reqVO.getTel());
            register.setGender(gender);
            register.setDob(birth);
            hisCard = hisClient.registerCard(register);
            if (hisCard == null) {
                return BaseResponse.error(CardErrorEnum.HIS_REGISTER_CARD_WRONG);
            }
            log.info("HIS注册就诊卡成功, cardNo:{}", hisCard.getCardNo());
        }
        return BaseResponse.success(bindLocally(toCard(hisCard, reqVO.getOrganCode(), reqVO.getCredTypeName())));
    }

    /**
     * 按卡号与机构编码找到已绑定的卡，没有则存为新卡
     */
    private CardDetailsInfoRespVO bindLocally(CardDetailsInfoRespVO card) {
        // If several rows share the card number and organ code, the first is returned and the
        // incoming card is discarded.
        List<CardDetailsInfoRespVO> bound = cardMapper.findByCardNo(card.getCardNo(), card.getOrganCode());
        return bound.isEmpty() ? store(card) : bound.get(0);
    }

    /**
     * The hospital card holds no credential type name, so the caller supplies it. The hospital
     * patient id becomes organPmi, and the address becomes hisAddress.
     */
    private static CardDetailsInfoRespVO toCard(NCEFYCardInfoResVo hisCard, String organCode, String credTypeName) {
        return CardDetailsInfoRespVO.builder().cardNo(hisCard.getCardNo()).cardTypeCode(hisCard.getCardType())
                .patientName(hisCard.getPatientName()).credNo(hisCard.getCredNo()).credTypeCode(hisCard.getCredType())
                .credTypeName(credTypeName).gender(hisCard.getGender()).tel(hisCard.getTel())
                .hisAddress(hisCard.getAddress()).birth(hisCard.getDob()).organPmi(hisCard.getPatientId())
                .organCode(organCode).build();
    }

    private static boolean isIdCard(RegisterCardReqVO reqVO) {
        // Only the credential type and a length of exactly 18 are checked. The characters
        // themselves are not validated.
        return ID_CARD_TYPE_CODE.equals(reqVO.getCredTypeCode()) && reqVO.getCredNo() != null && reqVO.getCredNo().length() == 18;
    }

    /**
     * 18位身份证号第7-14位为出生日期
     */
    private static String birthOf(RegisterCardReqVO reqVO) {
        String credNo = reqVO.getCredNo();
        // Characters at indexes 6 to 13, in the form YYYYMMDD, become YYYY-MM-DD. The result is
        // not checked to be a real date.
        return isIdCard(reqVO) ? credNo.substring(6, 10) + "-" + credNo.substring(10, 12) + "-" + credNo.substring(12, 14) : null;
    }

    /**
     * 18位身份证号第17位奇数为男(1)，偶数为女(2)
     */
    private static Short genderOf(RegisterCardReqVO reqVO) {
        // The character at index 16 decides. For example, '7' gives 7 % 2 = 1 and so 1, while '4'
        // gives 0 and so 2. Any value whose remainder is not 1 gives 2.
        return isIdCard(reqVO) ? Short.valueOf((short) (Character.getNumericValue(reqVO.getCredNo().charAt(16)) % 2 == 1 ? 1 : 2)) : null;
    }

    /**
     * 卡未关联患者时关联按证件号与证件类型找到或新建的患者，以正常状态新存该卡
     */
    private CardDetailsInfoRespVO store(CardDetailsInfoRespVO card) {
        // A patient is looked up or created only when the card has none, so cards with a patient
        // id keep it.
        if (card.getPatientId() == null) {
            card.setPatientId(findOrCreatePatient(card));
        }
        // The id is always new, so passing a card that is already stored inserts a second row
        // rather than updating the first.
        card.setCardId(newId());
        card.setCardStatus(CARD_STATUS_NORMAL);
        cardMapper.insert(card);
        return cardMapper.findById(card.getCardId());
    }

    private String findOrCreatePatient(CardDetailsInfoRespVO card) {
        // The first patient with the same credential number and type is reused.
        List<PatientInfoRespVO> patients = patientMapper.findByCred(card.getCredNo(), card.getCredTypeCode());
        if (!patients.isEmpty()) {
            return patients.get(0).getPatientId();
        }
        PatientInfoRespVO patient = new PatientInfoRespVO();
        // Properties with matching names are copied from the card. The address is set separately
        // because the card holds it as hisAddress.
        BeanUtils.copyProperties(card, patient);
        patient.setPatientId(newId());
        patient.setAddress(card.getHisAddress());
        patientMapper.insert(patient);
        return patient.getPatientId();
    }

    private static String newId() {
        // A random UUID with its dashes removed gives a 32-character hex id.
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String[] nullProperties(Object source) {
        // Returns the name of every readable property whose current value is null. updateCardInfo
        // uses this list as the ignore list, so nulls in the request never overwrite stored
        // values.
        BeanWrapper wrapper = new BeanWrapperImpl(source);
        return Arrays.stream(wrapper.getPropertyDescriptors()).map(PropertyDescriptor::getName)
                .filter(name -> wrapper.getPropertyValue(name) == null).toArray(String[]::new);
    }
}
