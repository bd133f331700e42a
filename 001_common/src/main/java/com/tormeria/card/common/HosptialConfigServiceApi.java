package com.tormeria.card.common;

import com.tormeria.card.common.vo.BackOrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigRespVO;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 机构配置操作类
 */
@Api(tags = "机构配置操作类")
@RequestMapping(path = "/organConfig")
public interface HosptialConfigServiceApi {

    /**
     * @Description 机构配置查询
     */
    @PostMapping(path = "/getorganconfig")
    @ApiOperation(value = "机构配置查询", httpMethod = "POST", notes = "机构配置查询")
	@ApiImplicitParam(name = "reqVo", value = "机构配置查询请求对象", required = true, dataType = "OrganConfigReqVO")
	BaseResponse<OrganConfigRespVO> getOrganConfig(@RequestBody OrganConfigReqVO reqVO);

	/**
     * @Description 获取所有机构配置
     */
    @PostMapping(path = "/getallorganconfig")
    @ApiOperation(value = "获取所有机构配置", httpMethod = "POST", notes = "获取所有机构配置")
	BaseResponse<List<OrganConfigRespVO>> getAllOrganConfig();

	/**
     * @Description 获取正在启用的机构配置
     */
    @PostMapping(path = "/getusingorganconfig")
    @ApiOperation(value = "获取正在启用的机构配置", httpMethod = "POST", notes = "获取正在启用的机构配置")
	BaseResponse<List<OrganConfigRespVO>> getUsingOrganConfig();

	/**
     * @Description 机构配置添加
     */
    @PostMapping(path = "/addorganconfig")
    @ApiOperation(value = "机构配置添加", httpMethod = "POST", notes = "机构配置添加")
	@ApiImplicitParam(name = "reqVo", value = "机构配置添加请求对象", required = true, dataType = "BackOrganConfigReqVO")
	BaseResponse<OrganConfigRespVO> addOrganConfig(@RequestBody BackOrganConfigReqVO reqVo);

	/**
     * @Description 机构配置修改
     */
    @PostMapping(path = "/updateorganconfig")
    @ApiOperation(value = "机构配置修改", httpMethod = "POST", notes = "机构配置修改")
	@ApiImplicitParam(name = "reqVo", value = "机构配置修改请求对象", required = true, dataType = "BackOrganConfigReqVO")
	BaseResponse<OrganConfigRespVO> updateOrganConfig(@RequestBody BackOrganConfigReqVO reqVo);

	/**
     * @Description 综合管理平台获取正在启用的机构配置
     */
    @PostMapping(path = "/getmanagerusingorganconfig")
    @ApiOperation(value = "综合管理平台获取正在启用的机构配置", httpMethod = "POST", notes = "综合管理平台获取正在启用的机构配置")
	BaseResponse<List<OrganConfigRespVO>> getManagerUsingOrganConfig(@RequestParam("appCode") String appCode);

	/**
     * @Description 健康检查
     */
    @GetMapping(path = "/check_health")
    @ApiOperation(value = "check_health", httpMethod = "GET", notes = "check_health")
	BaseResponse<List<OrganConfigRespVO>> checkHealth();
}
