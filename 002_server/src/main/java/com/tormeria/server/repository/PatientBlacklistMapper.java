/*
 * MyBatis mapper for blacklist entries and their business rows, which are kept apart and linked by
 * patientBlacklistId. For paging, findPage reads the rows and count reads the total, using the
 * same two filters. deleteBusinessByBlacklistId clears an entry's business rows, deleteById
 * removes the entry, and deleteBusiness removes one business row.
 */
package com.tormeria.server.repository;

import com.tormeria.card.common.vo.PatientBlacklistBusinessRespVO;
import com.tormeria.card.common.vo.PatientBlacklistRespVO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 患者黑名单及其限制业务，查询结果带业务列表
 */
@Mapper
public interface PatientBlacklistMapper {

    int insert(PatientBlacklistRespVO blacklist);

    int insertBusiness(PatientBlacklistBusinessRespVO business);

    PatientBlacklistRespVO findById(@Param("id") Long id);

    /**
     * 未过期且含该业务的黑名单
     */
    PatientBlacklistRespVO findValid(@Param("patientCardNo") String patientCardNo,
                                     @Param("businessCode") String businessCode,
                                     @Param("now") Date now);

    /**
     * offset is the number of rows to skip, not a page number: page 3 with size 10 starts at
     * offset 20.
     */
    List<PatientBlacklistRespVO> findPage(@Param("patientName") String patientName,
                                          @Param("patientCardNo") String patientCardNo,
                                          @Param("offset") int offset,
                                          @Param("pageSize") int pageSize);

    /**
     * Uses the same filters as findPage without the paging, and gives the total for PageResult.
     */
    long count(@Param("patientName") String patientName, @Param("patientCardNo") String patientCardNo);

    int deleteById(@Param("id") Long id);

    int deleteBusinessByBlacklistId(@Param("patientBlacklistId") Long patientBlacklistId);

    int deleteBusiness(@Param("id") Long id);
}
