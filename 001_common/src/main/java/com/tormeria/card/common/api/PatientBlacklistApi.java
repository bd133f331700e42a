/*
 * Declares the HTTP contract for patient blacklist operations, all under /patient/blacklist.
 * Through it a blacklist entry can be saved, removed by its id, looked up by patientCardNo and
 * businessCode, paged, and have businesses added or removed. The Spring mapping annotations on the
 * interface fix each path and verb. @Validated on the request bodies makes Spring run bean
 * validation before any implementation code sees them.
 */
package com.tormeria.card.common.api;

import com.tormeria.card.common.vo.AddBlacklistBusinessReqVO;
import com.tormeria.card.common.vo.PatientBlacklistPageReqVO;
import com.tormeria.card.common.vo.PatientBlacklistRespVO;
import com.tormeria.card.common.vo.RemoveBlacklistBusinessReqVO;
import com.tormeria.card.common.vo.SaveBlacklistReqVO;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description : 患者黑名单 api操作类
 **/
@Api(tags = "黑名单操作类")
@RequestMapping(path = "/patient/blacklist")
public interface PatientBlacklistApi {

    @ApiOperation(value = "添加黑名单", notes = "添加黑名单")
    @PostMapping("/saveBlacklist")
    BaseResponse saveBlacklist(@Validated @RequestBody SaveBlacklistReqVO reqVO);


    @ApiOperation(value = "移出黑名单", notes = "移出黑名单")
    @PostMapping("/removeBlacklist")
    BaseResponse removeBlacklist(@RequestParam("patientBlacklistId") Long patientBlacklistId);

    /**
     * Both query parameters are required, and one entry is looked up by the pair of values.
     */
    @ApiOperation(value = "通过身份证号查询", notes = "通过身份证号查询")
    @GetMapping("/getByPatientCardNo")
    BaseResponse<PatientBlacklistRespVO> getByPatientCardNoAndBusinessCode(
            @RequestParam("patientCardNo") String patientCardNo,
            @RequestParam("businessCode") String businessCode);

    /**
     * Paging criteria come in a validated POST body, and the page is returned wrapped in
     * PageResult inside BaseResponse.
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @PostMapping("/findPage")
    BaseResponse<PageResult<PatientBlacklistRespVO>> findPage(@Validated @RequestBody PatientBlacklistPageReqVO patientBlacklistPageReqVO);


    @ApiOperation(value = "添加黑名单业务", notes = "添加黑名单业务")
    @PostMapping("/addBlacklistBusiness")
    BaseResponse addBlacklistBusiness(@Validated @RequestBody AddBlacklistBusinessReqVO reqVO);


    @ApiOperation(value = "移除黑名单业务", notes = "移除黑名单业务")
    @PostMapping("/removeBlacklistBusiness")
    BaseResponse removeBlacklistBusiness(@Validated @RequestBody RemoveBlacklistBusinessReqVO reqVO);
}
