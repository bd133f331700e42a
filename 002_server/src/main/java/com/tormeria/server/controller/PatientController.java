/*
 * REST controller implementing PatientServiceApi on top of PatientService. Unlike the other
 * controllers, it unwraps several request objects before calling the service. The two credential
 * lookups share getPatientInfoByCred, and the number-only one passes null for the type.
 */
package com.tormeria.server.controller;

import com.tormeria.card.common.api.PatientServiceApi;
import com.tormeria.card.common.vo.BasePatientRespVO;
import com.tormeria.card.common.vo.GetPatientInfoByCrednoAndTypeReqVO;
import com.tormeria.card.common.vo.GetPatientInfoByCrednoReqVO;
import com.tormeria.card.common.vo.PatientInfoListReqVO;
import com.tormeria.card.common.vo.PatientInfoListRespVO;
import com.tormeria.card.common.vo.PatientInfoReqVO;
import com.tormeria.card.common.vo.PatientInfoRespVO;
import com.tormeria.card.common.vo.SavePatientInfoReqVo;
import com.tormeria.card.common.vo.UpdatePatientInfoReqVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.service.PatientService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PatientController implements PatientServiceApi {

    @Autowired
    private PatientService patientService;

    @Override
    public BaseResponse<BasePatientRespVO> updatePatientInfo(UpdatePatientInfoReqVO updatePatientInfoReqVO) {
        return patientService.updatePatientInfo(updatePatientInfoReqVO);
    }

    @Override
    public BaseResponse<PatientInfoRespVO> getPatientInfo(PatientInfoReqVO reqVO) {
        // Only the id is passed on, so a null request object throws here before the service is
        // reached.
        return patientService.getPatientInfo(reqVO.getPatientId());
    }

    @Override
    public BaseResponse<List<PatientInfoListRespVO>> listPersonByIds(PatientInfoListReqVO reqVO) {
        // The id list goes through unchanged; a null or empty list is handled by the service.
        return patientService.listPersonByIds(reqVO.getPatientIds());
    }

    @Override
    public BaseResponse<PatientInfoRespVO> getPatientInfoBycredNo(GetPatientInfoByCrednoReqVO reqVO) {
        // The null type means the credential number alone identifies the patient.
        return patientService.getPatientInfoByCred(reqVO.getCredNo(), null);
    }

    @Override
    public BaseResponse<PatientInfoRespVO> getpatientinfobycrednoAndType(GetPatientInfoByCrednoAndTypeReqVO reqVO) {
        return patientService.getPatientInfoByCred(reqVO.getCredNo(), reqVO.getCredTypeCode());
    }

    @Override
    public BaseResponse<BasePatientRespVO> savePatientInfo(SavePatientInfoReqVo reqVO) {
        return patientService.savePatientInfo(reqVO);
    }

    @Override
    public BaseResponse<String> getPhoneByPatientId(String patientId) {
        // Takes the bare id rather than a request object and returns only the phone number.
        return patientService.getPhoneByPatientId(patientId);
    }
}
