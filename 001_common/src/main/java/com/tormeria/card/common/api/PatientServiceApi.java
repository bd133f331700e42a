/*
 * Declares the patient record HTTP contract: saving and updating a patient, fetching one patient
 * by id, by credential number, or by credential number and type, fetching a list by ids, and
 * reading a phone number. There is no interface-level @RequestMapping, so each path stands on its
 * own with no shared prefix. Writes return BasePatientRespVO, single lookups return
 * PatientInfoRespVO, and the id batch returns a list of PatientInfoListRespVO. The httpMethod in
 * @ApiOperation only documents the verb; the real verb comes from the mapping annotations, and
 * every endpoint is POST except the phone lookup. No request body here carries @Validated, so
 * Spring runs no bean validation on these payloads.
 */
package com.tormeria.card.common.api;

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

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description : 患者服务 api操作类
 **/
@Api(tags = "患者服务操作类")
public interface PatientServiceApi
{

    /**
     * 修改患者信息
     */
    @PostMapping("/updatepatientinfo")
    @ApiOperation(value = "修改患者信息", httpMethod = "POST", notes = "修改患者信息")
    @ApiImplicitParam(name = "updatePatientInfoReqVO", value = "修改患者信息", required = true, dataType = "UpdatePatientInfoReqVO")
    BaseResponse<BasePatientRespVO> updatePatientInfo(@RequestBody UpdatePatientInfoReqVO updatePatientInfoReqVO);

    /**
     * 根据 patientId查询 患者信息
     */
    @ApiOperation(value = " 根据患者id查询患者信息", httpMethod = "POST", notes = " 根据患者id查询患者信息")
    @ApiImplicitParam(name = "reqVO", value = "根据患者id查询患者信息", required = true, dataType = "PatientInfoReqVO")
    @RequestMapping(method = RequestMethod.POST, value = "/getpatientinfobyid")
    BaseResponse<PatientInfoRespVO> getPatientInfo(@RequestBody PatientInfoReqVO reqVO);

    /**
     * 根据 patientIds查询 患者信息集合
     */
    @ApiOperation(value = " 根据患者ID列表查询患者基础信息列表", httpMethod = "POST", notes = " 根据患者ID列表查询患者基础信息列表")
    @ApiImplicitParam(name = "reqVO", value = "根据患者ID列表查询患者基础信息列表", required = true, dataType = "PatientInfoListReqVO")
    @RequestMapping(method = RequestMethod.POST, value = "/listpersonbyids")
    BaseResponse<List<PatientInfoListRespVO>> listPersonByIds(@RequestBody PatientInfoListReqVO reqVO);

    /**
     * 根据 证件号和证件类型查询患者的信息
     */
    @ApiOperation(value = "根据证件号和证件类型查询患者信息", httpMethod = "POST", notes = "根据证件号和证件类型查询患者信息")
    @ApiImplicitParam(name = "reqVO", value = "添加患者信息", required = true, dataType = "GetPatientInfoByCrednoReqVO")
    @PostMapping("/getpatientinfobycredno")
    BaseResponse<PatientInfoRespVO> getPatientInfoBycredNo(@RequestBody GetPatientInfoByCrednoReqVO reqVO);

    /**
     * 根据证件号查询患者信息
     */
    @ApiOperation(value = "根据证件号查询患者信息", httpMethod = "POST", notes = "根据证件号查询患者信息")
    @ApiImplicitParam(name = "reqVO", value = "根据证件号查询患者信息", required = true, dataType = "GetPatientInfoByCrednoAndTypeReqVO")
    @PostMapping("/getpatientinfobycrednoAndType")
    BaseResponse<PatientInfoRespVO> getpatientinfobycrednoAndType(@RequestBody GetPatientInfoByCrednoAndTypeReqVO reqVO);

    /**
     * 添加 患者信息
     */
    @PostMapping("/savepatientinfo")
    @ApiOperation(value = "添加患者信息", httpMethod = "POST", notes = "添加患者信息")
    @ApiImplicitParam(name = "reqVO", value = "添加患者信息", required = true, dataType = "SavePatientInfoReqVo")
    BaseResponse<BasePatientRespVO> savePatientInfo(@RequestBody SavePatientInfoReqVo reqVO);

    @GetMapping("/getPhoneByPatientId")
    BaseResponse<String> getPhoneByPatientId(@RequestParam("patientId") String patientId);

}
