/*
 * Creates, updates and reads patient rows through PatientMapper. The credential number together
 * with its type is treated as unique: creation is refused if any patient already holds it, and an
 * update is refused if another patient does. New patients get a 32-character hex id from a
 * dash-free UUID. Responses for save and update carry only the patient id, and lookups that find
 * nothing return PATIENT_NOT_EXIT.
 */
package com.tormeria.server.service.impl;

import com.tormeria.card.common.enums.PatientErrorEnum;
import com.tormeria.card.common.vo.BasePatientRespVO;
import com.tormeria.card.common.vo.PatientInfoListRespVO;
import com.tormeria.card.common.vo.PatientInfoRespVO;
import com.tormeria.card.common.vo.SavePatientInfoReqVo;
import com.tormeria.card.common.vo.UpdatePatientInfoReqVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.repository.PatientMapper;
import com.tormeria.server.service.PatientService;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PatientServiceImpl implements PatientService {

    private static final Logger log = LoggerFactory.getLogger(PatientServiceImpl.class);

    @Autowired
    private PatientMapper patientMapper;

    @Override
    public BaseResponse<BasePatientRespVO> savePatientInfo(SavePatientInfoReqVo reqVO) {
        // Any existing patient with this credential number and type blocks creation.
        if (!patientMapper.findByCred(reqVO.getCredNo(), reqVO.getCredTypeCode()).isEmpty()) {
            return BaseResponse.error(PatientErrorEnum.PATIENT_ALREADY_EXIT);
        }
        PatientInfoRespVO patient = new PatientInfoRespVO();
        BeanUtils.copyProperties(reqVO, patient);
        patient.setPatientId(UUID.randomUUID().toString().replace("-", ""));
        patientMapper.insert(patient);
        log.info("添加患者成功, patientId:{}", patient.getPatientId());
        return BaseResponse.success(toBaseRespVO(patient.getPatientId()));
    }

    @Override
    public BaseResponse<BasePatientRespVO> updatePatientInfo(UpdatePatientInfoReqVO reqVO) {
        PatientInfoRespVO stored = patientMapper.findById(reqVO.getPatientId());
        if (stored == null) {
            return BaseResponse.error(PatientErrorEnum.PATIENT_NOT_EXIT);
        }
        // Matches belonging to the patient being updated are ignored, so a patient can keep their
        // own credential.
        boolean credNoTaken = patientMapper.findByCred(reqVO.getCredNo(), reqVO.getCredTypeCode()).stream()
                .anyMatch(other -> !other.getPatientId().equals(reqVO.getPatientId()));
        if (credNoTaken) {
            return BaseResponse.error(PatientErrorEnum.CREDNO_EXIT);
        }
        PatientInfoRespVO patient = new PatientInfoRespVO();
        // The object is built from the request alone and compared with the stored row using
        // equals. When they are equal, nothing is written and INFO_NOT_UPDATE is returned.
        BeanUtils.copyProperties(reqVO, patient);
        if (patient.equals(stored)) {
            return BaseResponse.error(PatientErrorEnum.INFO_NOT_UPDATE);
        }
        // The object built from the request is what gets written, not a merge with the stored row.
        patientMapper.update(patient);
        return BaseResponse.success(toBaseRespVO(patient.getPatientId()));
    }

    @Override
    public BaseResponse<PatientInfoRespVO> getPatientInfo(String patientId) {
        PatientInfoRespVO patient = patientMapper.findById(patientId);
        return patient == null ? BaseResponse.error(PatientErrorEnum.PATIENT_NOT_EXIT) : BaseResponse.success(patient);
    }

    @Override
    public BaseResponse<List<PatientInfoListRespVO>> listPersonByIds(List<String> patientIds) {
        // A null or empty id list returns an empty list without querying the mapper.
        return BaseResponse.success(CollectionUtils.isEmpty(patientIds) ? Collections.emptyList() : patientMapper.findByIds(patientIds));
    }

    @Override
    public BaseResponse<PatientInfoRespVO> getPatientInfoByCred(String credNo, String credTypeCode) {
        List<PatientInfoRespVO> patients = patientMapper.findByCred(credNo, credTypeCode);
        // When several patients match, the first one the mapper returns is used.
        return patients.isEmpty() ? BaseResponse.error(PatientErrorEnum.PATIENT_NOT_EXIT) : BaseResponse.success(patients.get(0));
    }

    @Override
    public BaseResponse<String> getPhoneByPatientId(String patientId) {
        PatientInfoRespVO patient = patientMapper.findById(patientId);
        return patient == null ? BaseResponse.error(PatientErrorEnum.PATIENT_NOT_EXIT) : BaseResponse.success(patient.getTel());
    }

    private static BasePatientRespVO toBaseRespVO(String patientId) {
        BasePatientRespVO respVO = new BasePatientRespVO();
        respVO.setPatientId(patientId);
        return respVO;
    }
}
