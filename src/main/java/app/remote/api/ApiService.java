/*
 * Declares the app's HTTP API as a Retrofit service interface, where each abstract method maps one
 * annotated relative path and HTTP verb to a call whose body is turned into a request by the
 * configured converter. Every call returns an RxJava Flowable, and nothing is sent until that
 * Flowable is subscribed; each new subscription sends the request again. Most endpoints are POSTs
 * to paths ending in .do that take either a typed request object, an EmptyVO, a string map or a
 * raw RequestBody. The conference endpoints add REST verbs, path segments and caller-supplied
 * authorization headers. The only code is the nested helper class that fills in default query
 * values before calling huaWeiConferencesList, plus a shared Singleton holder.
 */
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
import com.torvatix.m.home.RespNewestPurchaseSaleOrderVO;
import com.torvatix.m.home.RespNewestFinanceOrderVO;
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

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Has no implementation of its own; Retrofit.create builds a proxy for the abstract methods, and
 * relative paths are resolved against the base URL given to the Retrofit builder.
 */
public interface ApiService {
    /**
     * Interface fields are implicitly public static final, so this is one shared reference to the
     * instance created when Singleton is initialized.
     */
    Singleton singleton = Singleton.instance;

    /**
     * Sends the typed request object as the body and returns the generic BaseVO, as every
     * status-change call here does.
     */
    @POST("api/main/v01/changeStatusUserRequirementRescindeds.do")
    Flowable<BaseVO> changeStatusUserRequirementRescindeds(@Body ReqChangeStatusUserRequirementVO data);

    /**
     * Sends a serialized EmptyVO so the endpoint still receives a body even though it takes no
     * parameters.
     */
    @POST("api/main/v01/countAdministration.do")
    Flowable<RespCountAdministrationVO> countAdministration(@Body EmptyVO data);

    /**
     * Takes the same request and response types as listGetMyUserRequirement below; only the path
     * differs, so callers choose the list by which method they call.
     */
    @POST("api/main/v01/listMyUserRequirement.do")
    Flowable<RespRequirementListVO> listMyUserRequirement(@Body ReqRequirementListVO data);

    /**
     * Returns RespPurchaseRequirementOrdeVO, the same type as listMyPurchaseUserRequirementOrder,
     * so both order lists must fit that one shape.
     */
    @POST("api/main/v01/listMySaleUserRequirementOrder.do")
    Flowable<RespPurchaseRequirementOrdeVO> listMySaleUserRequirementOrder(@Body ReqRequirementOrderListVO data);

    /**
     * Both order-detail calls take a ReqIdVO; the endpoint chosen decides whether
     * RespRequirementOrderVO or RespSaleRequirementOrderVO is parsed.
     */
    @POST("api/main/v01/getUserRequirementOrder.do")
    Flowable<RespRequirementOrderVO> getUserRequirementOrder(@Body ReqIdVO data);

    @POST("api/main/v01/getUserSaleRequirementOrder.do")
    Flowable<RespSaleRequirementOrderVO> getUserSaleRequirementOrder(@Body ReqIdVO data);

    /**
     * Takes an id and is parsed as RespProjectManagementListVO, not as a count type, so the body
     * must fit that list shape.
     */
    @POST("api/main/v01/countRequirementOrderFile.do")
    Flowable<RespProjectManagementListVO> countRequirementOrderFile(@Body ReqIdVO data);

    /**
     * Takes a ReqIdVO and parses the response as RespRequirementDetailsVO.
     */
    @POST("api/main/v01/getUserRequirement.do")
    Flowable<RespRequirementDetailsVO> getUserRequirement(@Body ReqIdVO data);

    /**
     * Lists evaluations for one id; saveUserRequirementEvaluate below writes them with a
     * ReqEvaluateVO.
     */
    @POST("api/main/v01/listUserRequirementEvaluate.do")
    Flowable<RespEvaluateListVO> listUserRequirementEvaluate(@Body ReqIdVO data);

    /**
     * Only BaseVO comes back, so the saved evaluation has to be fetched again through
     * listUserRequirementEvaluate to be seen.
     */
    @POST("api/main/v01/saveUserRequirementEvaluate.do")
    Flowable<BaseVO> saveUserRequirementEvaluate(@Body ReqEvaluateVO data);



    /**
     * Sends one ReqUpdateFileStateVO, even though the path names a list.
     */
    @POST("api/main/v01/updateFileStateList.do")
    Flowable<BaseVO> updateFileStateList(@Body ReqUpdateFileStateVO data);

    /**
     * Same request and response types as listMyUserRequirement; the path alone selects which list
     * the server returns.
     */
    @POST("api/main/v01/listGetMyUserRequirement.do")
    Flowable<RespRequirementListVO> listGetMyUserRequirement(@Body ReqRequirementListVO data);

    /**
     * Shares its response type with listMySaleUserRequirementOrder above.
     */
    @POST("api/main/v01/listMyPurchaseUserRequirementOrder.do")
    Flowable<RespPurchaseRequirementOrdeVO> listMyPurchaseUserRequirementOrder(@Body ReqRequirementOrderListVO data);

    /**
     * Posts to the main prefix; getNewestOrder further down uses the same last path segment under
     * the finance prefix and parses a different type, so the Java method names tell the two apart.
     */
    @POST("api/main/v01/getNewestOrder.do")
    Flowable<RespNewestPurchaseSaleOrderVO> getMainNewestOrder(@Body EmptyVO emptyVO);

    /**
     * Sends an EmptyVO and parses RespHomeBannerListVO.
     */
    @POST("api/console/v01/listAppPortalHomeBannerWithoutToken.do")
    Flowable<RespHomeBannerListVO> listAppPortalHomeBannerWithoutToken(@Body EmptyVO emptyVO);

    /**
     * The map body has String keys and values, so numbers or flags must be passed as strings, and
     * nothing here checks which keys the server expects.
     */
    @POST("api/console/v01/selectSystemDictionaryType.do")
    Flowable<DictionaryTypeVO> selectSystemDictionaryType(@Body HashMap<String,
            String> map);

    /**
     * Shares the map-body pattern with the call above but parses the response as NetworkSpeedVO.
     */
    @POST("api/console/v01/selectBusinessDictionaryType.do")
    Flowable<NetworkSpeedVO> selectBusinessDictionaryType(@Body HashMap<String,
            String> map);

    /**
     * Map-body call parsed as PortalAccountMatchRoleVO; the keys are supplied by the caller.
     */
    @POST("api/console/v01/listPortalAccountMatchRole.do")
    Flowable<PortalAccountMatchRoleVO> listPortalAccountMatchRole(@Body HashMap<String,
            String> map);

    /**
     * Uses the same ReqRoleMenuVO as listPortalRoleMenu; only the path and the parsed response
     * type differ.
     */
    @POST("api/console/v01/listPortalRoleFunction.do")
    Flowable<ProtalRoleFunctionVO> listPortalRoleFunction(@Body ReqRoleMenuVO reqRoleMenuVO);

    /**
     * Parsed as RespRoleMenuVO, whereas the sibling call parses ProtalRoleFunctionVO.
     */
    @POST("api/console/v01/listPortalRoleMenu.do")
    Flowable<RespRoleMenuVO> listPortalRoleMenu(@Body ReqRoleMenuVO reqRoleMenuVO);

    /**
     * Takes ReqEmptyListVO, the same request type used by the points and address list calls.
     */
    @POST("api/console/v01/listPortalNewsWithoutToken.do")
    Flowable<RespPortalNewsListVO> listPortalNewsWithoutToken(@Body ReqEmptyListVO reqEmptyListVO);
//===========文件===============

    @POST("api/file/v01/saveFileDownLog.do")
    Flowable<BaseVO> saveFileDownLog(@Body ReqFileDownLogVO reqFileDownLogVO);

    //===============财务==================
    @POST("api/finance/v01/listReturnOrder.do")
    Flowable<ApplyReturnVO> listReturnOrder(@Body HashMap<String, String> map);

    /**
     * Payable and receivable lists share PayableStatisticsVO, so both responses must match that
     * one shape.
     */
    @POST("api/finance/v01/listPayableBill.do")
    Flowable<PayableStatisticsVO> listPayableBill(@Body HashMap<String, String> map);

    /**
     * Differs from listPayableBill only in its path.
     */
    @POST("api/finance/v01/listReceivableBill.do")
    Flowable<PayableStatisticsVO> listReceivableBill(@Body HashMap<String, String> map);
    /**
     * 申请开票列表
     */
    @POST("api/finance/v01/listApplyInvoiceConfirm.do")
    Flowable<ApplyInvoiceVO> listApplyInvoiceConfirm(@Body HashMap<String, String> map);

    /**
     * 发票签收的列表
     */
    @POST("api/finance/v01/listInvoiceReceiptConfirm.do")
    Flowable<ApplyInvoiceSignVO> listInvoiceReceiptConfirm(@Body HashMap<String, String> map);

    //==========账户余额=========
    /**
     * 账户余额确认列表
     */
    @POST("api/finance/v01/listBalanceOfAccount.do")
    Flowable<ApplyStateVO> listBalanceOfAccount(@Body HashMap<String, String> map);

    /**
     * The list form parses ConfirmationReceiptVO; its detail call getConfirmPayment parses the
     * nested ConfirmationReceiptList.
     */
    @POST("api/finance/v01/listConfirmPayment.do")
    Flowable<ConfirmationReceiptVO> listConfirmPayment(@Body HashMap<String, String> map);

    /**
     * The list form; getApplyPayment returns one nested ApplyPayoutList element.
     */
    @POST("api/finance/v01/listApplyPayment.do")
    Flowable<ApplyPayoutVO> listApplyPayment(@Body HashMap<String, String> map);

    /**
     * Returns ApplyInvoiceVO, as listApplyInvoiceConfirm does; only the path differs.
     */
    @POST("api/finance/v01/listApplyInvoice.do")
    Flowable<ApplyInvoiceVO> listApplyInvoice(@Body HashMap<String, String> map);

    /**
     * Shares ApplyInvoiceSignVO with listInvoiceReceiptConfirm.
     */
    @POST("api/finance/v01/listInvoiceReceipt.do")
    Flowable<ApplyInvoiceSignVO> listInvoiceReceipt(@Body HashMap<String, String> map);

    /**
     * Shares ApplyReturnVO with listReturnOrder.
     */
    @POST("api/finance/v01/listReturnConfirm.do")
    Flowable<ApplyReturnVO> listReturnConfirm(@Body HashMap<String, String> map);
    /**
     * 账户余额详情
     */
    @POST("api/finance/v01/getBalanceOfAccount.do")
    Flowable<ApplyStateVO.ApplyStateList> getBalanceOfAccount(@Body HashMap<String, String> map);

    /**
     * Delivery and receipt lists both parse DeliveryNoteVO.
     */
    @POST("api/finance/v01/listDeliveryNote.do")
    Flowable<DeliveryNoteVO> listDeliveryNote(@Body HashMap<String, String> map);

    /**
     * Same map-body and response type as listDeliveryNote; the path selects receipt notes.
     */
    @POST("api/finance/v01/listReceiptNote.do")
    Flowable<DeliveryNoteVO> listReceiptNote(@Body HashMap<String, String> map);

    /**
     * Detail calls parse the nested DeliveryNoteList type, so the server must return a single
     * element rather than the list wrapper.
     */
    @POST("api/finance/v01/getDeliveryNote.do")
    Flowable<DeliveryNoteVO.DeliveryNoteList> getDeliveryNote(@Body HashMap<String, String> map);

    /**
     * Same nested response type as getDeliveryNote.
     */
    @POST("api/finance/v01/getReceiptNote.do")
    Flowable<DeliveryNoteVO.DeliveryNoteList> getReceiptNote(@Body HashMap<String, String> map);

    /**
     * 申请支出详情
     */
    @POST("api/finance/v01/getApplyPayment.do")
    Flowable<ApplyPayoutVO.ApplyPayoutList> getApplyPayment(@Body HashMap<String, String> map);
    /**
     * Parses a single nested ConfirmationReceiptList element; updateConfirmPayment below only
     * returns BaseVO.
     */
    @POST("api/finance/v01/getConfirmPayment.do")
    Flowable<ConfirmationReceiptVO.ConfirmationReceiptList> getConfirmPayment(@Body HashMap<String, String> map);
    /**
     * 申请开票确认
     */
    @POST("api/finance/v01/getApplyInvoice.do")
    Flowable<ApplyInvoiceVO.ApplyInvoiceList> getApplyInvoice(@Body HashMap<String, String> map);
    /**
     * 托运单签收
     */
    @POST("api/finance/v01/getReturnOrderVo.do")
    Flowable<ApplyReturnVO.ApplyReturnList> getReturnOrderVo(@Body HashMap<String, String> map);

    /**
     * 托运单确认
     */
    @POST("api/finance/v01/getConfirmReturnOrder.do")
    Flowable<ApplyReturnVO.ApplyReturnList> getConfirmReturnOrder(@Body HashMap<String, String> map);

    /**
     * 获取最新订单
     */
    @POST("api/finance/v01/getNewestOrder.do")
    Flowable<RespNewestFinanceOrderVO> getNewestOrder(@Body EmptyVO emptyVO);

    /**
     * Parses a single ApplyInvoiceSignList element.
     */
    @POST("api/finance/v01/getInvoiceReceipt.do")
    Flowable<ApplyInvoiceSignVO.ApplyInvoiceSignList> getInvoiceReceipt(@Body HashMap<String, String> map);
    /**
     * 撤销收货单
     */
    @POST("api/finance/v01/revokeDeliveryNote.do")
    Flowable<BaseVO> revokeDeliveryNote(@Body HashMap<String, String> map);
    /**
     * 撤销托运单
     */
    @POST("api/finance/v01/revokeReturnOrder.do")
    Flowable<BaseVO> revokeReturnOrder(@Body HashMap<String, String> map);

    /**
     * 更改余额
     */
    @POST("api/finance/v01/updateBalanceOfAccount.do")
    Flowable<BaseVO> updateBalanceOfAccount(@Body HashMap<String, String> map);
    /**
     * 发票的确认取消
     */
    @POST("api/finance/v01/updateInvoiceReceiptConfirmOrCancel.do")
    Flowable<BaseVO> updateInvoiceReceiptConfirmOrCancel(@Body HashMap<String, String> map);

    /**
     * 更改签收
     */
    @POST("api/finance/v01/updateApplyInvoiceConfirmOrCancel.do")
    Flowable<BaseVO> updateApplyInvoiceConfirmOrCancel(@Body HashMap<String, String> map);

    /**
     * 更改申请支出
     */
    @POST("api/finance/v01/updateApplyPayment.do")
    Flowable<BaseVO> updateApplyPayment(@Body HashMap<String, String> map);

    /**
     * Write calls here return only BaseVO, so changed data must be fetched again to be displayed.
     */
    @POST("api/finance/v01/updateConfirmPayment.do")
    Flowable<BaseVO> updateConfirmPayment(@Body HashMap<String, String> map);
    //=====================================
    @POST("api/finance/v01/receiptConfirm.do")
    Flowable<BaseVO> receiptConfirm(@Body ReqReceiptConfirmVO reqReceiptConfirmVO);

    /**
     * Uses a typed ReqReturnConfirmVO instead of the string map used by most finance calls.
     */
    @POST("api/finance/v01/returnConfirm.do")
    Flowable<BaseVO> returnConfirm(@Body ReqReturnConfirmVO reqReturnConfirmVO);
    //=========物流===========
    @POST("api/main/v01/queryDeliveryPlanById.do")
    Flowable<DeliveryPlanVO.DeliveryPlanList> queryDeliveryPlanById(@Body HashMap<String, String> map);
    /**
     * 发货中
     */
    @POST("api/main/v01/changeStatusUserRequirementOrderShipped.do")
    Flowable<BaseVO> changeStatusUserRequirementOrderShipped(@Body ReqIdVO reqIdVO);
    /**
     * 发货完成
     */
    @POST("api/main/v01/changeStatusUserRequirementOrderReceived.do")
    Flowable<BaseVO> changeStatusUserRequirementOrderReceived(@Body ReqIdVO reqIdVO);
    /**
     * 收获中
     */
    @POST("api/main/v01/changeStatusUserRequirementOrderReceipt.do")
    Flowable<BaseVO> changeStatusUserRequirementOrderReceipt(@Body ReqIdVO reqIdVO);
    /**
     * 取消
     */
    @POST("api/main/v01/changeStatusUserRequirementOrderCancel.do")
    Flowable<BaseVO> changeStatusUserRequirementOrderCancel(@Body ReqIdVO reqIdVO);

    /**
     * 物流计划列表
     */
    @POST("api/main/v01/listDeliveryPlan.do")
    Flowable<DeliveryPlanVO> listDeliveryPlan(@Body HashMap<String, String> map);

    /**
     * Posts to the main prefix with a ReqIdVO and parses RespProductListVO.
     */
    @POST("api/main/v01/listPurchaseProduct.do")
    Flowable<RespProductListVO> listPurchaseProduct(@Body ReqIdVO vo);

    /**
     * Cancel and confirm for delivery plans take the same map body; which one runs depends only on
     * the path.
     */
    @POST("api/main/v01/cancelDeliveryPlan.do")
    Flowable<BaseVO> cancelDeliveryPlan(@Body HashMap<String, String> map);

    /**
     * Returns BaseVO, so plan state is read back through listDeliveryPlan or
     * queryDeliveryPlanById.
     */
    @POST("api/main/v01/confirmDeliveryPlan.do")
    Flowable<BaseVO> confirmDeliveryPlan(@Body HashMap<String, String> map);
    //    =============文件相关的===============
    @POST("api/main/v01/listRequirementFileSignBack.do")
    Flowable<RespRequirementFileVO> listRequirementFileSignBack(@Body ReqRequirementFileSignBackVO signBackVO);

    /**
     * Takes ReqRequirementIdVO rather than the ReqIdVO used elsewhere, and parses
     * RespRequirementPriceVO.
     */
    @POST("api/main/v01/queryRequirementFileByReqId.do")
    Flowable<RespRequirementPriceVO> queryRequirementFileByReqId(@Body ReqRequirementIdVO reqRequirementIdVO);

    //    ============版本更新
    @POST("api/console/v01/isUpdateVersion.do")
    Flowable<VersionVO> isUpdateVersion(@Header("appVersion") String appVersion, @Body EmptyVO emptyVO);

    //===========华为视频会议相关==================
    //获取token值
    @POST("api/oauth/v01/huaWeiMeetingLogin.do")
    Flowable<MeetingLoginVO> huaWeiMeetingLogin(@Body ReqHuaWeiMeetingLoginVO reqHuaWeiMeetingLoginVO);

    /**
     * The Response wrapper means the Flowable emits even for non-2xx replies, exposing the status
     * and headers; the caller must check isSuccessful and a possibly null body. The int query
     * values are primitives, so they are always sent.
     */
    @GET(value = "api/huawei/conferences")
    Flowable<Response<MeetingListResult>> huaWeiConferencesList(
            @Header("Authorization") String authorization,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("sortType") String sortType,
            @Query("queryConfMode") String queryConfMode
    );

    //查询即时会议列表和预约会议列表
    final class HuaweiMeetingListDefaults {
        /**
         * Static helper that takes the ApiService to call and a bitmask; bit 4 replaces pageSize,
         * bit 8 sortType and bit 16 queryConfMode with fixed defaults, while authorization and
         * pageIndex always pass through unchanged. Other bits are ignored. Example: flags 20
         * (4|16) with pageSize 50 and sortType "X" sends pageSize 10, sortType "X", queryConfMode
         * "ALL". The raw Flowable it returns is the one from huaWeiConferencesList.
         */
        @GET(value = "api/huawei/conferences")
        public static Flowable huaWeiMeetingListNew(ApiService api, String authorization, int pageIndex,
                                               int pageSize,
                                               String sortType, String queryConfMode
                                               , int flags, Object defaultFlags) {
            // Any non-null defaultFlags throws before a request is built, so callers must pass
            // null.
            if (defaultFlags != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: huaWeiMeetingListNew");
            }
            // The default overrides any passed value, e.g. pageSize 50 with flags 4 becomes 10.
            if ((flags & 4) != 0) {
                pageSize = 10;
            }
            // Bit 8 sets sortType regardless of what was passed, including null.
            if ((flags & 8) != 0) {
                sortType = "ASC_StartTIME";
            }
            // Bit 16 forces queryConfMode to "ALL".
            if ((flags & 16) != 0) {
                queryConfMode = "ALL";
            }
            // Only builds the Flowable; the GET is sent when the result is subscribed.
            return api.huaWeiConferencesList(authorization, pageIndex, pageSize, sortType, queryConfMode);
        }
    }

    //创建虚拟会议室

    @POST("api/huawei/conferences")
    Flowable<ConfCreateResult> createConf(
            @Header("Authorization") String authorization,
            @Body ReqCreateConf body
    );

    //删除虚拟会议室
    @DELETE("api/huawei/conferences/{conferenceid}")
    Flowable<ConfCreateResult> deleteConference(
            @Header("Authorization") String authorization,
            @Path("conferenceid") String conferenceid
    );

    //更新虚拟会议室
    @PUT("api/huawei/conferences/{conferenceid}")
    Flowable<ConfCreateResult> updateConference(
            @Header("Authorization") String authorization,
            @Path("conferenceid") String conferenceid,
            @Body ReqCreateConf body
    );

    /**
     * Uses the plain Authorization header, as the list and create calls do, while the participant
     * and state calls below send their token in Conference-Authorization. The path id is
     * URL-encoded by Retrofit.
     */
    @GET(value = "api/huawei/conferences/{conferenceid}")
    Flowable<Response<ScheduleMeetingDetailResult>> getConferenceDetail(
            @Header("Authorization") String conformAuth,
            @Path("conferenceid") String conferenceId,
            @Query("pageSize") int pageSize);

    /**
     * Reuses ReqCreateConf as the participant payload.
     */
    @POST("api/huawei/conferences/{conferenceid}/participants")
    Flowable<ScheduleMeetingDetailResult> addConferenceParticipants(
            @Header("Conference-Authorization") String conformAuth,
            @Path("conferenceid") String conferenceId, @Body ReqCreateConf reqArray);

    /**
     * Both path values are URL-encoded before being placed in the URL.
     */
    @DELETE("api/huawei/conferences/{conferenceid}/participants/{number}")
    Flowable<ScheduleMeetingDetailResult> deleteConferenceParticipant(
            @Header("Conference-Authorization") String conformAuth,
            @Path("conferenceid") String conferenceId, @Path("number") String number);

    //结束即时会议
    @PUT("api/huawei/conferences/{conferenceid}/state")
    Flowable<ScheduleMeetingDetailResult> updateConferenceState(
            @Header("Conference-Authorization") String conferenceCtrl,
            @Path("conferenceid") String conferenceId,
            @Body ReqCloseMeetingVO reqCloseMeetingVO);

    /**
     * Map-body POST that returns only BaseVO.
     */
    @POST("api/oauth/v01/savePortalUserMeeting.do")
    Flowable<BaseVO> savePortalUserMeeting(@Body HashMap<String, String> map);

    //==============================================
    /**
     * 取消物流关联
     */
    @POST("api/oauth/v01/deletePortalUserRelation.do")
    Flowable<BaseVO> deletePortalUserRelation(@Body ReqDeletePortalUserRelationVO portalUserRelationId);

    /**
     * 删除地址
     */
    @POST("api/oauth/v01/deletePortalUserAddress.do")
    Flowable<BaseVO> deletePortalUserAddress(@Body ReqIdVO addressId);


    /**
     * Same endpoint as the next method; this form keeps the Response wrapper, so the caller can
     * read headers and status, while the plain form makes a non-2xx reply fail the Flowable with
     * an HttpException.
     */
    @POST("api/oauth/v01/getPortalUserAccountByToken.do")
    Flowable<Response<LoginVO>> getPortalUserAccountByTokenResponse(@Body EmptyVO emptyVO);//用来获取token

    /**
     * Unwrapped form: only the parsed LoginVO body is emitted.
     */
    @POST("api/oauth/v01/getPortalUserAccountByToken.do")
    Flowable<LoginVO> getPortalUserAccountByToken(@Body EmptyVO emptyVO);

    /**
     * Takes ReqHomePageCompanyVO and parses PortalUserAccountVO.
     */
    @POST("api/oauth/v01/getPortalUserAccountWithoutToken.do")
    Flowable<PortalUserAccountVO> getPortalUserAccountWithoutToken(@Body ReqHomePageCompanyVO reqHomePageCompanyVO);

    /**
     * GET with no body or parameters; the key is parsed into a KeyBean.
     */
    @GET("api/oauth/v01/getRSAPublicKey.do")
    Flowable<KeyBean> getRSAPublicKey();

    /**
     * The publicKey string is sent as a header, and the raw RequestBody is sent as is without the
     * converter, so the caller sets its content and media type.
     */
    @POST("api/oauth/v01/login.do")
    Flowable<LoginVO> login(@Header("publicKey") String publicKey, @Body RequestBody bodyRequest);

    /**
     * Takes ReqHomePageVO and parses UserCardVo.
     */
    @POST("api/oauth/v01/getUserCard.do")
    Flowable<UserCardVo> getUserCard(@Body ReqHomePageVO reqHomePageVOT);


    //======查询模块

    @POST("api/oauth/v01/getUserListByIMAccount.do")
    Flowable<RespIMCompanyVO> getUserListByIMAccount(@Body ReqCompany vo);

    //========手机号相关===================
    @POST("api/oauth/v01/sendMeetingTip.do")
    Flowable<BaseVO> sendMeetingTip(@Body ReqSendMeetingTipVO reqSendMeetingTipVO);

    /**
     * The string map is passed straight to the converter; nothing here checks which keys are
     * present.
     */
    @POST("api/oauth/v01/resetPasswordByPhone.do")
    Flowable<BaseVO> resetPasswordByPhone(@Body HashMap<String, String> map);


    /**
     * The method name differs from the path text, so searching by path will not find this method
     * by name.
     */
    @POST("api/oauth/v01/PortalUserAccountvalidationMessageCode.do")
    Flowable<BaseVO> validatePortalUserMessageCode(@Body HashMap<String, String> map);

    /**
     * Mail-code counterpart of the call above, with the same map body and BaseVO result.
     */
    @POST("api/oauth/v01/PortalUserAccountvalidationMailCode.do")
    Flowable<BaseVO> validatePortalUserAccountMailCode(@Body HashMap<String, String> map);

    /**
     * Binds a phone number through a map body and returns only BaseVO.
     */
    @POST("api/oauth/v01/bindPortalUserAccountPhone.do")
    Flowable<BaseVO> bindPortalUserAccountPhone(@Body HashMap<String, String> map);

    /**
     * Password change uses a map body, like resetPasswordByPhone.
     */
    @POST("api/oauth/v01/updatePortalUserAccountPassword.do")
    Flowable<BaseVO> updatePortalUserAccountPassword(@Body HashMap<String, String> map);


    /**
     * Raw RequestBody skips the converter, so the caller must build the full payload and its media
     * type.
     */
    @POST("api/oauth/v01/savePortalUserCompanyRealName.do")
    Flowable<BaseVO> savePortalUserCompanyRealName(@Body RequestBody body);

    /**
     * Same raw-body pattern as savePortalUserCompanyRealName.
     */
    @POST("api/oauth/v01/savePortalUserAccountRealName.do")
    Flowable<BaseVO> savePortalUserAccountRealName(@Body RequestBody body);

    /**
     * The list is serialized as one array body; an empty list still sends a request.
     */
    @POST("api/oauth/v01/deletePortalUserMessageBatch.do")
    Flowable<BaseVO> deletePortalUserMessageBatch(@Body ArrayList<ReqIdVO> body);
    //========= 以下是 im 模块------------------------


    @POST("api/oauth/v01/changeReadPortalUserMessage.do")
    Flowable<BaseVO> changeReadPortalUserMessage(@Body ReqIdVO body);

    /**
     * Takes ReqMsgVO, the same type used to list and count messages.
     */
    @POST("api/oauth/v01/changeReadPortalUserMessageAll.do")
    Flowable<BaseVO> changeReadPortalUserMessageAll(@Body ReqMsgVO body);

    /**
     * Parsed as RespMsgListVO.
     */
    @POST("api/oauth/v01/listPortalUserMessage.do")
    Flowable<RespMsgListVO> listPortalUserMessage(@Body ReqMsgVO body);

    /**
     * Same request type as the list call, parsed as RespMsgCountVO.
     */
    @POST("api/oauth/v01/countPortalUserMessageNotRead.do")
    Flowable<RespMsgCountVO> countPortalUserMessageNotRead(@Body ReqMsgVO body);


    //    账户注册消息码（用于注册）
    @POST("api/oauth/v01/messageRegister.do")
    Flowable<LoginVO> messageRegister(@Body HashMap<String, String> map);

    /**
     * Map body; the response is reduced to BaseVO.
     */
    @POST("api/oauth/v01/assignment.do")
    Flowable<BaseVO> assignment(@Body HashMap<String, String> map);//角色转变


    /**
     * Unlike the bind calls, registration calls parse a full LoginVO.
     */
    @POST("api/oauth/v01/mailRegister.do")
    Flowable<LoginVO> mailRegister(@Body HashMap<String, String> map);

    /**
     * Returns only BaseVO, so account data must be fetched again to see the bound mail.
     */
    @POST("api/oauth/v01/bindPortalUserAccountMail.do")
    Flowable<BaseVO> bindPortalUserAccountMail(@Body HashMap<String, String> map);//账户邮箱绑定


    /**
     * Takes a ReqIdVO for the address and returns BaseVO.
     */
    @POST("api/oauth/v01/savePortalUserAddressDefault.do")
    Flowable<BaseVO> savePortalUserAddressDefault(@Body ReqIdVO reqSavePortalUserAddressDefaultVO);

    /**
     * Sends an EmptyVO and parses PortalInfoVO.
     */
    @POST("api/oauth/v01/checkAccessToken.do")
    Flowable<PortalInfoVO> checkAccessToken(@Body EmptyVO portalInfoVO);

    /**
     * Posts to the third prefix with an EmptyVO and parses AvailableServiceVO.
     */
    @POST("api/third/v01/getAvailableService.do")
    Flowable<AvailableServiceVO> getAvailableService(@Body EmptyVO portalInfoVO);


    /**
     * Sends an EmptyVO and parses PortalUserVO.
     */
    @POST("api/oauth/v01/countAllPortalUserAccount.do")
    Flowable<PortalUserVO> countAllPortalUserAccount(@Body EmptyVO emptyVO);

//=================================================

    @POST("api/oauth/v01/addressBookMatching.do")
    Flowable<RespContactsVO> addressBookMatching(@Body ArrayList<String> boDTOs);

    /**
     * Shares ReqEmptyListVO with the news and address lists.
     */
    @POST("api/oauth/v01/listMyIntegralWithInfo.do")
    Flowable<RespIntergralVO> listMyIntegralWithInfo(@Body ReqEmptyListVO vo);

    /**
     * 添加地址
     */
    @POST("api/oauth/v01/savePortalUserAddress.do")
    Flowable<BaseVO> savePortalUserAddress(@Body RespAddressListVO.AddressVO vo);

    /**
     * Address list, parsed as RespAddressListVO; savePortalUserAddress posts the nested AddressVO
     * type from it.
     */
    @POST("api/oauth/v01/listPortalUserAddressByToken.do")
    Flowable<RespAddressListVO> listPortalUserAddressByToken(@Body ReqEmptyListVO vo);

    /**
     * Shares request and response types with listIMUserAccount; only the path differs.
     */
    @POST("api/oauth/v01/listUserRelation.do")
    Flowable<RespListIMUserAccountVO> listUserRelation(@Body ReqListIMUserAccountVO imUserAccountVO);

    /**
     * Same types as listUserRelation.
     */
    @POST("api/oauth/v01/listIMUserAccount.do")
    Flowable<RespListIMUserAccountVO> listIMUserAccount(@Body ReqListIMUserAccountVO imUserAccountVO);

    //    添加物流关联
    @POST("api/oauth/v01/savePortalUserRelation.do")
    Flowable<BaseVO> savePortalUserRelation(@Body ReqsavePortalUserRelationVO reqsavePortalUserRelationVO);

    /**
     * Takes ReqOrderAccountIMVO and parses OrderAccountIMVO.
     */
    @POST("api/third/v01/getOrderAccountIMModel.do")
    Flowable<OrderAccountIMVO> getOrderAccountIMModel(@Body ReqOrderAccountIMVO orderAccountIMVO);

    /**
     * Sends a ReqSipVO and parses MemberListVO.
     */
    @POST("api/oauth/v01/listMeetingAccountBySipList.do")
    Flowable<MemberListVO> listMeetingAccountBySipList(@Body ReqSipVO sipVO);

    /**
     * listMeetingUser, listMeetingUserAll and listPortalUserMeetingAccount share request and
     * response types; each path returns its own list.
     */
    @POST("api/oauth/v01/listMeetingUser.do")
    Flowable<MeetingAccountListVO> listMeetingUser(@Body ReqListSIPUserAccountVO reqListSIPUserAccountVO);

    /**
     * The method name capitalizes All differently from the ALL in its path.
     */
    @POST("api/oauth/v01/listMeetingUserALL.do")
    Flowable<MeetingAccountListVO> listMeetingUserAll(@Body ReqListSIPUserAccountVO reqListSIPUserAccountVO);


    /**
     * Takes ReqUserAccountVO and parses UserAccountVO.
     */
    @POST("api/oauth/v01/listUserAccountByParentId.do")
    Flowable<UserAccountVO> listUserAccountByParentId(@Body ReqUserAccountVO reqUserAccountVO);

    /**
     * Same types as the two listMeetingUser calls above.
     */
    @POST("api/oauth/v01/listPortalUserMeetingAccount.do")
    Flowable<MeetingAccountListVO> listPortalUserMeetingAccount(@Body ReqListSIPUserAccountVO reqListSIPUserAccountVO);


    /**
     * getPrivateFileList later posts to this same path with a raw body and parses
     * PrivateFileListVO; this form serializes a typed list and parses RespPrivateFileUrlVO, so the
     * reply must fit the type of whichever method is called.
     */
    @POST("api/file/v01/getPrivateFileUrlList.do")
    Flowable<RespPrivateFileUrlVO> getPrivateFileUrlList(@Body ArrayList<ReqPrivateFileUrlVO> urlVOList);


    /**
     * Saves a ReqPushConfigVO; getPushConfig posts the same request type to read it back.
     */
    @POST("api/third/v01/savePushConfig.do")
    Flowable<BaseVO> savePushConfig(@Body ReqPushConfigVO reqPushConfigVO);

    /**
     * Parsed as RespMsgConfigVO.
     */
    @POST("api/third/v01/getPushConfig.do")
    Flowable<RespMsgConfigVO> getPushConfig(@Body ReqPushConfigVO reqPushConfigVO);


    //============================================

    @POST("api/oauth/v01/updatePortalUserAccountByToken.do")
    Flowable<BaseVO> updatePortalUserAccountByToken(@Body ReqUpdatePortalUserVO vo);

    /**
     * Returns BaseVO only.
     */
    @POST("api/oauth/v01/saveOrUpdateUserDescription.do")
    Flowable<BaseVO> saveOrUpdateUserDescription(@Body ReqUpdateUserDescriptionVO vo);

    /**
     * Sends a typed ReqSendMessageVO to the third prefix and returns BaseVO.
     */
    @POST("api/third/v01/sendMessage.do")
    Flowable<BaseVO> sendMessage(@Body ReqSendMessageVO reqSendMessageVO);

    /**
     * Mail counterpart of sendMessage.
     */
    @POST("api/third/v01/sendMail.do")
    Flowable<BaseVO> sendMail(@Body ReqSendMailVO reqSendMailVO);

    //    ============文件获取相关==========
    @POST("api/file/v01/uploadPrivateFile.do")
    Flowable<PrivateFileVO> uploadPrivateFile(@Body RequestBody file);

    /**
     * Public and private uploads both send a raw RequestBody and parse PrivateFileVO; the caller
     * builds the upload body.
     */
    @POST("api/file/v01/uploadPublicFile.do")
    Flowable<PrivateFileVO> uploadPublicFile(@Body RequestBody file);

    //    获取私有文件
    @POST("api/file/v01/getPrivateFileUrlList.do")
    Flowable<PrivateFileListVO> getPrivateFileList(@Body RequestBody body);


    //====用户需求相关内容=======
    @POST("api/main/v01/changeStatusUserRequirementPaySuccess.do")
    Flowable<BaseVO> changeStatusUserRequirementPaySuccess(@Body ReqIdVO reqIdVO);

    //==更改状态======================

    @POST("api/main/v01/changeStatusUserRequirementOrderRefuse.do")
    Flowable<BaseVO> changeStatusUserRequirementOrderRefuse(@Body ReqIdVO reqIdVO);

    /**
     * Final holder with no state of its own; its only member is the eager instance below.
     */
    final class Singleton {
        /**
         * Created once when Singleton is initialized and shared through ApiService.singleton.
         */
        public static final Singleton instance = new Singleton();
    }
}
