/*
 * Declares the patient blacklist operations: saving an entry with an expiry time, removing it,
 * finding a valid entry by card number and business code, paging entries, and adding or removing
 * the business rows attached to an entry. Each operation returns its result wrapped in a
 * BaseResponse.
 */
package com.tormeria.server.service;

import com.tormeria.card.common.vo.AddBlacklistBusinessReqVO;
import com.tormeria.card.common.vo.PatientBlacklistPageReqVO;
import com.tormeria.card.common.vo.PatientBlacklistRespVO;
import com.tormeria.card.common.vo.RemoveBlacklistBusinessReqVO;
import com.tormeria.card.common.vo.SaveBlacklistReqVO;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;

/**
 * 患者黑名单服务
 */
public interface PatientBlacklistService {

    /**
     * The request carries a time span, a time span code and the business rows to store with the
     * new entry.
     */
    BaseResponse saveBlacklist(SaveBlacklistReqVO reqVO);

    BaseResponse removeBlacklist(Long patientBlacklistId);

    BaseResponse<PatientBlacklistRespVO> getByPatientCardNoAndBusinessCode(String patientCardNo, String businessCode);

    BaseResponse<PageResult<PatientBlacklistRespVO>> findPage(PatientBlacklistPageReqVO reqVO);

    BaseResponse addBlacklistBusiness(AddBlacklistBusinessReqVO reqVO);

    BaseResponse removeBlacklistBusiness(RemoveBlacklistBusinessReqVO reqVO);
}
