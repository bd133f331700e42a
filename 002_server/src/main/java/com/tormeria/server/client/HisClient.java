/*
 * Sends POST requests to the hospital HIS at his.url and to the electronic health card service at
 * ehc.url, and turns the replies into card, patient and registration objects. Every public method
 * goes through post, which logs a 4xx rejection and returns null for it. Other failures, such as
 * 5xx replies or connection errors, still propagate as RestTemplate exceptions. Spring injects
 * both URLs from configuration after the constructor runs.
 */
package com.tormeria.server.client;

import com.tormeria.card.common.vo.HYCardInfoReqVo;
import com.tormeria.card.common.vo.HYCardVerificationRequest;
import com.tormeria.card.common.vo.HytRegisterResVO;
import com.tormeria.card.common.vo.NCEFYCardInfoResVo;
import com.tormeria.card.common.vo.PatientNumQueryPatListRes;
import com.tormeria.card.common.vo.PatientNumQueryPatRes;
import com.tormeria.card.common.vo.PatientNumQueryReq;
import com.tormeria.card.common.vo.QueryHisCardReqVo;
import com.tormeria.card.common.vo.RegisteredCardReqVO;
import com.tormeria.card.common.vo.ehc.CardServerToEhcReqVo;
import com.tormeria.card.common.vo.ehc.RegisteredEhcCardRespVo;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXB;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * 调用医院HIS系统（his.url）与电子健康卡服务（ehc.url）；对方以 4xx 拒绝时返回 null
 */
@Component
public class HisClient {

    private static final Logger log = LoggerFactory.getLogger(HisClient.class);

    private final RestTemplate restTemplate;

    @Value("${his.url}")
    private String hisUrl;

    @Value("${ehc.url}")
    private String ehcUrl;

    /**
     * Builds the RestTemplate from Spring Boot's builder, so any configured message converters and
     * customizers apply.
     */
    public HisClient(RestTemplateBuilder builder) {
        this.restTemplate = builder.build();
    }

    public NCEFYCardInfoResVo queryCard(QueryHisCardReqVo reqVo) {
        return post(hisUrl + "/card/query", reqVo, NCEFYCardInfoResVo.class);
    }

    public NCEFYCardInfoResVo registerCard(RegisteredCardReqVO reqVO) {
        return post(hisUrl + "/card/register", reqVO, NCEFYCardInfoResVo.class);
    }

    /**
     * HIS 以 XML 应答 PatientList，无 Patient 时返回 null
     */
    public PatientNumQueryPatRes queryPatient(PatientNumQueryReq req) {
        String xml = post(hisUrl + "/patient/query", req, String.class);
        // A rejected call leaves xml null and returns null before JAXB runs; otherwise the XML
        // text is parsed into the list wrapper and its patient is taken.
        return xml == null ? null : JAXB.unmarshal(new StringReader(xml), PatientNumQueryPatListRes.class).getPatient();
    }

    public List<NCEFYCardInfoResVo> hyCardInfo(HYCardInfoReqVo reqVo) {
        // Reads a JSON array. A null result, from a 4xx reply or an empty body, becomes List.of(),
        // so callers get an empty list rather than null; the list from Arrays.asList has a fixed
        // size.
        NCEFYCardInfoResVo[] cards = post(hisUrl + "/hy/cardinfo", reqVo, NCEFYCardInfoResVo[].class);
        return cards == null ? List.of() : Arrays.asList(cards);
    }

    public HytRegisterResVO hyRegister(HYCardVerificationRequest request) {
        return post(hisUrl + "/hy/register", request, HytRegisterResVO.class);
    }

    public RegisteredEhcCardRespVo ehcRegister(CardServerToEhcReqVo reqVo) {
        // This is the only call that targets ehcUrl rather than hisUrl.
        return post(ehcUrl + "/ehc/register", reqVo, RegisteredEhcCardRespVo.class);
    }

    /**
     * postForObject writes body through the template's converters and reads the reply as type.
     * Only HttpClientErrorException, the 4xx case, is caught, so callers see null for a rejection
     * and an exception for a server error or an I/O error.
     */
    private <T> T post(String url, Object body, Class<T> type) {
        try {
            return restTemplate.postForObject(url, body, type);
        } catch (HttpClientErrorException e) {
            log.warn("调用外部服务被拒绝, url:{}, status:{}", url, e.getRawStatusCode());
            return null;
        }
    }
}
