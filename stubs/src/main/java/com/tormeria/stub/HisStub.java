package com.tormeria.stub;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tormeria.card.common.vo.HYCardInfoReqVo;
import com.tormeria.card.common.vo.HYCardVerificationRequest;
import com.tormeria.card.common.vo.HytRegisterResVO;
import com.tormeria.card.common.vo.NCEFYCardInfoResVo;
import com.tormeria.card.common.vo.PatientNumQueryReq;
import com.tormeria.card.common.vo.QueryHisCardReqVo;
import com.tormeria.card.common.vo.RegisteredCardReqVO;
import com.tormeria.card.common.vo.ehc.CardServerToEhcReqVo;
import com.tormeria.card.common.vo.ehc.RegisteredEhcCardRespVo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 替身服务（stand-in）：医院HIS系统与电子健康卡服务都不在此处，本程序代替二者应答卡服务。
 * A plain JDK HttpServer with its cards in memory; it is not the hospital's system. Port 9090, or the
 * first argument; tests start it in-process on a free port with {@link #start(int)}.
 */
public class HisStub {

    private static final String JSON_TYPE = "application/json";

    private final List<NCEFYCardInfoResVo> cards = new CopyOnWriteArrayList<>();

    /** 证件号 -> 患者id，一个证件号一个患者 */
    private final Map<String, String> patientIds = new ConcurrentHashMap<>();

    /** 卡id -> 电子健康卡 */
    private final Map<String, RegisteredEhcCardRespVo> healthCards = new ConcurrentHashMap<>();

    private final AtomicLong sequence = new AtomicLong(100000);

    private record Reply(int status, String type, String body) {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9090);
        System.out.println("HIS替身服务已启动, port:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HisStub stub = new HisStub();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.route(server, "/card/query", QueryHisCardReqVo.class, stub::queryCard);
        stub.route(server, "/card/register", RegisteredCardReqVO.class, stub::registerCard);
        stub.route(server, "/patient/query", PatientNumQueryReq.class, stub::queryPatient);
        stub.route(server, "/hy/cardinfo", HYCardInfoReqVo.class, stub::hyCardInfo);
        stub.route(server, "/hy/register", HYCardVerificationRequest.class, stub::hyRegister);
        stub.route(server, "/ehc/register", CardServerToEhcReqVo.class, stub::ehcRegister);
        server.start();
        return server;
    }

    private <T> void route(HttpServer server, String path, Class<T> type, Function<T, Reply> answer) {
        server.createContext(path, exchange -> {
            try (HttpExchange ex = exchange) {
                T request = JSON.parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), type);
                Reply reply = request == null ? new Reply(400, JSON_TYPE, "") : answer.apply(request);
                byte[] body = reply.body().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", reply.type() + ";charset=UTF-8");
                ex.sendResponseHeaders(reply.status(), body.length == 0 ? -1 : body.length);
                ex.getResponseBody().write(body);
            }
        });
    }

    /** 给出的每个字段都相符的卡 */
    private Reply queryCard(QueryHisCardReqVo query) {
        return cards.stream()
                .filter(card -> matches(query.getCardNo(), card.getCardNo()) && matches(query.getCredNo(), card.getCredNo())
                        && matches(query.getCredType(), card.getCredType())
                        && matches(query.getPatientName(), card.getPatientName()))
                .findFirst().map(HisStub::json).orElse(new Reply(404, JSON_TYPE, ""));
    }

    private Reply registerCard(RegisteredCardReqVO request) {
        if (isBlank(request.getPatientName()) || isBlank(request.getCredNo())) {
            return new Reply(400, JSON_TYPE, "");
        }
        NCEFYCardInfoResVo card = newCard(request.getCardType(), request.getPatientName(), request.getCredNo(),
                request.getCredType(), request.getGender(), request.getDob());
        card.setTel(request.getTel());
        card.setAddress(request.getAddress());
        return json(card);
    }

    /** 按姓名与证件号查出的第一张卡，XML 应答 */
    private Reply queryPatient(PatientNumQueryReq query) {
        Optional<NCEFYCardInfoResVo> found = cards.stream()
                .filter(card -> Objects.equals(query.getIdCardNo(), card.getCredNo())
                        && Objects.equals(query.getPatName(), card.getPatientName())
                        && matches(query.getIdCardType(), card.getCredType()))
                .findFirst();
        String xml = found.map(card -> "<PatientList><Patient><patCardType>" + card.getCardType() + "</patCardType><patCardNo>"
                + card.getCardNo() + "</patCardNo></Patient></PatientList>").orElse("<PatientList/>");
        return new Reply(200, "application/xml", xml);
    }

    private Reply hyCardInfo(HYCardInfoReqVo query) {
        return json(cards.stream()
                .filter(card -> Objects.equals(query.getIdCard(), card.getCredNo()) && Objects.equals(query.getName(), card.getPatientName()))
                .collect(Collectors.toList()));
    }

    /** 性别 0女1男 */
    private Reply hyRegister(HYCardVerificationRequest request) {
        if (isBlank(request.getName()) || isBlank(request.getIdCard())) {
            return new Reply(400, JSON_TYPE, "");
        }
        Short gender = "1".equals(request.getSex()) ? Short.valueOf((short) 1) : "0".equals(request.getSex()) ? Short.valueOf((short) 2) : null;
        NCEFYCardInfoResVo card = newCard(request.getHospFlag(), request.getName(), request.getIdCard(),
                request.getMarkType(), gender, request.getBirthday());
        HytRegisterResVO registered = new HytRegisterResVO();
        registered.setCardNo(card.getCardNo());
        registered.setOrganPmi(card.getPatientId());
        return json(registered);
    }

    /** 同一卡id 再次注册时应答同一张电子健康卡 */
    private Reply ehcRegister(CardServerToEhcReqVo request) {
        if (isBlank(request.getCardId())) {
            return new Reply(400, JSON_TYPE, "");
        }
        return json(healthCards.computeIfAbsent(request.getCardId(), cardId -> {
            RegisteredEhcCardRespVo healthCard = new RegisteredEhcCardRespVo();
            healthCard.setHealthCardId("EHC" + sequence.incrementAndGet());
            healthCard.setQrCodeText(UUID.randomUUID().toString().replace("-", "").toUpperCase());
            return healthCard;
        }));
    }

    private NCEFYCardInfoResVo newCard(String cardType, String name, String credNo, String credType, Short gender, String dob) {
        NCEFYCardInfoResVo card = new NCEFYCardInfoResVo();
        card.setCardNo(String.valueOf(sequence.incrementAndGet()));
        card.setCardType(cardType);
        card.setPatientName(name);
        card.setCredNo(credNo);
        card.setCredType(credType);
        card.setGender(gender);
        card.setDob(dob);
        card.setPatientId(patientIds.computeIfAbsent(credNo, key -> "P" + sequence.incrementAndGet()));
        cards.add(card);
        return card;
    }

    private static boolean matches(String given, String value) {
        return isBlank(given) || given.equals(value);
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }

    private static Reply json(Object body) {
        return new Reply(200, JSON_TYPE, JSON.toJSONString(body));
    }
}
