package app.remote.api;

import com.netease.nim.uikit.business.recent.ReqCompany;
import com.torvatix.m.BaseVO;
import com.torvatix.m.EmptyVO;
import com.torvatix.m.KeyBean;
import com.torvatix.m.MemberListVO;
import com.torvatix.m.NetworkSpeedVO;
import com.torvatix.m.OrderAccountIMVO;
import com.torvatix.m.ProtalRoleFunctionVO;
import com.torvatix.m.ReqCloseMeetingVO;
import com.torvatix.m.ReqDeletePortalUserRelationVO;
import com.torvatix.m.ReqEmptyListVO;
import com.torvatix.m.ReqFileDownLogVO;
import com.torvatix.m.ReqHomePageCompanyVO;
import com.torvatix.m.ReqHomePageVO;
import com.torvatix.m.ReqHuaWeiMeetingLoginVO;
import com.torvatix.m.ReqIdVO;
import com.torvatix.m.ReqMsgVO;
import com.torvatix.m.ReqOrderAccountIMVO;
import com.torvatix.m.ReqPrivateFileUrlVO;
import com.torvatix.m.ReqPushConfigVO;
import com.torvatix.m.ReqReceiptConfirmVO;
import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.ReqRequirementIdVO;
import com.torvatix.m.ReqReturnConfirmVO;
import com.torvatix.m.ReqRoleMenuVO;
import com.torvatix.m.ReqSipVO;
import com.torvatix.m.ReqUpdateUserDescriptionVO;
import com.torvatix.m.ReqUserAccountVO;
import com.torvatix.m.RespCountAdministrationVO;
import com.torvatix.m.RespRoleMenuVO;
import com.torvatix.m.VersionVO;
import com.torvatix.m.address.RespAddressListVO;
import com.torvatix.m.contacts.ReqsavePortalUserRelationVO;
import com.torvatix.m.contacts.RespContactsVO;
import com.torvatix.m.home.RespHomeBannerListVO;
import com.torvatix.m.home.RespNewestOrderVO1;
import com.torvatix.m.home.RespNewestOrderVO2;
import com.torvatix.m.home.RespPortalNewsListVO;
import com.torvatix.m.job.ApplyReturnVO;
import com.torvatix.m.job.DeliveryNoteVO;
import com.torvatix.m.job.DeliveryPlanVO;
import com.torvatix.m.job.evaluate.ReqEvaluateVO;
import com.torvatix.m.job.evaluate.RespEvaluateListVO;
import com.torvatix.m.job.file.ReqUpdateFileStateVO;
import com.torvatix.m.job.file.RespProjectManagementListVO;
import com.torvatix.m.job.finance.ApplyInvoiceSignVO;
import com.torvatix.m.job.finance.ApplyInvoiceVO;
import com.torvatix.m.job.finance.ApplyPayoutVO;
import com.torvatix.m.job.finance.ApplyStateVO;
import com.torvatix.m.job.finance.ConfirmationReceiptVO;
import com.torvatix.m.job.finance.PayableStatisticsVO;
import com.torvatix.m.job.requirement.ReqChangeStatusUserRequirementVO;
import com.torvatix.m.job.requirement.ReqRequirementListVO;
import com.torvatix.m.job.requirement.ReqRequirementOrderListVO;
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;
import com.torvatix.m.job.requirement.RespProductListVO;
import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO;
import com.torvatix.m.job.requirement.RespRequirementDetailsVO;
import com.torvatix.m.job.requirement.RespRequirementFileVO;
import com.torvatix.m.job.requirement.RespRequirementListVO;
import com.torvatix.m.job.requirement.RespRequirementOrderVO;
import com.torvatix.m.job.requirement.RespRequirementPriceVO;
import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO;
import com.torvatix.m.login.AvailableServiceVO;
import com.torvatix.m.login.LoginVO;
import com.torvatix.m.msg.RespIMCompanyVO;
import com.torvatix.m.msg.RespMsgConfigVO;
import com.torvatix.m.msg.RespMsgCountVO;
import com.torvatix.m.msg.RespMsgListVO;
import com.torvatix.m.my.PortalUserAccountVO;
import com.torvatix.m.my.ReqUpdatePortalUserVO;
import com.torvatix.m.my.RespIntergralVO;
import com.torvatix.m.my.UserAccountVO;
import com.torvatix.m.my.UserCardVo;
import com.torvatix.m.search.ReqListIMUserAccountVO;
import com.torvatix.m.search.ReqListSIPUserAccountVO;
import com.torvatix.m.search.RespListIMUserAccountVO;
import com.torvatix.m.signing.DictionaryTypeVO;
import com.torvatix.m.signing.PortalAccountMatchRoleVO;
import com.torvatix.m.signing.PortalInfoVO;
import com.torvatix.m.signing.PortalUserVO;
import com.torvatix.m.signing.PrivateFileListVO;
import com.torvatix.m.signing.PrivateFileVO;
import com.torvatix.m.verificationcode.ReqSendMailVO;
import com.torvatix.m.verificationcode.ReqSendMessageVO;
import com.torvatix.m.video.ConfCreateResult;
import com.torvatix.m.video.MeetingAccountListVO;
import com.torvatix.m.video.MeetingListResult;
import com.torvatix.m.video.MeetingLoginVO;
import com.torvatix.m.video.ReqCreateConf;
import com.torvatix.m.video.ReqSendMeetingTipVO;
import com.torvatix.m.video.ScheduleMeetingDetailResult;

import java.util.ArrayList;
import java.util.HashMap;

import h.a.e_2;

import n.T;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    Singleton singleton = Singleton.instance;

    @POST("api/main/v01/changeStatusUserRequirementRescindeds.do")
    e_2<BaseVO> changeStatusUserRequirementRescindeds(@Body ReqChangeStatusUserRequirementVO data);

    @POST("api/main/v01/countAdministration.do")
    e_2<RespCountAdministrationVO> countAdministration(@Body EmptyVO data);

    @POST("api/main/v01/listMyUserRequirement.do")
    e_2<RespRequirementListVO> listMyUserRequirement(@Body ReqRequirementListVO data);

    @POST("api/main/v01/listMySaleUserRequirementOrder.do")
    e_2<RespPurchaseRequirementOrdeVO> listMySaleUserRequirementOrder(@Body ReqRequirementOrderListVO data);

    @POST("api/main/v01/getUserRequirementOrder.do")
    e_2<RespRequirementOrderVO> getUserRequirementOrder(@Body ReqIdVO data);

    @POST("api/main/v01/getUserSaleRequirementOrder.do")
    e_2<RespSaleRequirementOrderVO> getUserSaleRequirementOrder(@Body ReqIdVO data);

    @POST("api/main/v01/countRequirementOrderFile.do")
    e_2<RespProjectManagementListVO> countRequirementOrderFile(@Body ReqIdVO data);

    @POST("api/main/v01/getUserRequirement.do")
    e_2<RespRequirementDetailsVO> getUserRequirement(@Body ReqIdVO data);

    @POST("api/main/v01/listUserRequirementEvaluate.do")
    e_2<RespEvaluateListVO> listUserRequirementEvaluate(@Body ReqIdVO data);

    @POST("api/main/v01/saveUserRequirementEvaluate.do")
    e_2<BaseVO> saveUserRequirementEvaluate(@Body ReqEvaluateVO data);



    @POST("api/main/v01/updateFileStateList.do")
    e_2<BaseVO> updateFileStateList(@Body ReqUpdateFileStateVO data);

    @POST("api/main/v01/listGetMyUserRequirement.do")
    e_2<RespRequirementListVO> listGetMyUserRequirement(@Body ReqRequirementListVO data);

    @POST("api/main/v01/listMyPurchaseUserRequirementOrder.do")
    e_2<RespPurchaseRequirementOrdeVO> listMyPurchaseUserRequirementOrder(@Body ReqRequirementOrderListVO data);

    @POST("api/main/v01/getNewestOrder.do")
    e_2<RespNewestOrderVO1> getMainNewestOrder(@Body EmptyVO emptyVO);

    @POST("api/console/v01/listAppPortalHomeBannerWithoutToken.do")
    e_2<RespHomeBannerListVO> listAppPortalHomeBannerWithoutToken(@Body EmptyVO emptyVO);

    @POST("api/console/v01/selectSystemDictionaryType.do")
    e_2<DictionaryTypeVO> selectSystemDictionaryType(@Body HashMap<String,
            String> map);

    @POST("api/console/v01/selectBusinessDictionaryType.do")
    e_2<NetworkSpeedVO> selectBusinessDictionaryType(@Body HashMap<String,
            String> map);

    @POST("api/console/v01/listPortalAccountMatchRole.do")
    e_2<PortalAccountMatchRoleVO> listPortalAccountMatchRole(@Body HashMap<String,
            String> map);

    @POST("api/console/v01/listPortalRoleFunction.do")
    e_2<ProtalRoleFunctionVO> listPortalRoleFunction(@Body ReqRoleMenuVO reqRoleMenuVO);

    @POST("api/console/v01/listPortalRoleMenu.do")
    e_2<RespRoleMenuVO> listPortalRoleMenu(@Body ReqRoleMenuVO reqRoleMenuVO);

    @POST("api/console/v01/listPortalNewsWithoutToken.do")
    e_2<RespPortalNewsListVO> listPortalNewsWithoutToken(@Body ReqEmptyListVO reqEmptyListVO);
//===========文件===============

    @POST("api/file/v01/saveFileDownLog.do")
    e_2<BaseVO> saveFileDownLog(@Body ReqFileDownLogVO reqFileDownLogVO);

    //===============财务==================
    @POST("api/finance/v01/listReturnOrder.do")
    e_2<ApplyReturnVO> listReturnOrder(@Body HashMap<String, String> map);

    @POST("api/finance/v01/listPayableBill.do")
    e_2<PayableStatisticsVO> listPayableBill(@Body HashMap<String, String> map);

    @POST("api/finance/v01/listReceivableBill.do")
    e_2<PayableStatisticsVO> listReceivableBill(@Body HashMap<String, String> map);
    /**
     * 申请开票列表
     */
    @POST("api/finance/v01/listApplyInvoiceConfirm.do")
    e_2<ApplyInvoiceVO> listApplyInvoiceConfirm(@Body HashMap<String, String> map);

    /**
     * 发票签收的列表
     */
    @POST("api/finance/v01/listInvoiceReceiptConfirm.do")
    e_2<ApplyInvoiceSignVO> listInvoiceReceiptConfirm(@Body HashMap<String, String> map);

    //==========账户余额=========
    /**
     * 账户余额确认列表
     */
    @POST("api/finance/v01/listBalanceOfAccount.do")
    e_2<ApplyStateVO> listBalanceOfAccount(@Body HashMap<String, String> map);

    @POST("api/finance/v01/listConfirmPayment.do")
    e_2<ConfirmationReceiptVO> listConfirmPayment(@Body HashMap<String, String> map);

    @POST("api/finance/v01/listApplyPayment.do")
    e_2<ApplyPayoutVO> listApplyPayment(@Body HashMap<String, String> map);

    @POST("api/finance/v01/listApplyInvoice.do")
    e_2<ApplyInvoiceVO> listApplyInvoice(@Body HashMap<String, String> map);

    @POST("api/finance/v01/listInvoiceReceipt.do")
    e_2<ApplyInvoiceSignVO> listInvoiceReceipt(@Body HashMap<String, String> map);

    @POST("api/finance/v01/listReturnConfirm.do")
    e_2<ApplyReturnVO> listReturnConfirm(@Body HashMap<String, String> map);
    /**
     * 账户余额详情
     */
    @POST("api/finance/v01/getBalanceOfAccount.do")
    e_2<ApplyStateVO.ApplyStateList> getBalanceOfAccount(@Body HashMap<String, String> map);

    @POST("api/finance/v01/listDeliveryNote.do")
    e_2<DeliveryNoteVO> listDeliveryNote(@Body HashMap<String, String> map);

    @POST("api/finance/v01/listReceiptNote.do")
    e_2<DeliveryNoteVO> listReceiptNote(@Body HashMap<String, String> map);

    @POST("api/finance/v01/getDeliveryNote.do")
    e_2<DeliveryNoteVO.DeliveryNoteList> getDeliveryNote(@Body HashMap<String, String> map);

    @POST("api/finance/v01/getReceiptNote.do")
    e_2<DeliveryNoteVO.DeliveryNoteList> getReceiptNote(@Body HashMap<String, String> map);

    /**
     * 申请支出详情
     */
    @POST("api/finance/v01/getApplyPayment.do")
    e_2<ApplyPayoutVO.ApplyPayoutList> getApplyPayment(@Body HashMap<String, String> map);
    @POST("api/finance/v01/getConfirmPayment.do")
    e_2<ConfirmationReceiptVO.ConfirmationReceiptList> getConfirmPayment(@Body HashMap<String, String> map);
    /**
     * 申请开票确认
     */
    @POST("api/finance/v01/getApplyInvoice.do")
    e_2<ApplyInvoiceVO.ApplyInvoiceList> getApplyInvoice(@Body HashMap<String, String> map);
    /**
     * 托运单签收
     */
    @POST("api/finance/v01/getReturnOrderVo.do")
    e_2<ApplyReturnVO.ApplyReturnList> getReturnOrderVo(@Body HashMap<String, String> map);

    /**
     * 托运单确认
     */
    @POST("api/finance/v01/getConfirmReturnOrder.do")
    e_2<ApplyReturnVO.ApplyReturnList> getConfirmReturnOrder(@Body HashMap<String, String> map);

    /**
     * 获取最新订单
     */
    @POST("api/finance/v01/getNewestOrder.do")
    e_2<RespNewestOrderVO2> getNewestOrder(@Body EmptyVO emptyVO);

    @POST("api/finance/v01/getInvoiceReceipt.do")
    e_2<ApplyInvoiceSignVO.ApplyInvoiceSignList> getInvoiceReceipt(@Body HashMap<String, String> map);
    /**
     * 撤销收货单
     */
    @POST("api/finance/v01/revokeDeliveryNote.do")
    e_2<BaseVO> revokeDeliveryNote(@Body HashMap<String, String> map);
    /**
     * 撤销托运单
     */
    @POST("api/finance/v01/revokeReturnOrder.do")
    e_2<BaseVO> revokeReturnOrder(@Body HashMap<String, String> map);

    /**
     * 更改余额
     */
    @POST("api/finance/v01/updateBalanceOfAccount.do")
    e_2<BaseVO> updateBalanceOfAccount(@Body HashMap<String, String> map);
    /**
     * 发票的确认取消
     */
    @POST("api/finance/v01/updateInvoiceReceiptConfirmOrCancel.do")
    e_2<BaseVO> updateInvoiceReceiptConfirmOrCancel(@Body HashMap<String, String> map);

    /**
     * 更改签收
     */
    @POST("api/finance/v01/updateApplyInvoiceConfirmOrCancel.do")
    e_2<BaseVO> updateApplyInvoiceConfirmOrCancel(@Body HashMap<String, String> map);

    /**
     * 更改申请支出
     */
    @POST("api/finance/v01/updateApplyPayment.do")
    e_2<BaseVO> updateApplyPayment(@Body HashMap<String, String> map);

    @POST("api/finance/v01/updateConfirmPayment.do")
    e_2<BaseVO> updateConfirmPayment(@Body HashMap<String, String> map);
    //=====================================
    @POST("api/finance/v01/receiptConfirm.do")
    e_2<BaseVO> receiptConfirm(@Body ReqReceiptConfirmVO reqReceiptConfirmVO);

    @POST("api/finance/v01/returnConfirm.do")
    e_2<BaseVO> returnConfirm(@Body ReqReturnConfirmVO reqReturnConfirmVO);
    //=========物流===========
    @POST("api/main/v01/queryDeliveryPlanById.do")
    e_2<DeliveryPlanVO.DeliveryPlanList> queryDeliveryPlanById(@Body HashMap<String, String> map);
    /**
     * 发货中
     */
    @POST("api/main/v01/changeStatusUserRequirementOrderShipped.do")
    e_2<BaseVO> changeStatusUserRequirementOrderShipped(@Body ReqIdVO reqIdVO);
    /**
     * 发货完成
     */
    @POST("api/main/v01/changeStatusUserRequirementOrderReceived.do")
    e_2<BaseVO> changeStatusUserRequirementOrderReceived(@Body ReqIdVO reqIdVO);
    /**
     * 收获中
     */
    @POST("api/main/v01/changeStatusUserRequirementOrderReceipt.do")
    e_2<BaseVO> changeStatusUserRequirementOrderReceipt(@Body ReqIdVO reqIdVO);
    /**
     * 取消
     */
    @POST("api/main/v01/changeStatusUserRequirementOrderCancel.do")
    e_2<BaseVO> changeStatusUserRequirementOrderCancel(@Body ReqIdVO reqIdVO);

    /**
     * 物流计划列表
     */
    @POST("api/main/v01/listDeliveryPlan.do")
    e_2<DeliveryPlanVO> listDeliveryPlan(@Body HashMap<String, String> map);

    @POST("api/main/v01/listPurchaseProduct.do")
    e_2<RespProductListVO> listPurchaseProduct(@Body ReqIdVO vo);

    @POST("api/main/v01/cancelDeliveryPlan.do")
    e_2<BaseVO> cancelDeliveryPlan(@Body HashMap<String, String> map);

    @POST("api/main/v01/confirmDeliveryPlan.do")
    e_2<BaseVO> confirmDeliveryPlan(@Body HashMap<String, String> map);
    //    =============文件相关的===============
    @POST("api/main/v01/listRequirementFileSignBack.do")
    e_2<RespRequirementFileVO> listRequirementFileSignBack(@Body ReqRequirementFileSignBackVO signBackVO);

    @POST("api/main/v01/queryRequirementFileByReqId.do")
    e_2<RespRequirementPriceVO> queryRequirementFileByReqId(@Body ReqRequirementIdVO reqRequirementIdVO);

    //    ============版本更新
    @POST("api/console/v01/isUpdateVersion.do")
    e_2<VersionVO> isUpdateVersion(@Header("appVersion") String appVersion, @Body EmptyVO emptyVO);

    //===========华为视频会议相关==================
    //获取token值
    @POST("api/oauth/v01/huaWeiMeetingLogin.do")
    e_2<MeetingLoginVO> huaWeiMeetingLogin(@Body ReqHuaWeiMeetingLoginVO reqHuaWeiMeetingLoginVO);

    @GET(value = "api/huawei/conferences")
    e_2<Response<MeetingListResult>> huaWeiConferencesList(
            @Header("Authorization") String authorization,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("sortType") String sortType,
            @Query("queryConfMode") String queryConfMode
    );

    //查询即时会议列表和预约会议列表
    final class HuaweiMeetingListDefaults {
        @GET(value = "api/huawei/conferences")
        public static e_2 huaWeiMeetingListNew(ApiService api, String authorization, int pageIndex,
                                               int pageSize,
                                               String sortType, String queryConfMode
                                               , int flags, Object defaultFlags) {
            if (defaultFlags != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: huaWeiMeetingListNew");
            }
            if ((flags & 4) != 0) {
                pageSize = 10;
            }
            if ((flags & 8) != 0) {
                sortType = "ASC_StartTIME";
            }
            if ((flags & 16) != 0) {
                queryConfMode = "ALL";
            }
            return api.huaWeiConferencesList(authorization, pageIndex, pageSize, sortType, queryConfMode);
        }
    }

    //创建虚拟会议室

    @POST("api/huawei/conferences")
    e_2<ConfCreateResult> createConf(
            @Header("Authorization") String authorization,
            @Body ReqCreateConf body
    );

    //删除虚拟会议室
    @DELETE("api/huawei/conferences/{conferenceid}")
    e_2<ConfCreateResult> deleteConference(
            @Header("Authorization") String authorization,
            @Path("conferenceid") String conferenceid
    );

    //更新虚拟会议室
    @PUT("api/huawei/conferences/{conferenceid}")
    e_2<ConfCreateResult> updateConference(
            @Header("Authorization") String authorization,
            @Path("conferenceid") String conferenceid,
            @Body ReqCreateConf body
    );

    @GET(value = "api/huawei/conferences/{conferenceid}")
    e_2<Response<ScheduleMeetingDetailResult>> getConferenceDetail(
            @Header("Authorization") String conformAuth,
            @Path("conferenceid") String conferenceId,
            @Query("pageSize") int pageSize);

    @POST("api/huawei/conferences/{conferenceid}/participants")
    e_2<ScheduleMeetingDetailResult> addConferenceParticipants(
            @Header("Conference-Authorization") String conformAuth,
            @Path("conferenceid") String conferenceId, @Body ReqCreateConf reqArray);

    @DELETE("api/huawei/conferences/{conferenceid}/participants/{number}")
    e_2<ScheduleMeetingDetailResult> deleteConferenceParticipant(
            @Header("Conference-Authorization") String conformAuth,
            @Path("conferenceid") String conferenceId, @Path("number") String number);

    //结束即时会议
    @PUT("api/huawei/conferences/{conferenceid}/state")
    e_2<ScheduleMeetingDetailResult> updateConferenceState(
            @Header("Conference-Authorization") String conferenceCtrl,
            @Path("conferenceid") String conferenceId,
            @Body ReqCloseMeetingVO reqCloseMeetingVO);

    @POST("api/oauth/v01/savePortalUserMeeting.do")
    e_2<BaseVO> savePortalUserMeeting(@Body HashMap<String, String> map);

    //==============================================
    /**
     * 取消物流关联
     */
    @POST("api/oauth/v01/deletePortalUserRelation.do")
    e_2<BaseVO> deletePortalUserRelation(@Body ReqDeletePortalUserRelationVO portalUserRelationId);

    /**
     * 删除地址
     */
    @POST("api/oauth/v01/deletePortalUserAddress.do")
    e_2<BaseVO> deletePortalUserAddress(@Body ReqIdVO addressId);


    @POST("api/oauth/v01/getPortalUserAccountByToken.do")
    e_2<Response<LoginVO>> getPortalUserAccountByTokenResponse(@Body EmptyVO emptyVO);//用来获取token

    @POST("api/oauth/v01/getPortalUserAccountByToken.do")
    e_2<LoginVO> getPortalUserAccountByToken(@Body EmptyVO emptyVO);

    @POST("api/oauth/v01/getPortalUserAccountWithoutToken.do")
    e_2<PortalUserAccountVO> getPortalUserAccountWithoutToken(@Body ReqHomePageCompanyVO reqHomePageCompanyVO);

    @GET("api/oauth/v01/getRSAPublicKey.do")
    e_2<KeyBean> getRSAPublicKey();

    @POST("api/oauth/v01/login.do")
    e_2<LoginVO> login(@Header("publicKey") String publicKey, @Body T bodyRequest);

    @POST("api/oauth/v01/getUserCard.do")
    e_2<UserCardVo> getUserCard(@Body ReqHomePageVO reqHomePageVOT);


    //======查询模块

    @POST("api/oauth/v01/getUserListByIMAccount.do")
    e_2<RespIMCompanyVO> getUserListByIMAccount(@Body ReqCompany vo);

    //========手机号相关===================
    @POST("api/oauth/v01/sendMeetingTip.do")
    e_2<BaseVO> sendMeetingTip(@Body ReqSendMeetingTipVO reqSendMeetingTipVO);

    @POST("api/oauth/v01/resetPasswordByPhone.do")
    e_2<BaseVO> resetPasswordByPhone(@Body HashMap<String, String> map);


    @POST("api/oauth/v01/PortalUserAccountvalidationMessageCode.do")
    e_2<BaseVO> validatePortalUserMessageCode(@Body HashMap<String, String> map);

    @POST("api/oauth/v01/PortalUserAccountvalidationMailCode.do")
    e_2<BaseVO> validatePortalUserAccountMailCode(@Body HashMap<String, String> map);

    @POST("api/oauth/v01/bindPortalUserAccountPhone.do")
    e_2<BaseVO> bindPortalUserAccountPhone(@Body HashMap<String, String> map);

    @POST("api/oauth/v01/updatePortalUserAccountPassword.do")
    e_2<BaseVO> updatePortalUserAccountPassword(@Body HashMap<String, String> map);


    @POST("api/oauth/v01/savePortalUserCompanyRealName.do")
    e_2<BaseVO> savePortalUserCompanyRealName(@Body T body);

    @POST("api/oauth/v01/savePortalUserAccountRealName.do")
    e_2<BaseVO> savePortalUserAccountRealName(@Body T body);

    @POST("api/oauth/v01/deletePortalUserMessageBatch.do")
    e_2<BaseVO> deletePortalUserMessageBatch(@Body ArrayList<ReqIdVO> body);
    //========= 以下是 im 模块------------------------


    @POST("api/oauth/v01/changeReadPortalUserMessage.do")
    e_2<BaseVO> changeReadPortalUserMessage(@Body ReqIdVO body);

    @POST("api/oauth/v01/changeReadPortalUserMessageAll.do")
    e_2<BaseVO> changeReadPortalUserMessageAll(@Body ReqMsgVO body);

    @POST("api/oauth/v01/listPortalUserMessage.do")
    e_2<RespMsgListVO> listPortalUserMessage(@Body ReqMsgVO body);

    @POST("api/oauth/v01/countPortalUserMessageNotRead.do")
    e_2<RespMsgCountVO> countPortalUserMessageNotRead(@Body ReqMsgVO body);


    //    账户注册消息码（用于注册）
    @POST("api/oauth/v01/messageRegister.do")
    e_2<LoginVO> messageRegister(@Body HashMap<String, String> map);

    @POST("api/oauth/v01/assignment.do")
    e_2<BaseVO> assignment(@Body HashMap<String, String> map);//角色转变


    @POST("api/oauth/v01/mailRegister.do")
    e_2<LoginVO> mailRegister(@Body HashMap<String, String> map);

    @POST("api/oauth/v01/bindPortalUserAccountMail.do")
    e_2<BaseVO> bindPortalUserAccountMail(@Body HashMap<String, String> map);//账户邮箱绑定


    @POST("api/oauth/v01/savePortalUserAddressDefault.do")
    e_2<BaseVO> savePortalUserAddressDefault(@Body ReqIdVO reqSavePortalUserAddressDefaultVO);

    @POST("api/oauth/v01/checkAccessToken.do")
    e_2<PortalInfoVO> checkAccessToken(@Body EmptyVO portalInfoVO);

    @POST("api/third/v01/getAvailableService.do")
    e_2<AvailableServiceVO> getAvailableService(@Body EmptyVO portalInfoVO);


    @POST("api/oauth/v01/countAllPortalUserAccount.do")
    e_2<PortalUserVO> countAllPortalUserAccount(@Body EmptyVO emptyVO);

//=================================================

    @POST("api/oauth/v01/addressBookMatching.do")
    e_2<RespContactsVO> addressBookMatching(@Body ArrayList<String> boDTOs);

    @POST("api/oauth/v01/listMyIntegralWithInfo.do")
    e_2<RespIntergralVO> listMyIntegralWithInfo(@Body ReqEmptyListVO vo);

    /**
     * 添加地址
     */
    @POST("api/oauth/v01/savePortalUserAddress.do")
    e_2<BaseVO> savePortalUserAddress(@Body RespAddressListVO.AddressVO vo);

    @POST("api/oauth/v01/listPortalUserAddressByToken.do")
    e_2<RespAddressListVO> listPortalUserAddressByToken(@Body ReqEmptyListVO vo);

    @POST("api/oauth/v01/listUserRelation.do")
    e_2<RespListIMUserAccountVO> listUserRelation(@Body ReqListIMUserAccountVO imUserAccountVO);

    @POST("api/oauth/v01/listIMUserAccount.do")
    e_2<RespListIMUserAccountVO> listIMUserAccount(@Body ReqListIMUserAccountVO imUserAccountVO);

    //    添加物流关联
    @POST("api/oauth/v01/savePortalUserRelation.do")
    e_2<BaseVO> savePortalUserRelation(@Body ReqsavePortalUserRelationVO reqsavePortalUserRelationVO);

    @POST("api/third/v01/getOrderAccountIMModel.do")
    e_2<OrderAccountIMVO> getOrderAccountIMModel(@Body ReqOrderAccountIMVO orderAccountIMVO);

    @POST("api/oauth/v01/listMeetingAccountBySipList.do")
    e_2<MemberListVO> listMeetingAccountBySipList(@Body ReqSipVO sipVO);

    @POST("api/oauth/v01/listMeetingUser.do")
    e_2<MeetingAccountListVO> listMeetingUser(@Body ReqListSIPUserAccountVO reqListSIPUserAccountVO);

    @POST("api/oauth/v01/listMeetingUserALL.do")
    e_2<MeetingAccountListVO> listMeetingUserAll(@Body ReqListSIPUserAccountVO reqListSIPUserAccountVO);


    @POST("api/oauth/v01/listUserAccountByParentId.do")
    e_2<UserAccountVO> listUserAccountByParentId(@Body ReqUserAccountVO reqUserAccountVO);

    @POST("api/oauth/v01/listPortalUserMeetingAccount.do")
    e_2<MeetingAccountListVO> listPortalUserMeetingAccount(@Body ReqListSIPUserAccountVO reqListSIPUserAccountVO);


    @POST("api/file/v01/getPrivateFileUrlList.do")
    e_2<RespPrivateFileUrlVO> getPrivateFileUrlList(@Body ArrayList<ReqPrivateFileUrlVO> urlVOList);


    @POST("api/third/v01/savePushConfig.do")
    e_2<BaseVO> savePushConfig(@Body ReqPushConfigVO reqPushConfigVO);

    @POST("api/third/v01/getPushConfig.do")
    e_2<RespMsgConfigVO> getPushConfig(@Body ReqPushConfigVO reqPushConfigVO);


    //============================================

    @POST("api/oauth/v01/updatePortalUserAccountByToken.do")
    e_2<BaseVO> updatePortalUserAccountByToken(@Body ReqUpdatePortalUserVO vo);

    @POST("api/oauth/v01/saveOrUpdateUserDescription.do")
    e_2<BaseVO> saveOrUpdateUserDescription(@Body ReqUpdateUserDescriptionVO vo);

    @POST("api/third/v01/sendMessage.do")
    e_2<BaseVO> sendMessage(@Body ReqSendMessageVO reqSendMessageVO);

    @POST("api/third/v01/sendMail.do")
    e_2<BaseVO> sendMail(@Body ReqSendMailVO reqSendMailVO);

    //    ============文件获取相关==========
    @POST("api/file/v01/uploadPrivateFile.do")
    e_2<PrivateFileVO> uploadPrivateFile(@Body T file);

    @POST("api/file/v01/uploadPublicFile.do")
    e_2<PrivateFileVO> uploadPublicFile(@Body T file);

    //    获取私有文件
    @POST("api/file/v01/getPrivateFileUrlList.do")
    e_2<PrivateFileListVO> getPrivateFileList(@Body T body);


    //====用户需求相关内容=======
    @POST("api/main/v01/changeStatusUserRequirementPaySuccess.do")
    e_2<BaseVO> changeStatusUserRequirementPaySuccess(@Body ReqIdVO reqIdVO);

    //==更改状态======================

    @POST("api/main/v01/changeStatusUserRequirementOrderRefuse.do")
    e_2<BaseVO> changeStatusUserRequirementOrderRefuse(@Body ReqIdVO reqIdVO);

    final class Singleton {
        public static final Singleton instance = new Singleton();
    }
}
