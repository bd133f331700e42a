/*
 * Saves blacklist entries through the endpoint and checks lookup by card number and business,
 * expiry by span unit, paging, adding and removing businesses, removing entries, and refusal of
 * requests that break constraints. Entry ids are read from the lookup and then passed to later
 * requests.
 */
package com.tormeria.server;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class PatientBlacklistApiTest extends ApiTestSupport {

    /**
     * Every entry gets a span of 2 and the two businesses B1 and B2. Only the name, card number
     * and span unit code vary.
     */
    private ResultActions save(String name, String cardNo, int timeSpanCode) throws Exception {
        return post("/patient/blacklist/saveBlacklist", "{'patientName':'" + name + "','patientCardNo':'" + cardNo
                + "','createBy':'管理员','timeSpan':2,'timeSpanCode':" + timeSpanCode + ",'timeSpanName':'跨度',"
                + "'patientBlacklistBusinessReqVOList':[{'businessCode':'B1','businessName':'挂号'},"
                + "{'businessCode':'B2','businessName':'缴费'}]}");
    }

    private ResultActions get(String cardNo, String businessCode) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.get("/patient/blacklist/getByPatientCardNo")
                .param("patientCardNo", cardNo).param("businessCode", businessCode));
    }

    /**
     * The method is generic, so the caller picks the type, as with the Integer ids read below.
     */
    private <T> T read(ResultActions actions, String path) throws Exception {
        return JsonPath.read(actions.andReturn().getResponse().getContentAsString(), path);
    }

    @Test
    void savedEntryIsFoundByCardNoAndBusiness() throws Exception {
        // Lookup needs the card number and one of the entry's businesses. B1 answers the entry
        // with both businesses, and B9 answers no data.
        save("张三", "BL1", 10).andExpect(jsonPath("$.code").value("0"));
        get("BL1", "B1").andExpect(jsonPath("$.data.patientName").value("张三"))
                .andExpect(jsonPath("$.data.blacklistBusinessRespVOList", hasSize(2)));
        get("BL1", "B9").andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void expiryFollowsTimeSpanCode() throws Exception {
        // Codes 10, 20 and 30 are expected to add the span of 2 as days, months and years; for
        // example, code 20 gives the creation time plus two months. The creation time is moved to
        // the JVM's default zone before adding, so the expectation follows that zone's calendar.
        int[] codes = {10, 20, 30};
        for (int code : codes) {
            save("李四", "BLE" + code, code);
            ResultActions found = get("BLE" + code, "B1");
            ZonedDateTime created = OffsetDateTime.parse(read(found, "$.data.createTime")).atZoneSameInstant(ZoneId.systemDefault());
            ZonedDateTime expected = code == 10 ? created.plusDays(2) : code == 20 ? created.plusMonths(2) : created.plusYears(2);
            assertEquals(expected.toInstant(), OffsetDateTime.parse(read(found, "$.data.expireTime")).toInstant());
        }
        // Code 40 is refused with -1 and stores nothing.
        save("李四", "BLE40", 40).andExpect(jsonPath("$.code").value("-1"));
        get("BLE40", "B1").andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void findPageListsNewestFirstWithTotal() throws Exception {
        save("分页", "BLP1", 10);
        save("分页", "BLP2", 10);
        // BLP2 was saved last and comes first, so the list is newest first. total counts every
        // match, not the page size.
        post("/patient/blacklist/findPage", "{'pageNum':1,'pageSize':1,'patientName':'分页'}")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.list[0].patientCardNo").value("BLP2"))
                .andExpect(jsonPath("$.data.list[0].blacklistBusinessRespVOList", hasSize(2)));
        // With the card number filter only BLP1 matches, so page 2 of size 1 is empty while total
        // is 1.
        post("/patient/blacklist/findPage", "{'pageNum':2,'pageSize':1,'patientName':'分页','patientCardNo':'BLP1'}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.list", hasSize(0)));
    }

    @Test
    void businessIsAddedAndRemoved() throws Exception {
        save("王五", "BLB", 10);
        Integer id = read(get("BLB", "B1"), "$.data.id");
        post("/patient/blacklist/addBlacklistBusiness", "{'patientBlacklistId':" + id
                + ",'patientBlacklistBusinessReqVO':{'businessCode':'B3','businessName':'检查'}}");
        get("BLB", "B3").andExpect(jsonPath("$.data.blacklistBusinessRespVOList", hasSize(3)));
        // The first listed business is taken to be B1, since after removing it the B1 lookup must
        // find nothing.
        Integer businessId = read(get("BLB", "B1"), "$.data.blacklistBusinessRespVOList[0].id");
        post("/patient/blacklist/removeBlacklistBusiness", "{'patientBlacklistBusinessId':" + businessId + "}");
        get("BLB", "B1").andExpect(jsonPath("$.data").doesNotExist());
        // Adding a business to entry id -1 gives -1.
        post("/patient/blacklist/addBlacklistBusiness", "{'patientBlacklistId':-1,"
                + "'patientBlacklistBusinessReqVO':{'businessCode':'B3','businessName':'检查'}}")
                .andExpect(jsonPath("$.code").value("-1"));
    }

    @Test
    void removedEntryIsGone() throws Exception {
        save("赵六", "BLR", 10);
        Integer id = read(get("BLR", "B1"), "$.data.id");
        // removeBlacklist takes the id as a request parameter. Afterwards the entry is not found
        // by its other business, B2, either.
        mvc.perform(MockMvcRequestBuilders.post("/patient/blacklist/removeBlacklist").param("patientBlacklistId", id.toString()))
                .andExpect(jsonPath("$.code").value("0"));
        get("BLR", "B2").andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void constraintBreakingRequestsAreRefused() throws Exception {
        // An empty name, page 0, an empty business code and a blank one each give HTTP 400, and
        // the refused save leaves nothing under BLX.
        save("", "BLX", 10).andExpect(status().isBadRequest());
        get("BLX", "B1").andExpect(jsonPath("$.data").doesNotExist());
        post("/patient/blacklist/findPage", "{'pageNum':0,'pageSize':1}").andExpect(status().isBadRequest());
        post("/patient/blacklist/saveBlacklist", "{'patientName':'钱七','patientCardNo':'BLX','createBy':'管理员','timeSpan':2,"
                + "'timeSpanCode':10,'timeSpanName':'跨度','patientBlacklistBusinessReqVOList':[{'businessCode':''}]}")
                .andExpect(status().isBadRequest());
        save("钱七", "BLY", 10);
        Integer id = read(get("BLY", "B1"), "$.data.id");
        post("/patient/blacklist/addBlacklistBusiness", "{'patientBlacklistId':" + id
                + ",'patientBlacklistBusinessReqVO':{'businessCode':' '}}").andExpect(status().isBadRequest());
    }
}
