/*
 * Declares patient record operations: creating, updating and reading patients by id, by a list of
 * ids or by credential, and reading a patient's phone number. Each result is wrapped in a
 * BaseResponse, which can hold an error code instead of data.
 */
package com.tormeria.server.service;

import com.tormeria.card.common.vo.BasePatientRespVO;
import com.tormeria.card.common.vo.PatientInfoListRespVO;
import com.tormeria.card.common.vo.PatientInfoRespVO;
import com.tormeria.card.common.vo.SavePatientInfoReqVo;
import com.tormeria.card.common.vo.UpdatePatientInfoReqVO;
import com.tormeria.framework.response.BaseResponse;

import java.util.List;

/**
 * 患者服务
 */
public interface PatientService {

    BaseResponse<BasePatientRespVO> savePatientInfo(SavePatientInfoReqVo reqVO);

    BaseResponse<BasePatientRespVO> updatePatientInfo(UpdatePatientInfoReqVO reqVO);

    BaseResponse<PatientInfoRespVO> getPatientInfo(String patientId);

    BaseResponse<List<PatientInfoListRespVO>> listPersonByIds(List<String> patientIds);

    /**
     * 按证件号查询，证件类型为空时不作为条件
     */
    BaseResponse<PatientInfoRespVO> getPatientInfoByCred(String credNo, String credTypeCode);

    /**
     * Returns only the stored telephone value of the patient with this id.
     */
    BaseResponse<String> getPhoneByPatientId(String patientId);
}
