/*
 * MyBatis mapper for the ways each institution lets cards be added. It reads enabled entries as
 * OrganAddCardTypeRespVO and writes BackOrganCardTypeReqVO directly.
 */
package com.tormeria.server.repository;

import com.tormeria.card.common.vo.BackOrganCardTypeReqVO;
import com.tormeria.card.common.vo.OrganAddCardTypeRespVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OrganCardTypeMapper {

    /**
     * 机构启用的添加就诊卡方式，渠道编码为空时不作为条件
     */
    List<OrganAddCardTypeRespVO> findUsing(@Param("organCode") String organCode,
                                           @Param("channelCode") String channelCode);

    /**
     * Both write methods return the number of affected rows.
     */
    int insert(BackOrganCardTypeReqVO reqVO);

    int update(BackOrganCardTypeReqVO reqVO);
}
