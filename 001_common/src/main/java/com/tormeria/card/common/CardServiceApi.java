/*
 * Declares the card endpoints as a Spring MVC interface. Every method maps a POST under the /card
 * prefix, takes its request value object from the JSON body (except ehcRegister, which takes none)
 * and returns the result wrapped in a BaseResponse. The Swagger annotations only describe each
 * operation in the generated API docs and do not affect routing. Single lookups and registrations
 * yield one CardDetailsInfoRespVO, and the list endpoints yield a List of them.
 */
package com.tormeria.card.common;

import com.tormeria.card.common.vo.CardDetailsInfoReqVO;
import com.tormeria.card.common.vo.CardDetailsInfoRespVO;
import com.tormeria.card.common.vo.HytRegisterResVO;
import com.tormeria.card.common.vo.RegisterCardReqVO;
import com.tormeria.card.common.vo.RegisterCardReqVONew;
import com.tormeria.card.common.vo.RegisterVirtualCardReqVO;
import com.tormeria.card.common.vo.UpdateCardInfoReqVO;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 就诊卡操作类
 */
@Api(tags = {"就诊卡操作类"})
@RequestMapping(path = "/card")
public interface CardServiceApi {

    // Changes stored card information and returns card details in the same shape as getCardDetail.
    @PostMapping("/updatecardinfo")
    @ApiOperation(value = "修改就诊卡信息", httpMethod = "POST", notes = "修改就诊卡信息")
    @ApiImplicitParam(name = "reqVO", value = "修改就诊卡信息", required = true, dataType = "UpdateCardInfoReqVO")
    BaseResponse<CardDetailsInfoRespVO> updateCardInfo(@RequestBody UpdateCardInfoReqVO reqVO);

    @PostMapping("/getcarddetail")
    @ApiOperation(value = "获取就诊卡详情", httpMethod = "POST", notes = "获取就诊卡详情")
    @ApiImplicitParam(name = "reqVO", value = "获取卡详情", required = true, dataType = "CardDetailsInfoReqVO")
    BaseResponse<CardDetailsInfoRespVO> getCardDetail(@RequestBody CardDetailsInfoReqVO reqVO);

    // Uses the same request and response types as getCardDetail, but its operation text says the
    // details come from HIS.
    @PostMapping("/getHisCardDetails")
    @ApiOperation(value = "获取HIS就诊卡详情", httpMethod = "POST", notes = "获取HIS就诊卡详情")
    @ApiImplicitParam(name = "reqVO", value = "获取卡详情", required = true, dataType = "CardDetailsInfoReqVO")
    BaseResponse<CardDetailsInfoRespVO> getHisCardDetails(@RequestBody CardDetailsInfoReqVO reqVO);

    // Registers a card for a patient who has none, or binds an existing one. Unlike the other
    // endpoints, it declares IOException, ExecutionException and InterruptedException, so any
    // caller going through this interface must handle or rethrow them.
    @PostMapping("/registerorbindcard")
    @ApiOperation(value = "无卡注册或绑定", httpMethod = "POST", notes = "无卡注册或绑定")
    @ApiImplicitParam(name = "reqVO", value = "无卡注册或绑定", required = true, dataType = "RegisterCardReqVO")
    BaseResponse<CardDetailsInfoRespVO> registerOrBindCard(@RequestBody RegisterCardReqVO reqVO) throws IOException, ExecutionException, InterruptedException;

    // Reuses CardDetailsInfoReqVO but looks cards up by pmi, so one request can match several
    // cards and the result is a list.
    @PostMapping("/getcarddetailbypmi")
    @ApiOperation(value = "根据pmi获取就诊卡详情列表", httpMethod = "POST", notes = "根据pmi获取就诊卡详情列表")
    @ApiImplicitParam(name = "reqVO", value = "获取卡详情列表", required = true, dataType = "CardDetailsInfoReqVO")
    BaseResponse<List<CardDetailsInfoRespVO>> getCardDetailByPmi(@RequestBody CardDetailsInfoReqVO reqVO);

    @PostMapping("/registervirtualcard")
    @ApiOperation(value = "虚拟卡注册", httpMethod = "POST", notes = "虚拟卡注册")
    @ApiImplicitParam(name = "reqVO", value = "虚拟卡注册", required = true, dataType = "RegisterCardReqVO")
    BaseResponse<CardDetailsInfoRespVO> registerVirtualCard(@RequestBody RegisterVirtualCardReqVO reqVO);


    // Binds a set of cards in one call and returns card details as a list rather than a single
    // entry.
    @PostMapping("/bindlistcard")
    @ApiOperation(value = "示例甲绑定卡集合", httpMethod = "POST", notes = "示例甲绑定卡集合")
    @ApiImplicitParam(name = "reqVO", value = "示例甲绑定卡集合", required = true, dataType = "RegisterCardReqVO")
    BaseResponse<List<CardDetailsInfoRespVO>> bindListCard(@RequestBody RegisterCardReqVO reqVO);



    // This is the only endpoint without a request body or a Swagger description, and its
    // BaseResponse payload type is left open.
    @PostMapping("/ehcRegister")
    public BaseResponse<?> ehcRegister();

    // Accepts a whole list of card details as the body, each saved or updated per its operation
    // text. The wildcard response type gives callers no typed payload.
    @PostMapping("/save_or_update")
    @ApiOperation(value = "保存或修改卡信息 ", httpMethod = "POST", notes = "保存或修改卡信息")
    @ApiImplicitParam(name = "reqVO", value = "保存或修改卡信息", required = true, dataType = "CardDetailsInfoRespVO")
    BaseResponse<?> saveOrUpdate(@RequestBody List<CardDetailsInfoRespVO> reqVO);



    // Takes the same request type and returns the same list response as bindListCard, but is
    // served on its own path.
    @PostMapping("/htbindlistcard")
    @ApiOperation(value = "示例乙绑定卡集合", httpMethod = "POST", notes = "示例乙绑定卡集合")
    BaseResponse<List<CardDetailsInfoRespVO>> hybindListCard(@RequestBody RegisterCardReqVO reqVO);

    // Registers a card with online record creation and returns HytRegisterResVO instead of card
    // details.
    @PostMapping("hytRegisterCard")
    @ApiOperation(value = "示例乙注册就诊卡在线建档", httpMethod = "POST")
    @ApiImplicitParam(name = "reqVO", value = "示例乙注册就诊卡在线建档", required = true, dataType = "RegisterCardReqVO")
    BaseResponse<HytRegisterResVO> hytRegisterCard(@RequestBody RegisterCardReqVO reqVO);

    // Passport variant of registerOrBindCard. It takes RegisterCardReqVONew and, unlike that
    // method, declares no checked exceptions.
    @PostMapping("/registerOrBindCardByPassport")
    @ApiOperation(value = "无卡注册或绑定（通过护照的逻辑）", httpMethod = "POST", notes = "无卡注册或绑定（通过护照的逻辑）")
    @ApiImplicitParam(name = "reqVO", value = "无卡注册或绑定", required = true, dataType = "RegisterCardReqVO")
    BaseResponse<CardDetailsInfoRespVO> registerOrBindCardByPassport(@RequestBody RegisterCardReqVONew reqVO);

    // Looks cards up by ID card number, so, like getCardDetailByPmi, it may return several cards.
    @PostMapping("/getCardDetailByCredNo")
    @ApiOperation(value = "根据身份证号获取就诊卡详情列表", httpMethod = "POST", notes = "根据身份证号获取就诊卡详情列表")
    @ApiImplicitParam(name = "reqVO", value = "获取卡详情列表", required = true, dataType = "CardDetailsInfoReqVO")
    BaseResponse<List<CardDetailsInfoRespVO>> getCardDetailByCredNo(@RequestBody CardDetailsInfoReqVO reqVO);

}
