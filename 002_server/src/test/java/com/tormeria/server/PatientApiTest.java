/*
 * Saves patients through the endpoint and checks reading them by id, by id list, by credential and
 * by credential with type. It also checks updates, reading the phone, and the error code each
 * failing case gives.
 */
package com.tormeria.server;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class PatientApiTest extends ApiTestSupport {

    /**
     * Returns the body without its opening brace, so callers can put patientId first. Every
     * patient shares name, type 01, gender and birth; only credNo and tel vary.
     */
    private static String body(String credNo, String tel) {
        return "'patientName':'张三','credNo':'" + credNo + "','credTypeCode':'01','credTypeName':'身份证',"
                + "'gender':1,'birth':'1990-01-01','tel':'" + tel + "'}";
    }

    private String save(String credNo) throws Exception {
        ResultActions saved = post("/savepatientinfo", "{" + body(credNo, "13800000000"));
        return JsonPath.read(saved.andReturn().getResponse().getContentAsString(), "$.data.patientId");
    }

    @Test
    void saveRefusesSameCredential() throws Exception {
        save("PS1");
        // The same credential with a different phone is still refused with 3130003.
        post("/savepatientinfo", "{" + body("PS1", "1")).andExpect(jsonPath("$.code").value("3130003"));
    }

    @Test
    void getByIdAnswersPatientOrNotExist() throws Exception {
        String id = save("PG1");
        post("/getpatientinfobyid", "{'patientId':'" + id + "'}")
                .andExpect(jsonPath("$.data.credNo").value("PG1"))
                .andExpect(jsonPath("$.data.gender").value(1));
        post("/getpatientinfobyid", "{'patientId':'none'}").andExpect(jsonPath("$.code").value("3130001"));
    }

    @Test
    void listByIdsKeepsExistingOnes() throws Exception {
        String first = save("PL1");
        String second = save("PL2");
        // The id none is dropped and the two real ids come back, so the list holds two.
        post("/listpersonbyids", "{'patientIds':['" + first + "','" + second + "','none']}")
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[?(@.credNo=='PL2')].patientId").value(second));
    }

    @Test
    void getByCredNoAndByCredNoAndType() throws Exception {
        String id = save("PC1");
        post("/getpatientinfobycredno", "{'credNo':'PC1'}").andExpect(jsonPath("$.data.patientId").value(id));
        post("/getpatientinfobycredno", "{'credNo':'PC9'}").andExpect(jsonPath("$.code").value("3130001"));
        post("/getpatientinfobycrednoAndType", "{'credNo':'PC1','credTypeCode':'01'}")
                .andExpect(jsonPath("$.data.patientId").value(id));
        // The stored type is 01, so type 05 finds nothing.
        post("/getpatientinfobycrednoAndType", "{'credNo':'PC1','credTypeCode':'05'}")
                .andExpect(jsonPath("$.code").value("3130001"));
    }

    @Test
    void updateChangesFieldsAndPhone() throws Exception {
        String id = save("PU1");
        save("PU2");
        post("/updatepatientinfo", "{'patientId':'" + id + "'," + body("PU1", "13900000000"))
                .andExpect(jsonPath("$.data.patientId").value(id));
        // The phone is read with GET and a query parameter, and it must show the updated number.
        mvc.perform(MockMvcRequestBuilders.get("/getPhoneByPatientId").param("patientId", id))
                .andExpect(jsonPath("$.data").value("13900000000"));
        mvc.perform(MockMvcRequestBuilders.get("/getPhoneByPatientId").param("patientId", "none"))
                .andExpect(jsonPath("$.code").value("3130001"));
    }

    @Test
    void updateAnswersEachError() throws Exception {
        String id = save("PE1");
        save("PE2");
        // Each request fails, so the stored row still holds PE1 with the first phone. An unknown
        // id gives 3130001, taking PE2's credential gives 3140001, and resending the saved values
        // unchanged gives 3130002.
        post("/updatepatientinfo", "{'patientId':'none'," + body("PE9", "1")).andExpect(jsonPath("$.code").value("3130001"));
        post("/updatepatientinfo", "{'patientId':'" + id + "'," + body("PE2", "1")).andExpect(jsonPath("$.code").value("3140001"));
        post("/updatepatientinfo", "{'patientId':'" + id + "'," + body("PE1", "13800000000"))
                .andExpect(jsonPath("$.code").value("3130002"));
    }
}
