/*
 * MyBatis mapper for visit-card rows that uses CardDetailsInfoRespVO both for writes and for
 * results. Lookups by card number or PMI can span institutions when organCode is empty, which is
 * why they return lists.
 */
package com.tormeria.server.repository;

import com.tormeria.card.common.vo.CardDetailsInfoRespVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 就诊卡，查询结果按卡状态带出状态描述
 */
@Mapper
public interface CardMapper {

    /**
     * As MyBatis int results, insert and update return the number of affected rows.
     */
    int insert(CardDetailsInfoRespVO card);

    int update(CardDetailsInfoRespVO card);

    CardDetailsInfoRespVO findById(@Param("cardId") String cardId);

    /**
     * 机构编码为空时不作为条件
     */
    List<CardDetailsInfoRespVO> findByCardNo(@Param("cardNo") String cardNo, @Param("organCode") String organCode);

    /**
     * 机构编码为空时不作为条件
     */
    List<CardDetailsInfoRespVO> findByPmi(@Param("organPmi") String organPmi, @Param("organCode") String organCode);

    List<CardDetailsInfoRespVO> findByCredNo(@Param("credNo") String credNo);

    /**
     * 有卡但没有该类型卡的患者的卡
     */
    List<CardDetailsInfoRespVO> findWithoutCardType(@Param("cardTypeCode") String cardTypeCode);
}
