/*
 * MyBatis mapper for patients. It uses full PatientInfoRespVO rows for single reads and writes,
 * and short PatientInfoListRespVO rows for batch reads by id.
 */
package com.tormeria.server.repository;

import com.tormeria.card.common.vo.PatientInfoListRespVO;
import com.tormeria.card.common.vo.PatientInfoRespVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PatientMapper {

    /**
     * insert and update return the number of affected rows.
     */
    int insert(PatientInfoRespVO patient);

    int update(PatientInfoRespVO patient);

    PatientInfoRespVO findById(@Param("patientId") String patientId);

    List<PatientInfoListRespVO> findByIds(@Param("patientIds") List<String> patientIds);

    /**
     * 按证件号查询，证件类型为空时不作为条件
     */
    List<PatientInfoRespVO> findByCred(@Param("credNo") String credNo, @Param("credTypeCode") String credTypeCode);
}
