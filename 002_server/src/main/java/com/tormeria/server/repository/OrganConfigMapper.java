/*
 * MyBatis mapper for institution configuration. Its single find has four optional filters and
 * returns a list, so even a lookup by organ code yields a list.
 */
package com.tormeria.server.repository;

import com.tormeria.card.common.vo.BackOrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigRespVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OrganConfigMapper {

    /**
     * 按条件查询机构配置，参数为空时不作为条件
     */
    List<OrganConfigRespVO> find(@Param("organCode") String organCode,
                                 @Param("channelCode") String channelCode,
                                 @Param("appCode") String appCode,
                                 @Param("status") Integer status);

    /**
     * insert and update take the same BackOrganConfigReqVO and return the number of affected rows.
     */
    int insert(BackOrganConfigReqVO reqVo);

    int update(BackOrganConfigReqVO reqVo);
}
