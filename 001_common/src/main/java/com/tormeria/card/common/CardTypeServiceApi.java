package com.tormeria.card.common;

import com.tormeria.card.common.vo.BackOrganCardTypeReqVO;
import com.tormeria.card.common.vo.BackOrganCardTypeRespVO;
import com.tormeria.card.common.vo.OrganAddCardTypeReqVO;
import com.tormeria.card.common.vo.OrganAddCardTypeRespVO;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 卡类型操作类
 */
@Api(tags = "卡类型操作类")
@RequestMapping(path = "/cardtype")
public interface CardTypeServiceApi {

    /**
     * @Description 机构就诊卡添加方式列表查询
     */
    @PostMapping(path = "/getorganaddcardtype")
    @ApiOperation(value = "机构就诊卡添加方式列表查询", httpMethod = "POST", notes = "机构就诊卡添加方式查询")
    @ApiImplicitParam(name = "reqVO", value = "机构就诊卡添加方式列表查询请求对象", required = true, dataType = "OrganAddCardTypeReqVO")
    BaseResponse<List<OrganAddCardTypeRespVO>> getOrganAddCardType(@RequestBody OrganAddCardTypeReqVO reqVO);

    /**
     * @Description 机构添加就诊卡方式配置
     */
    @PostMapping(path = "/addorgancardtype")
    @ApiOperation(value = "机构添加就诊卡方式配置", httpMethod = "POST", notes = "机构添加就诊卡方式配置")
    @ApiImplicitParam(name = "reqVO", value = "机构就诊卡添加方式配置请求对象", required = true, dataType = "BackOrganCardTypeReqVO")
    BaseResponse<BackOrganCardTypeRespVO> addOrganCardType(@RequestBody BackOrganCardTypeReqVO reqVO);

    /**
     * @Description 机构添加就诊卡方式修改
     */
    @PostMapping(path = "/updateorgancardtype")
    @ApiOperation(value = "机构添加就诊卡方式修改", httpMethod = "POST", notes = "机构添加就诊卡方式修改")
    @ApiImplicitParam(name = "reqVO", value = "机构就诊卡添加方式修改请求对象", required = true, dataType = "BackOrganCardTypeReqVO")
    BaseResponse<BackOrganCardTypeRespVO> updateOrganCardType(@RequestBody BackOrganCardTypeReqVO reqVO);

}
