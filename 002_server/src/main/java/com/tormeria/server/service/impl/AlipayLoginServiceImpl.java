/*
 * Logs users in through Alipay. An authorization code is exchanged for the shared Alipay profile,
 * whose mobile number either finds an existing account or becomes the account number of a newly
 * registered one. The Alipay binding record is then updated or inserted so it points at that
 * account, and AccountServiceImpl issues the login token. Existing accounts must have normal or
 * imperfect status; a newly registered account must be found again with normal status, and a
 * patient must also have a patient record. Other methods return the Alipay profile alone or
 * AES-decrypt a payload with a config secret.
 */
package com.tormeria.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alipay.api.internal.util.AlipayEncrypt;
import com.alipay.api.response.AlipayUserInfoShareResponse;
import com.tormeria.common.enums.ErrorEnum;
import com.tormeria.common.pojo.login.AlipayLoginReqVO;
import com.tormeria.common.pojo.login.AlipayLoginRespVO;
import com.tormeria.common.pojo.login.AlipayUserInfoReqVo;
import com.tormeria.common.pojo.vo.AccountRegisterReqVO;
import com.tormeria.common.pojo.vo.BaseIdRespVO;
import com.tormeria.common.pojo.vo.CloudAccountLoginReqVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.enums.AccountEnums;
import com.tormeria.server.enums.UserEnums;
import com.tormeria.server.enums.WxAuthEnums;
import com.tormeria.server.pojo.entity.UcAccountEntity;
import com.tormeria.server.pojo.entity.UcAlipayAuthEntity;
import com.tormeria.server.pojo.entity.UcAlipayConfigEntity;
import com.tormeria.server.pojo.entity.UcPatientUserEntity;
import com.tormeria.server.pojo.vo.AlipayAuthReqVO;
import com.tormeria.server.repository.AlipayAuthMapper;
import com.tormeria.server.repository.UcAccountMapper;
import com.tormeria.server.repository.UcPatientUserMapper;
import com.tormeria.server.service.AlipayAuthService;
import com.tormeria.server.service.AlipayConfigService;
import com.tormeria.server.service.AlipayLoginService;
import com.tormeria.server.service.IAccountService;

import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlipayLoginServiceImpl implements AlipayLoginService {

    private static final Logger log = LoggerFactory.getLogger(AlipayLoginServiceImpl.class);

    @Autowired
    private AlipayConfigService alipayConfigService;

    @Autowired
    private AlipayAuthService alipayAuthService;
    /**
     * The concrete AccountServiceImpl supplies loginInfoValid and genLoginToken, while
     * registration goes through the IAccountService field below.
     */
    @Autowired
    private AccountServiceImpl accountService;
    @Autowired
    private UcAccountMapper ucAccountMapper;

    /**
     * Writes the Alipay binding rows; lookups of those rows go through alipayAuthService instead.
     */
    @Autowired
    private AlipayAuthMapper alipayAuthMapper;

    /**
     * Read only on the registration path, to load the patient record of a new patient-type user.
     */
    @Autowired
    private UcPatientUserMapper ucPatientUserMapper;


    @Autowired
    private IAccountService iAccountService;

    /**
     * 支付宝登录
     *
     * @param ip
     * @param alipayLoginReqVO
     * @param source
     * @return
     */
    @Override
    public BaseResponse alipayLogin(String ip, AlipayLoginReqVO alipayLoginReqVO, String source) {
        //支付宝授权获取的手机号
        String phone = null;
        // The request's app code and one-time authorization code go to alipayAuthService, whose
        // response data is the Alipay user profile used for the rest of the method.
        AlipayAuthReqVO alipayAuthReqVO = new AlipayAuthReqVO();
        alipayAuthReqVO.setAppCode(alipayLoginReqVO.getAppCode());
        alipayAuthReqVO.setCode(alipayLoginReqVO.getCode());
        BaseResponse<AlipayUserInfoShareResponse> userInfoShareResponseBaseResponse = alipayAuthService.alipayAuth(alipayAuthReqVO);
        AlipayUserInfoShareResponse response = userInfoShareResponseBaseResponse.getData();
        log.info("支付宝获取个人信息：{}", JSON.toJSONString(response));
        // The phone comes from the profile's mobile field. It is the lookup key for an existing
        // account and the account number of a new one.
        if (null == phone) {
            phone = response.getMobile();
        }

        UcAccountEntity ucAccountEntity = null;
        try {
            // Matches user type and app code, plus the phone against either the account number or
            // the related mobile number. A query exception ends the login with an error rather
            // than falling through to registration.
            ucAccountEntity = ucAccountMapper
                    .selectByUserTypeAndAppCodeAndAccountNoOrRelatedMobileNumber(
                            alipayLoginReqVO.getUserType().shortValue(),
                            alipayLoginReqVO.getAppCode(), phone);
        } catch (Exception e) {
            log.error("出现异常:" + e.getMessage(), e);
            return BaseResponse.error("账户查询失败");
        }

        //查询支付宝授权信息
        UcAlipayAuthEntity ucAlipayAuthEntity = new UcAlipayAuthEntity();
        // Looks for a NORMAL binding for this Alipay user id within the same user type and app.
        // With the account lookup this gives four cases: both found (update), account only
        // (insert), neither (register), and binding only, where no branch runs and the
        // login-failed error is returned.
        Optional<UcAlipayAuthEntity> alipayUserIdOptional = alipayAuthService
                .findByAlipayUserIdAndUserTypeAndAppCodeAndStatus(
                        response.getUserId(), alipayLoginReqVO.getUserType(),
                        alipayLoginReqVO.getAppCode(), WxAuthEnums.WxAuthStatusEnum.NORMAL.getValue());
        // Filled only on the registration path; for an existing account it stays empty and is
        // passed to the response builder as it is.
        UcPatientUserEntity patientUserEntity = new UcPatientUserEntity();
        //更新支付宝授权信息
        if (!Objects.isNull(ucAccountEntity) && alipayUserIdOptional.isPresent()) {
            //检查账户状态
            if (!(UserEnums.UserStatusEnum.NORMAL.getUserStatusValue().equals(ucAccountEntity.getStatus())
                    || UserEnums.UserStatusEnum.IMPERFECT.getUserStatusValue().equals(ucAccountEntity.getStatus()))) {
                return BaseResponse.error("账号已禁用，无法登陆");
            }

            //更新授权信息
            ucAlipayAuthEntity = alipayUserIdOptional.get();
            // Points the existing binding at the found account and refreshes avatar and nickname;
            // the Alipay user id already on the record stays as it is.
            ucAlipayAuthEntity.setAccountId(ucAccountEntity.getAccountId());
            ucAlipayAuthEntity.setAppCode(ucAccountEntity.getAppCode());
            ucAlipayAuthEntity.setHeadPortrait(response.getAvatar());
            ucAlipayAuthEntity.setNickname(response.getNickName());
            ucAlipayAuthEntity.setStatus(1);
            ucAlipayAuthEntity.setSubordinateType(alipayLoginReqVO.getSubordinateType());
            ucAlipayAuthEntity.setUserId(ucAccountEntity.getUserId());
            ucAlipayAuthEntity.setUserType(ucAccountEntity.getUserType().intValue());
            alipayAuthMapper.updateByPrimaryKeySelective(ucAlipayAuthEntity);
        }

        //新增支付宝授权信息
        if (!Objects.isNull(ucAccountEntity) && !alipayUserIdOptional.isPresent()) {
            //检查账户状态
            if (!(UserEnums.UserStatusEnum.NORMAL.getUserStatusValue().equals(ucAccountEntity.getStatus())
                    || UserEnums.UserStatusEnum.IMPERFECT.getUserStatusValue().equals(ucAccountEntity.getStatus()))) {
                return BaseResponse.error("账号已禁用，无法登陆");
            }
            // Reached only when no NORMAL binding exists. It copies the same fields as the update
            // branch, plus the Alipay user id, because this record is new.
            ucAlipayAuthEntity.setAccountId(ucAccountEntity.getAccountId());
            ucAlipayAuthEntity.setAppCode(ucAccountEntity.getAppCode());
            ucAlipayAuthEntity.setHeadPortrait(response.getAvatar());
            ucAlipayAuthEntity.setNickname(response.getNickName());
            ucAlipayAuthEntity.setStatus(1);
            ucAlipayAuthEntity.setSubordinateType(alipayLoginReqVO.getSubordinateType());
            ucAlipayAuthEntity.setUserId(ucAccountEntity.getUserId());
            ucAlipayAuthEntity.setUserType(ucAccountEntity.getUserType().intValue());
            ucAlipayAuthEntity.setAlipayUserId(response.getUserId());
            alipayAuthMapper.insert(ucAlipayAuthEntity);
        }

        //支付宝未创建账户
        if (Objects.isNull(ucAccountEntity) && !alipayUserIdOptional.isPresent()) {
            // Properties with matching names and compatible types are copied first; userType is
            // then set explicitly as a short.
            AccountRegisterReqVO registerReqVO = new AccountRegisterReqVO();
            BeanUtils.copyProperties(alipayLoginReqVO, registerReqVO);
            // The password is a random UUID with its hyphens removed, which leaves 32 hex
            // characters.
            registerReqVO.setPassword(UUID.randomUUID().toString().replace("-", ""));
            registerReqVO.setIgnorePassword(true);//不加密即可
            registerReqVO.setAccountNo(phone);//账号
            registerReqVO.setUserType(alipayLoginReqVO.getUserType().shortValue());//用户身份
            registerReqVO.setContactMobile(phone);
            registerReqVO.setAccountType((short) 0);
            //注册账户,然后登陆
            BaseResponse<BaseIdRespVO> register = iAccountService.register(registerReqVO);
            // A failed registration is reported as the generic login error, not with the
            // registration's own message.
            if (!register.isSuccess()) {
                return BaseResponse.error(ErrorEnum.LOGIN_WX_ERROR);
            }
            BaseIdRespVO data = register.getData();
            // The account is read back, this time requiring NORMAL status. If it cannot be found
            // that way, the login fails even though registration succeeded.
            ucAccountEntity = ucAccountMapper
                    .selectByUserTypeAndAppCodeAndStatusAndAccountNoOrRelatedMobileNumber(
                            alipayLoginReqVO.getUserType().shortValue(),
                            alipayLoginReqVO.getAppCode(), AccountEnums.AccountStatusEnum.NORMAL.getValue(), phone);
            if (ucAccountEntity == null) {
                return BaseResponse.error(ErrorEnum.LOGIN_WX_ERROR);
            }
            //用户信息补充
            patientUserEntity.setUserId(data.getUserId());
            // For user types other than patient, this partial record holding only the user id and
            // mobile is what reaches the response builder.
            patientUserEntity.setContactMobile(phone);

            // For patients, the stored patient record replaces the partial one built above; without
            // one the login fails.
            if (UserEnums.UserTypeEnum.PATIENT.getUserTypeValue().equals(alipayLoginReqVO.getUserType())) {
                Optional<UcPatientUserEntity> userEntityOptional = ucPatientUserMapper.findByUserId(data.getUserId());
                if (!userEntityOptional.isPresent()) {
                    return BaseResponse.error(ErrorEnum.LOGIN_WX_ERROR);
                }
                patientUserEntity = userEntityOptional.get();
            }

            //插入支付宝授权信息
            ucAlipayAuthEntity.setAccountId(data.getAccountId());
            // The binding takes its account and user ids from the registration result and its user
            // type from the request, not from the account entity read back above.
            ucAlipayAuthEntity.setAppCode(alipayLoginReqVO.getAppCode());
            ucAlipayAuthEntity.setHeadPortrait(response.getAvatar());
            ucAlipayAuthEntity.setNickname(response.getNickName());
            ucAlipayAuthEntity.setStatus(1);
            ucAlipayAuthEntity.setSubordinateType(alipayLoginReqVO.getSubordinateType());
            ucAlipayAuthEntity.setUserId(data.getUserId());
            ucAlipayAuthEntity.setUserType(alipayLoginReqVO.getUserType().intValue());
            ucAlipayAuthEntity.setAlipayUserId(response.getUserId());
            alipayAuthMapper.insert(ucAlipayAuthEntity);
        }

        // A null account can reach this point only in the binding-only case, because the
        // registration branch returns early when its read-back fails.
        if (Objects.nonNull(ucAccountEntity)) {
            return createAlipayLoginRespVO(ucAccountEntity, patientUserEntity, ucAlipayAuthEntity, alipayLoginReqVO, ip, source);
        }
        return BaseResponse.error("登陆失败！");
    }

    /**
     * 支付宝授权的用户信息
     *
     * @param alipayUserInfoReqVo
     * @return
     */
    @Override
    public BaseResponse<AlipayUserInfoShareResponse> alipayUserinfo(AlipayUserInfoReqVo alipayUserInfoReqVo) {

        // Performs the same code exchange as alipayLogin but returns the profile without looking
        // up, creating or binding any account.
        AlipayAuthReqVO alipayAuthReqVO = new AlipayAuthReqVO();
        alipayAuthReqVO.setCode(alipayUserInfoReqVo.getCode());
        alipayAuthReqVO.setAppCode(alipayUserInfoReqVo.getAppCode());
        BaseResponse<AlipayUserInfoShareResponse> userInfoShareResponseBaseResponse = alipayAuthService.alipayAuth(alipayAuthReqVO);
        AlipayUserInfoShareResponse response = userInfoShareResponseBaseResponse.getData();
        return BaseResponse.success(response);
    }

    /**
     * Expects JSON whose response field holds the ciphertext. That field is AES-decrypted with the
     * config entity's secret and UTF-8, and the plain text is returned. Parse or decryption errors
     * propagate through the throws clause.
     */
    public String alipayDncrypData(String encrypData, UcAlipayConfigEntity entity) throws Exception {
        log.info("支付宝手机号解析入参：{}", encrypData);
        String charset = "UTF-8";
        String encryptType = "AES";
        String content = JSON.parseObject(encrypData).get("response").toString();
        log.info("开始解密:{}", content);
        String plainData = AlipayEncrypt.decryptContent(content, encryptType, entity.getSecret(), charset);
        log.info("解密结果:{}", plainData);
        return plainData;
    }

    /**
     * @param ucAccountEntity
     * @param patientUserEntity
     * @param ucAlipayAuthEntity
     * @param alipayLoginReqVO
     * @param ip
     * @param source
     * @return 初始化返回
     */
    private BaseResponse<AlipayLoginRespVO> createAlipayLoginRespVO(
            UcAccountEntity ucAccountEntity,
            UcPatientUserEntity patientUserEntity,
            UcAlipayAuthEntity ucAlipayAuthEntity,
            AlipayLoginReqVO alipayLoginReqVO,
            String ip,
            String source) {
        // Login metadata from the Alipay request and the caller's ip are copied into the
        // account-login request that AccountServiceImpl expects.
        CloudAccountLoginReqVO accountLoginReqVO = new CloudAccountLoginReqVO();
        accountLoginReqVO.setLoginDeviceNum(alipayLoginReqVO.getLoginDeviceNum());
        accountLoginReqVO.setLoginDeviceType(alipayLoginReqVO.getLoginDeviceType());
        accountLoginReqVO.setAppCode(alipayLoginReqVO.getAppCode());
        accountLoginReqVO.setChannelCode(alipayLoginReqVO.getChannelCode());
        accountLoginReqVO.setLoginIp(ip);

        //生成token
        String tokenKey = accountService.loginInfoValid(accountLoginReqVO, ucAccountEntity);
        // loginInfoValid must run first, because the key it returns is an input to genLoginToken,
        // which also receives the source.
        String loginToken = accountService.genLoginToken(accountLoginReqVO, ucAccountEntity, tokenKey, source);
        AlipayLoginRespVO alipayLoginRespVO = new AlipayLoginRespVO();
        alipayLoginRespVO.setAccountId(ucAccountEntity.getAccountId());
        // Account status comes from the patient entity, not the account; on existing-account
        // logins that is the empty entity built in alipayLogin.
        alipayLoginRespVO.setAccountStatus(patientUserEntity.getUserStatus());
        alipayLoginRespVO.setAccountType(ucAccountEntity.getAccountType());
        alipayLoginRespVO.setAlipayUserId(ucAlipayAuthEntity.getAlipayUserId());
        // Contact mobile is the account's related mobile number, not the phone read from the
        // Alipay profile.
        alipayLoginRespVO.setContactMobile(ucAccountEntity.getRelatedMobileNumber());
        alipayLoginRespVO.setHeadPortrait(ucAlipayAuthEntity.getHeadPortrait());
        alipayLoginRespVO.setAppCode(ucAccountEntity.getAppCode());
        alipayLoginRespVO.setIsActive(ucAccountEntity.getIsActive());
        alipayLoginRespVO.setNickname(ucAlipayAuthEntity.getNickname());
        alipayLoginRespVO.setUserId(ucAccountEntity.getUserId());
        alipayLoginRespVO.setSubordinateType(ucAlipayAuthEntity.getSubordinateType());
        // The account's short user type and status are widened to int for the response.
        alipayLoginRespVO.setUserType(ucAccountEntity.getUserType().intValue());
        alipayLoginRespVO.setStatus(ucAccountEntity.getStatus().intValue());
        alipayLoginRespVO.setToken(loginToken);
        return BaseResponse.success(alipayLoginRespVO);
    }

}
