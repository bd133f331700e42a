/*
 * Adds organ card types through the endpoint and checks that only enabled ones, matched on organ
 * and channel, are listed. It also checks that update changes an existing row or gives 1110001 for
 * an unknown card type code.
 */
package com.tormeria.server;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

class CardTypeApiTest extends ApiTestSupport {

    @Test
    void addedWayIsListedWhileEnabled() throws Exception {
        // status is sent as 1 or 0 but answered as a boolean. The disabled 1703 row is stored yet
        // left out of the listing, which therefore has one entry.
        post("/cardtype/addorgancardtype", "{'organCode':'CT1','cardTypeCode':'1702','cardTypeName':'就诊卡',"
                + "'cardMethodName':'无卡注册','status':1,'channelCode':'16'}")
                .andExpect(jsonPath("$.data.status").value(true))
                .andExpect(jsonPath("$.data.cardMethodName").value("无卡注册"));
        post("/cardtype/addorgancardtype", "{'organCode':'CT1','cardTypeCode':'1703','status':0,'channelCode':'16'}")
                .andExpect(jsonPath("$.data.status").value(false));
        post("/cardtype/getorganaddcardtype", "{'organCode':'CT1','channelCode':'16'}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].cardTypeName").value("就诊卡"));
        post("/cardtype/getorganaddcardtype", "{'organCode':'CT1','channelCode':'17'}")
                .andExpect(jsonPath("$.data", hasSize(0)));
    }

    @Test
    void updateChangesRowOrAnswersCardTypeNotExist() throws Exception {
        post("/cardtype/addorgancardtype", "{'organCode':'CT2','cardTypeCode':'1702','status':1}");
        post("/cardtype/updateorgancardtype", "{'organCode':'CT2','cardTypeCode':'1702','cardMethodName':'绑卡','status':0}")
                .andExpect(jsonPath("$.data.status").value(false));
        // This request has no channelCode, and the only CT2 row is now disabled, so the list is
        // empty.
        post("/cardtype/getorganaddcardtype", "{'organCode':'CT2'}").andExpect(jsonPath("$.data", hasSize(0)));
        post("/cardtype/updateorgancardtype", "{'organCode':'CT2','cardTypeCode':'9999','status':1}")
                .andExpect(jsonPath("$.code").value("1110001"));
    }
}
