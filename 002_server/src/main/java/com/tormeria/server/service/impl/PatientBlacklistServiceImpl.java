/*
 * Stores patient blacklist entries, each with an expiry time and child business rows, through
 * PatientBlacklistMapper. saveBlacklist works out the expiry time from a span and a unit code,
 * inserts the entry, then inserts its business rows under the entry's id. The removal, lookup and
 * paging methods pass identifiers and filters to the mapper. Saving and full removal run in a
 * transaction, so a failure in a child insert or delete rolls back the whole operation.
 */
package com.tormeria.server.service.impl;

import com.tormeria.card.common.vo.AddBlacklistBusinessReqVO;
import com.tormeria.card.common.vo.PatientBlacklistBusinessReqVO;
import com.tormeria.card.common.vo.PatientBlacklistBusinessRespVO;
import com.tormeria.card.common.vo.PatientBlacklistPageReqVO;
import com.tormeria.card.common.vo.PatientBlacklistRespVO;
import com.tormeria.card.common.vo.RemoveBlacklistBusinessReqVO;
import com.tormeria.card.common.vo.SaveBlacklistReqVO;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.server.repository.PatientBlacklistMapper;
import com.tormeria.server.service.PatientBlacklistService;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PatientBlacklistServiceImpl implements PatientBlacklistService {

    private static final Logger log = LoggerFactory.getLogger(PatientBlacklistServiceImpl.class);

    @Autowired
    private PatientBlacklistMapper patientBlacklistMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse saveBlacklist(SaveBlacklistReqVO reqVO) {
        // One captured instant serves as both the create time and the base for the expiry. For
        // example, code 20 with span 3 expires three months after it.
        LocalDateTime createTime = LocalDateTime.now();
        LocalDateTime expireTime;
        // 时间跨度编码 10->日 20->月 30->年
        switch (reqVO.getTimeSpanCode()) {
            case 10:
                expireTime = createTime.plusDays(reqVO.getTimeSpan());
                break;
            case 20:
                expireTime = createTime.plusMonths(reqVO.getTimeSpan());
                break;
            case 30:
                expireTime = createTime.plusYears(reqVO.getTimeSpan());
                break;
            default:
                // An unknown code returns before anything is inserted.
                return BaseResponse.error("时间跨度编码错误");
        }
        PatientBlacklistRespVO blacklist = new PatientBlacklistRespVO();
        // Properties with matching names are copied from the request. The times are then set as
        // Date values converted from the local times.
        BeanUtils.copyProperties(reqVO, blacklist);
        blacklist.setCreateTime(toDate(createTime));
        blacklist.setExpireTime(toDate(expireTime));
        patientBlacklistMapper.insert(blacklist);
        // Each business row takes the id read from the entry after the insert, so the insert must
        // fill in the generated key.
        reqVO.getPatientBlacklistBusinessReqVOList().forEach(business -> insertBusiness(blacklist.getId(), business));
        log.info("添加黑名单成功, id:{}, patientCardNo:{}", blacklist.getId(), reqVO.getPatientCardNo());
        return BaseResponse.success(null);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse removeBlacklist(Long patientBlacklistId) {
        // Child business rows are deleted before the entry itself, within the same transaction.
        patientBlacklistMapper.deleteBusinessByBlacklistId(patientBlacklistId);
        patientBlacklistMapper.deleteById(patientBlacklistId);
        return BaseResponse.success(null);
    }

    @Override
    public BaseResponse<PatientBlacklistRespVO> getByPatientCardNoAndBusinessCode(String patientCardNo, String businessCode) {
        // The current time is passed to the mapper with the card number and business code. A
        // missing entry still returns success, with null data.
        return BaseResponse.success(patientBlacklistMapper.findValid(patientCardNo, businessCode, new Date()));
    }

    @Override
    public BaseResponse<PageResult<PatientBlacklistRespVO>> findPage(PatientBlacklistPageReqVO reqVO) {
        // The page number counts from 1. For example, page 3 with size 10 gives offset (3 - 1) *
        // 10 = 20.
        int offset = (reqVO.getPageNum() - 1) * reqVO.getPageSize();
        // The total count and the page rows use the same name and card number filters, so the
        // total matches the paged query.
        return BaseResponse.success(new PageResult<>(reqVO.getPageNum(), reqVO.getPageSize(),
                patientBlacklistMapper.count(reqVO.getPatientName(), reqVO.getPatientCardNo()),
                patientBlacklistMapper.findPage(reqVO.getPatientName(), reqVO.getPatientCardNo(), offset, reqVO.getPageSize())));
    }

    @Override
    public BaseResponse addBlacklistBusiness(AddBlacklistBusinessReqVO reqVO) {
        // The parent entry must exist before a business row is attached to it.
        if (patientBlacklistMapper.findById(reqVO.getPatientBlacklistId()) == null) {
            return BaseResponse.error("黑名单记录不存在");
        }
        insertBusiness(reqVO.getPatientBlacklistId(), reqVO.getPatientBlacklistBusinessReqVO());
        return BaseResponse.success(null);
    }

    @Override
    public BaseResponse removeBlacklistBusiness(RemoveBlacklistBusinessReqVO reqVO) {
        // No existence check is made, so deleting an unknown id still reports success.
        patientBlacklistMapper.deleteBusiness(reqVO.getPatientBlacklistBusinessId());
        return BaseResponse.success(null);
    }

    private void insertBusiness(Long patientBlacklistId, PatientBlacklistBusinessReqVO reqVO) {
        PatientBlacklistBusinessRespVO business = new PatientBlacklistBusinessRespVO();
        BeanUtils.copyProperties(reqVO, business);
        // The parent id is set after copying, so it overrides any value the copy brought in.
        business.setPatientBlacklistId(patientBlacklistId);
        patientBlacklistMapper.insertBusiness(business);
    }

    private static Date toDate(LocalDateTime time) {
        // The conversion uses the JVM's default time zone.
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }
}
