/*
 * REST controller implementing PatientBlacklistApi; each method passes its arguments unchanged to
 * PatientBlacklistService. A blacklist entry belongs to a patient card number and carries a list
 * of restricted business codes. That list can be added to or removed from apart from the entry
 * itself.
 */
package com.tormeria.server.controller;

import com.tormeria.card.common.api.PatientBlacklistApi;
import com.tormeria.card.common.vo.AddBlacklistBusinessReqVO;
import com.tormeria.card.common.vo.PatientBlacklistPageReqVO;
import com.tormeria.card.common.vo.PatientBlacklistRespVO;
import com.tormeria.card.common.vo.RemoveBlacklistBusinessReqVO;
import com.tormeria.card.common.vo.SaveBlacklistReqVO;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.service.PatientBlacklistService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PatientBlacklistController implements PatientBlacklistApi {

    @Autowired
    private PatientBlacklistService patientBlacklistService;

    @Override
    public BaseResponse saveBlacklist(SaveBlacklistReqVO reqVO) {
        return patientBlacklistService.saveBlacklist(reqVO);
    }

    @Override
    public BaseResponse removeBlacklist(Long patientBlacklistId) {
        return patientBlacklistService.removeBlacklist(patientBlacklistId);
    }

    @Override
    public BaseResponse<PatientBlacklistRespVO> getByPatientCardNoAndBusinessCode(String patientCardNo, String businessCode) {
        return patientBlacklistService.getByPatientCardNoAndBusinessCode(patientCardNo, businessCode);
    }

    @Override
    public BaseResponse<PageResult<PatientBlacklistRespVO>> findPage(PatientBlacklistPageReqVO patientBlacklistPageReqVO) {
        return patientBlacklistService.findPage(patientBlacklistPageReqVO);
    }

    @Override
    public BaseResponse addBlacklistBusiness(AddBlacklistBusinessReqVO reqVO) {
        return patientBlacklistService.addBlacklistBusiness(reqVO);
    }

    @Override
    public BaseResponse removeBlacklistBusiness(RemoveBlacklistBusinessReqVO reqVO) {
        return patientBlacklistService.removeBlacklistBusiness(reqVO);
    }
}
