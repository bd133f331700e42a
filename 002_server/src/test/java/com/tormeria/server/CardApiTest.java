/*
 * Drives the card endpoints through the inherited post helper and checks the JSON answers: virtual
 * registration, lookups by id, number, organ patient number and credential, batch save or update,
 * and partial updates. Ids read from one response feed the next request, so the order of requests
 * in each test matters.
 */
package com.tormeria.server;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

class CardApiTest extends ApiTestSupport {

    private ResultActions registerVirtual(String credNo) throws Exception {
        return post("/card/registervirtualcard", "{'patientName':'张三','credNo':'" + credNo
                + "','credTypeCode':'01','credTypeName':'身份证','tel':'13800000000'}");
    }

    /**
     * JsonPath's generic result is returned as String, so a path that holds a number or a list
     * fails with ClassCastException.
     */
    private String read(ResultActions actions, String path) throws Exception {
        return JsonPath.read(actions.andReturn().getResponse().getContentAsString(), path);
    }

    /**
     * Saves one card as a one-element array under organ HC and returns the first result's cardId.
     * credNo is CS plus the card number, so saveCard("CP2", "PMI1", 1) stores CSCP2, which the
     * credential lookup below searches for.
     */
    private String saveCard(String cardNo, String pmi, int status) throws Exception {
        return read(post("/card/save_or_update", "[{'cardNo':'" + cardNo + "','organCode':'HC','organPmi':'" + pmi
                + "','credNo':'CS" + cardNo + "','cardStatus':" + status + "}]"), "$.data[0].cardId");
    }

    @Test
    void virtualCardIsStoredWithItsPatient() throws Exception {
        // A second registration with the same credNo must answer the first patientId, as the
        // credential lookup does, so no second patient is made.
        String patientId = read(registerVirtual("CV1")
                .andExpect(jsonPath("$.data.cardStatus").value(1))
                .andExpect(jsonPath("$.data.cardStatusDesc").value("正常")), "$.data.patientId");
        post("/getpatientinfobycredno", "{'credNo':'CV1'}").andExpect(jsonPath("$.data.patientId").value(patientId));
        registerVirtual("CV1").andExpect(jsonPath("$.data.patientId").value(patientId));
    }

    @Test
    void virtualCardRequestBreakingConstraintsIsRefused() throws Exception {
        post("/card/registervirtualcard", "{'patientName':' ','credNo':'CV2','credTypeCode':'01','credTypeName':'身份证'}")
                .andExpect(status().isBadRequest());
        post("/card/getCardDetailByCredNo", "{'credNo':'CV2'}").andExpect(jsonPath("$.data", hasSize(0)));
    }

    @Test
    void getCardDetailByIdOrNumber() throws Exception {
        ResultActions registered = registerVirtual("CD1");
        String cardId = read(registered, "$.data.cardId");
        String cardNo = read(registered, "$.data.cardNo");
        post("/card/getcarddetail", "{'cardId':'" + cardId + "'}").andExpect(jsonPath("$.data.cardNo").value(cardNo));
        post("/card/getcarddetail", "{'cardNo':'" + cardNo + "'}").andExpect(jsonPath("$.data.cardId").value(cardId));
        // When an organCode or a second identifier is given, it must fit the same card. Another
        // organ, or a cardId of none beside a real number, gives 2130001.
        post("/card/getcarddetail", "{'cardNo':'" + cardNo + "','organCode':'OTHER'}").andExpect(jsonPath("$.code").value("2130001"));
        post("/card/getcarddetail", "{'cardId':'none','cardNo':'" + cardNo + "'}").andExpect(jsonPath("$.code").value("2130001"));
    }

    @Test
    void cardsByPmiAndByCredNo() throws Exception {
        saveCard("CP1", "PMI1", 1);
        saveCard("CP2", "PMI1", 1);
        // Both PMI1 cards come back only for organ HC. The count holds only while no other test
        // saves cards under that pair.
        post("/card/getcarddetailbypmi", "{'organPmi':'PMI1','organCode':'HC'}").andExpect(jsonPath("$.data", hasSize(2)));
        post("/card/getcarddetailbypmi", "{'organPmi':'PMI1','organCode':'X'}").andExpect(jsonPath("$.data", hasSize(0)));
        // value on a [*] path compares with the single element of the result list, so exactly one
        // card may carry credNo CSCP2.
        post("/card/getCardDetailByCredNo", "{'credNo':'CSCP2'}").andExpect(jsonPath("$.data[*].cardNo").value("CP2"));
    }

    @Test
    void saveOrUpdateChangesStoredCardAndAddsOthers() throws Exception {
        String cardId = saveCard("CU1", "PMIU", 1);
        // The first element's stored cardId makes it an update, which keeps the id and takes
        // status 0. The second element's cardId new matches nothing, so that card is added and is
        // then found by its number.
        post("/card/save_or_update", "[{'cardId':'" + cardId + "','cardNo':'CU1','cardStatus':0},{'cardId':'new','cardNo':'CU2'}]")
                .andExpect(jsonPath("$.data[0].cardId").value(cardId))
                .andExpect(jsonPath("$.data[0].cardStatusDesc").value("禁用"))
                .andExpect(jsonPath("$.data[1].cardNo").value("CU2"));
        post("/card/getcarddetail", "{'cardNo':'CU2'}").andExpect(jsonPath("$.code").value("0"));
    }

    @Test
    void updateCardInfoChangesGivenFieldsUnlessMissingOrForbidden() throws Exception {
        String cardId = read(registerVirtual("CI1"), "$.data.cardId");
        post("/card/updatecardinfo", "{'cardId':'" + cardId + "','cityName':'成都市','birthStr':'1990-01-01','gender':2}")
                .andExpect(jsonPath("$.data.cityName").value("成都市"))
                .andExpect(jsonPath("$.data.birth").value("1990-01-01"))
                .andExpect(jsonPath("$.data.tel").value("13800000000"));
        // An unknown id and a card saved with status 0 give different codes.
        post("/card/updatecardinfo", "{'cardId':'none','tel':'1'}").andExpect(jsonPath("$.code").value("2130001"));
        String forbidden = saveCard("CF1", "PMIF", 0);
        post("/card/updatecardinfo", "{'cardId':'" + forbidden + "','tel':'1'}").andExpect(jsonPath("$.code").value("2130002"));
    }
}
