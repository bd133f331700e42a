/*
 * Covers registering, binding and reading hospital cards. A card registered at one organ can be
 * bound at another by its number when name, credential and type agree, and each mismatch has its
 * own error code. Cards made by the registered helper are reused by later requests in the same
 * test. Health card registration covers every patient without one, so its checks filter by
 * credential number.
 */
package com.tormeria.server;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

class HisCardApiTest extends ApiTestSupport {

    /**
     * Returns the body without its closing brace, so callers end it with } or first append more
     * fields such as cardNo, gender or birth. Card type 1702 and the phone are fixed.
     */
    private static String person(String organCode, String name, String credNo, String credTypeCode) {
        return "{'organCode':'" + organCode + "','patientName':'" + name + "','credNo':'" + credNo
                + "','credTypeCode':'" + credTypeCode + "','cardTypeCode':'1702','tel':'13800000000'";
    }

    private String registered(String organCode, String name, String credNo) throws Exception {
        ResultActions result = post("/card/registerorbindcard", person(organCode, name, credNo, "01") + "}");
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), "$.data.cardNo");
    }

    @Test
    void registerWithoutNumberTakesBirthAndGenderFromIdCard() throws Exception {
        // With type 01 and no cardNo, the expected birth is the date in characters seven to
        // fourteen of the number. Gender is 1 when the seventeenth digit is odd (3 here) and 2
        // when it is even (4 next). Type 03 leaves gender unset, and an empty name gives 2130008.
        post("/card/registerorbindcard", person("HA", "张三", "510112199001011235", "01") + "}")
                .andExpect(jsonPath("$.data.gender").value(1))
                .andExpect(jsonPath("$.data.birth").value("1990-01-01"))
                .andExpect(jsonPath("$.data.cardStatusDesc").value("正常"));
        post("/card/registerorbindcard", person("HA", "李四", "510112198502020046", "01") + "}")
                .andExpect(jsonPath("$.data.gender").value(2))
                .andExpect(jsonPath("$.data.birth").value("1985-02-02"));
        post("/card/registerorbindcard", person("HA", "王五", "510112198502020057", "03") + "}")
                .andExpect(jsonPath("$.data.gender").doesNotExist());
        post("/card/registerorbindcard", person("HA", "", "510112198502020068", "01") + "}")
                .andExpect(jsonPath("$.code").value("2130008"));
    }

    @Test
    void bindByNumberAtSecondOrganOrRefuseMismatch() throws Exception {
        String cardNo = registered("HB", "赵六", "510112199101011111");
        // Binding at HB2 with the card number keeps the number and adds a second record, so the
        // credential lookup then finds two. A different name, credential number or type, or an
        // unknown number, each gives its own code.
        post("/card/registerorbindcard", person("HB2", "赵六", "510112199101011111", "01") + ",'cardNo':'" + cardNo + "'}")
                .andExpect(jsonPath("$.data.organCode").value("HB2"))
                .andExpect(jsonPath("$.data.cardNo").value(cardNo));
        post("/card/getCardDetailByCredNo", "{'credNo':'510112199101011111'}").andExpect(jsonPath("$.data", hasSize(2)));
        post("/card/registerorbindcard", person("HB2", "赵七", "510112199101011111", "01") + ",'cardNo':'" + cardNo + "'}")
                .andExpect(jsonPath("$.code").value("2130004"));
        post("/card/registerorbindcard", person("HB2", "赵六", "510112199101011112", "01") + ",'cardNo':'" + cardNo + "'}")
                .andExpect(jsonPath("$.code").value("2130006"));
        post("/card/registerorbindcard", person("HB2", "赵六", "510112199101011111", "03") + ",'cardNo':'" + cardNo + "'}")
                .andExpect(jsonPath("$.code").value("2130009"));
        post("/card/registerorbindcard", person("HB2", "赵六", "510112199101011111", "01") + ",'cardNo':'none'}")
                .andExpect(jsonPath("$.code").value("2130001"));
    }

    @Test
    void hisCardDetailsAreReadNotStored() throws Exception {
        String cardNo = registered("HC", "孙七", "510112199201011111");
        // Reading at organ HC9 answers the patient without a cardId, and the detail lookup at HC9
        // afterwards fails, so the read stores nothing.
        post("/card/getHisCardDetails", "{'cardNo':'" + cardNo + "','organCode':'HC9'}")
                .andExpect(jsonPath("$.data.patientName").value("孙七"))
                .andExpect(jsonPath("$.data.cardId").doesNotExist());
        post("/card/getcarddetail", "{'cardNo':'" + cardNo + "','organCode':'HC9'}").andExpect(jsonPath("$.code").value("2130001"));
        post("/card/getHisCardDetails", "{'cardNo':'none'}").andExpect(jsonPath("$.code").value("2130007"));
    }

    @Test
    void passportRegistrationTakesGenderAndBirthFromRequest() throws Exception {
        post("/card/registerOrBindCardByPassport", person("HD", "Anna", "E12345678", "03") + ",'gender':2,'birth':'1980-03-03'}")
                .andExpect(jsonPath("$.data.gender").value(2))
                .andExpect(jsonPath("$.data.birth").value("1980-03-03"))
                .andExpect(jsonPath("$.data.credNo").value("E12345678"));
    }

    @Test
    void exampleListsBindHisCards() throws Exception {
        String cardNo = registered("HE", "周八", "510112199301011111");
        // bindlistcard answers the matching card bound to the requesting organ, and nothing when
        // the name differs.
        post("/card/bindlistcard", person("HE2", "周八", "510112199301011111", "01") + "}")
                .andExpect(jsonPath("$.data[0].cardNo").value(cardNo))
                .andExpect(jsonPath("$.data[0].organCode").value("HE2"));
        post("/card/bindlistcard", person("HE2", "无名", "510112199301011111", "01") + "}").andExpect(jsonPath("$.data", hasSize(0)));
        post("/card/htbindlistcard", person("HE3", "周八", "510112199301011111", "01") + "}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].organCode").value("HE3"));
    }

    @Test
    void exampleRegistrationBindsNewCard() throws Exception {
        ResultActions result = post("/card/hytRegisterCard", person("HF", "吴九", "510112199401011121", "01") + "}");
        String cardNo = JsonPath.read(result.andReturn().getResponse().getContentAsString(), "$.data.cardNo");
        // The new card is found at HF with gender 2, whose number's seventeenth digit is even like
        // the second case above, and with an organ patient number filled in.
        post("/card/getcarddetail", "{'cardNo':'" + cardNo + "','organCode':'HF'}")
                .andExpect(jsonPath("$.data.gender").value(2))
                .andExpect(jsonPath("$.data.organPmi").isNotEmpty());
        post("/card/hytRegisterCard", person("HF", " ", "510112199401011121", "01") + "}").andExpect(jsonPath("$.code").value("2130008"));
    }

    @Test
    void ehcRegisterGivesEachPatientOneHealthCard() throws Exception {
        registered("HG", "郑十", "510112199501011111");
        // A filter path gives a list, and value compares with its one element, failing if none or
        // several match. The repeat call must find nothing left to register. The credential then
        // holds the hospital card plus the JKCard.
        post("/card/ehcRegister", "")
                .andExpect(jsonPath("$.data[?(@.credNo=='510112199501011111')].cardTypeCode").value("JKCard"))
                .andExpect(jsonPath("$.data[?(@.credNo=='510112199501011111')].cardNo").isNotEmpty());
        post("/card/ehcRegister", "").andExpect(jsonPath("$.data", hasSize(0)));
        post("/card/getCardDetailByCredNo", "{'credNo':'510112199501011111'}").andExpect(jsonPath("$.data", hasSize(2)));
    }
}
