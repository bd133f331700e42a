/*
 * Adds organ configs through the endpoint, then checks each lookup: by organ and channel, all
 * configs, enabled ones, enabled ones for an app code, and the health check. Update is checked as
 * well.
 */
package com.tormeria.server;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class OrganConfigApiTest extends ApiTestSupport {

    /**
     * Every config gets the same name and channel 16, and the answer must echo the organ code.
     */
    private void add(String organCode, String appCode, int status) throws Exception {
        post("/organConfig/addorganconfig", "{'organCode':'" + organCode + "','organName':'某医院','channelCode':'16','appCode':'"
                + appCode + "','status':" + status + "}")
                .andExpect(jsonPath("$.data.organCode").value(organCode));
    }

    @Test
    void addThenGetByOrganAndChannel() throws Exception {
        add("OC1", "APP1", 1);
        post("/organConfig/getorganconfig", "{'organCode':'OC1','channelCode':'16'}")
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.data.organName").value("某医院"))
                .andExpect(jsonPath("$.data.appCode").value("APP1"));
        post("/organConfig/getorganconfig", "{'organCode':'OC1','channelCode':'99'}")
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void allUsingManagerAndHealthFilterByStatusAndApp() throws Exception {
        add("OC2", "APP2", 1);
        add("OC3", "APP2", 0);
        add("OC4", "APP3", 1);
        // The full list keeps the disabled OC3, while the enabled list and the health check leave
        // it out.
        post("/organConfig/getallorganconfig", "").andExpect(jsonPath("$.data[?(@.organCode=='OC3')]", hasSize(1)));
        post("/organConfig/getusingorganconfig", "")
                .andExpect(jsonPath("$.data[?(@.organCode=='OC2')]", hasSize(1)))
                .andExpect(jsonPath("$.data[?(@.organCode=='OC3')]", hasSize(0)));
        // appCode goes as a request parameter. The value check needs exactly one match, so OC3,
        // which shares APP2 but is disabled, must be dropped, and no other test may add an enabled
        // APP2 config.
        mvc.perform(MockMvcRequestBuilders.post("/organConfig/getmanagerusingorganconfig").param("appCode", "APP2"))
                .andExpect(jsonPath("$.data[*].organCode").value("OC2"));
        mvc.perform(get("/organConfig/check_health"))
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.data[?(@.organCode=='OC4')]", hasSize(1)))
                .andExpect(jsonPath("$.data[?(@.organCode=='OC3')]", hasSize(0)));
    }

    @Test
    void updateChangesStoredConfig() throws Exception {
        add("OC5", "APP5", 1);
        post("/organConfig/updateorganconfig", "{'organCode':'OC5','organName':'新名称','appCode':'APP5','status':0}")
                .andExpect(jsonPath("$.data.organName").value("新名称"))
                .andExpect(jsonPath("$.data.status").value(0));
        // An unknown organ code gives -1 instead of a config.
        post("/organConfig/updateorganconfig", "{'organCode':'NONE'}").andExpect(jsonPath("$.code").value("-1"));
    }
}
