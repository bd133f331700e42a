/*
 * Declares the MyBatis mapper for user–card bind records, queried by user id, card id, card
 * number, organisation code and bind status. Most queries return bind entities or response rows.
 * findByStatus returns a PageHelper Page, so it is paged when a page is started on the same thread
 * before the call. The default save method chooses between insert and update by whether the entity
 * already has an id.
 */
package com.tormeria.server.repository;

import com.tormeria.common.pojo.vo.card.CardListRespVO;
import com.tormeria.common.pojo.vo.card.UserCardListRespVO;
import com.tormeria.common.pojo.vo.card.UserPatientListRespVO;
import com.tormeria.server.enums.CardEnums;
import com.tormeria.server.pojo.bo.OrganBindCountBO;
import com.tormeria.server.pojo.entity.UcUserCardBindEntity;
import com.tormeria.server.pojo.vo.UcUserCardBindVO;
import com.github.pagehelper.Page;

import java.util.List;
import java.util.Optional;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UcUserCardBindMapper {


    //通过用户id和卡号获取关系
    UcUserCardBindEntity findOneByUserIdAndCardId(@Param("userId") String userId, @Param("cardId")String cardId);
    /**
     * 查询用户是否绑定就诊卡
     * @param bindStatus
     * @param cardId
     * @param userId
     * @return
     */
    UcUserCardBindEntity findByBindStatusAndCardId(
        @Param("bindStatus")CardEnums.CardBindStatus bindStatus,
        @Param("cardId")String cardId,
        @Param("userId")String userId);

    /**
     * Despite its name this takes no bind status: only the card number and the user id reach the
     * query.
     */
    UcUserCardBindEntity findByBindStatusAndCardNo(
        @Param("cardNo")String cardNo,@Param("userId")String userId);
    /**
     * 根据 CardId查询卡
     *
     * @param cardId
     * @return UcUserCardBindEntity
     */
    Optional<UcUserCardBindEntity> findByCardId(String cardId);

    /**
     * The card type argument is exposed to the SQL under the name cardTypeode, so the mapping must
     * use that name and not cardType. The Page result holds only the requested page when
     * PageHelper paging was started before the call.
     */
    Page<CardListRespVO> findByStatus(@Param("bindStatus")CardEnums.CardBindStatus bindStatus,
                                      @Param("cardTypeode")String cardType,
                                      @Param("organCode")String organCode,
                                      @Param("startTime")String startTime,
                                      @Param("endTime")String endTime,
                                      @Param("searchParam")String searchParam,
                                      @Param("appCode")String appCode);



    /**
     * 查询患者当前医院所有的卡下的患者信息
     * @param bindStatus
     * @param cardType
     * @param organCode
     * @param startTime
     * @param endTime
     * @param searchParam
     * @param appCode
     * @return
     */
    List<CardListRespVO> findByStatusPatientNum(@Param("bindStatus")CardEnums.CardBindStatus bindStatus,
                                      @Param("cardTypeode")String cardType,
                                      @Param("organCode")String organCode,
                                      @Param("startTime")String startTime,
                                      @Param("endTime")String endTime,
                                      @Param("searchParam")String searchParam,
                                                @Param("appCode")String appCode);

    /**
     * 通过就诊卡号和机构编码查询
     * @param cardNo
     * @param organCode
     * @return
     */
    List<UcUserCardBindEntity> findListByCardNoAndOrganCode(@Param("cardNo")String cardNo,@Param("organCode")String organCode);
    /**
     * 通过用户id和机构编码查询
     * @param userId
     * @param organCode
     * @return
     */
    List<UcUserCardBindEntity> findListByUserIdAndOrganCode(@Param("userId")String userId,@Param("organCode")String organCode);

    /**
     * organCodes is a list, so one call can match several organisations. patientId and patientName
     * are passed to the query alongside the bind status.
     */
    List<UserCardListRespVO> findByUserIdAndOrganCodeAndBindStatus(@Param("userId")String userId,
                                                                   @Param("organCodes")List<String> organCodes,
                                                                   @Param("patientId")String patientId,
                                                                   @Param("bindStatus") CardEnums.CardBindStatus bindStatus,
                                                                   @Param("patientName")String patientName);

    /**
     * Takes the same user and organisation-list inputs as the query above, without the patient
     * filters, and returns patient list rows instead of card rows.
     */
    List<UserPatientListRespVO> findByUserIdAndOrganCode(@Param("userId")String userId,
                                                         @Param("organCodes")List<String> organCodes,
                                                         @Param("bindStatus") CardEnums.CardBindStatus bindStatus);

    List<OrganBindCountBO> getCardCount(List<String> organCode, String cardCode, CardEnums.CardBindStatus bindStatus);
    /**
     * Upsert by id: a null id means a new record and goes to insertSelectiveDB, while any other id
     * updates the row with that primary key. The affected-row count from whichever statement ran
     * is returned, for example 1 after a single insert.
     */
    default int save(UcUserCardBindEntity userBind){
        if(userBind.getId()==null){
            return insertSelectiveDB(userBind);
        }else{
            return updateByPrimaryKeySelectiveDB(userBind);
        }
    }
    /**
     * Insert half of save; reached only when the entity has no id yet.
     */
    int insertSelectiveDB(UcUserCardBindEntity userBind);


    /**
     * Update half of save; the entity's id selects the row.
     */
    int updateByPrimaryKeySelectiveDB(UcUserCardBindEntity userBind);

    /**
     * 查询用户是否绑定就诊卡
     * @param userId
     * @param bindStatus
     * @return
     */
    List<UcUserCardBindEntity> findByUserId(
            @Param("userId")String userId,
            @Param("bindStatus") CardEnums.CardBindStatus bindStatus);
    /**
     * 查询用户是否绑定就诊卡
     * @param cardNo
     * @param bindStatus
     * @return
     */
    List<UcUserCardBindEntity> findByCardNo(
            @Param("cardNo")String cardNo,
            @Param("bindStatus") CardEnums.CardBindStatus bindStatus);


    List<String> getUserList(@Param("patientId")String patientId);

    /**
     * Updates relation, face recognition and guardian name, phone and ID number on the bind
     * identified by user id plus card id, and returns the number of rows changed.
     */
    int updateByUserIdAndCardId(@Param("userId")String userId,@Param("cardId")String cardId,@Param("relation")String relation,
                                @Param("faceRecognition")String faceRecognition,@Param("guardianName")String guardianName,
                                @Param("guardianTel")String guardianTel,@Param("guardianCredNo")String guardianCredNo);

    /**
     * Unlike findByCardId, returns the entity directly rather than an Optional, so a caller gets
     * null when no row matches.
     */
    UcUserCardBindEntity selectBindByCardId(String cardId);


    /**
     * Looks up by card number and bind status like findByCardNo, but returns UcUserCardBindVO rows
     * instead of bind entities.
     */
    List<UcUserCardBindVO> findAccountByCardNo(@Param("cardNo")String cardNo,
                                                     @Param("bindStatus") CardEnums.CardBindStatus bindStatus);

}
