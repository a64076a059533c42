/*
 * Receives the native SDK's event objects through the TsdkNotifyCallback methods and turns each
 * one into a call on the TsdkNotify listener stored in tsdkNotify. Most handlers follow the same
 * path: log the event, drop it if the event object is null, unwrap its param fields, then forward
 * them. Many handlers first resolve or update shared model state held by TsdkManager's call and
 * conference managers and by TsdkImManager's friend, contact-group and chat-group lists. Calls and
 * conferences are created and registered on incoming, join and conference-incoming events, and
 * removed on call-destroy, conference-end and failed-join events. A single instance is obtained
 * through getCallbackNotify, and setTsdkNotify must run before native events arrive, because the
 * forwarding handlers dereference tsdkNotify directly.
 */
package com.huawei.ecterminalsdk.models;

import com.huawei.ecterminalsdk.base.TsdkBeAddedToChatGroupInfo;
import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCallState;
import com.huawei.ecterminalsdk.base.TsdkChatGroupInfo;
import com.huawei.ecterminalsdk.base.TsdkChatGroupInfoUpdateType;
import com.huawei.ecterminalsdk.base.TsdkChatGroupMemberGetResult;
import com.huawei.ecterminalsdk.base.TsdkChatGroupUpdateInfo;
import com.huawei.ecterminalsdk.base.TsdkConfEnvType;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkCtdCallStatus;
import com.huawei.ecterminalsdk.base.TsdkDelChatGroupMemberResult;
import com.huawei.ecterminalsdk.base.TsdkImUserInfo;
import com.huawei.ecterminalsdk.base.TsdkImUserStatusUpdateInfo;
import com.huawei.ecterminalsdk.base.TsdkLeaveChatGroupResult;
import com.huawei.ecterminalsdk.base.TsdkMediaSendMode;
import com.huawei.ecterminalsdk.base.TsdkNotifyCallback;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAddFriendInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsOwnerChange;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsPrivilegeChange;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsScreenDataUpdate;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsScreenFirstKeyframe;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsScreenKeyframe;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsStateChange;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAuthFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAuthRefreshFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAuthSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBatchChatMsg;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBldTransferFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBldTransferSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBookConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBuildStgTunnelFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallConnected;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallDestroy;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallEnded;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallIncoming;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallOutgoing;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallRingback;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallRouteChange;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallRtpCreated;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallStartResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtChatGroupInfoUpdate;
import com.huawei.ecterminalsdk.base.TsdkOnEvtChatMsg;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCloseVideoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfBaseInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfEndInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfIncomingInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfctrlOperationResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCtdBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCtdButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCtdCallStatusNotify;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCtdEndCallResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCtdStartCallResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDataComponentLoadInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDelChatGroupMemberResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDivertFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocCurrentPage;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocCurrentPageInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocDel;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocDrawDataNotify;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocLoadFinish;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocLoadStart;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocNew;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocPageDataDownload;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocPageDel;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocPageLoaded;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocPageNew;
import com.huawei.ecterminalsdk.base.TsdkOnEvtEaddrBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtEaddrButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtEndcallFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtFirewallDetectFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtForceLogout;
import com.huawei.ecterminalsdk.base.TsdkOnEvtGetDataconfParamResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtGetIconResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtGetTempUserResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtHoldFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtHoldSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtImAccountStatus;
import com.huawei.ecterminalsdk.base.TsdkOnEvtImBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtImButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtInfoAndStatusUpdate;
import com.huawei.ecterminalsdk.base.TsdkOnEvtInputtingStatusInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtIptServiceInfo;
import com.huawei.ecterminalsdk.base.TsdkOnEvtJoinChatGroupInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtJoinChatGroupReq;
import com.huawei.ecterminalsdk.base.TsdkOnEvtJoinChatGroupRsp;
import com.huawei.ecterminalsdk.base.TsdkOnEvtJoinConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtJoinDataConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLeaveChatGroupResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLogoutFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLogoutSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtMsgReadInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtMsgSendResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtMsgWithdrawInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtMsgWithdrawResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtOpenVideoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtOpenVideoReq;
import com.huawei.ecterminalsdk.base.TsdkOnEvtPlayMediaEnd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtPresenterGiveInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtQueryConfDetailResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtQueryConfListResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtRecvChatMsg;
import com.huawei.ecterminalsdk.base.TsdkOnEvtRefreshViewInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtRefuseOpenVideoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtRequestConfRightFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSearchContactsResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSearchDeptResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSecurityTunnelInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSessionCodec;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSessionModified;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSetIptServiceResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtShareStatusUpdateInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSms;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSpeakerInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSystemBulletin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtTransToConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtUndeliverInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtUnholdFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtUnholdSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtUserInfoUpdate;
import com.huawei.ecterminalsdk.base.TsdkOnEvtUserStatusUpdate;
import com.huawei.ecterminalsdk.base.TsdkOnEvtVoipAccountStatus;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbDocCurrentPage;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbDocCurrentPageInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbDocDel;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbDocDrawDataNotify;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbDocNew;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbPageDel;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbPageNew;
import com.huawei.ecterminalsdk.base.TsdkReqJoinChatGroupMsg;
import com.huawei.ecterminalsdk.base.TsdkRspJoinChatGroupMsg;
import com.huawei.ecterminalsdk.base.TsdkServiceAccountType;
import com.huawei.ecterminalsdk.base.TsdkVideoOrientation;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.huawei.ecterminalsdk.models.im.TsdkChatGroup;
import com.huawei.ecterminalsdk.models.im.TsdkContactGroup;
import com.huawei.ecterminalsdk.models.im.TsdkImManager;

import java.util.List;

/**
 * SDK的回调类, 主要用于上层SDK接口的回调。
 */
public class AtomCallbackAdapt implements TsdkNotifyCallback {

    /**
     * Log tag passed to every TsdkLogUtil call in this class, so all of its log lines can be
     * filtered together.
     */
    public static final String TAG = "AtomCallbackAdapt";

    /**
     * Holds the one instance that getCallbackNotify creates lazily. The field is public and not
     * final, so code that assigns it directly bypasses the synchronized getter.
     */
    public static AtomCallbackAdapt callbackNotify;

    /**
     * Listener that receives every forwarded event. The handlers call it without checking for
     * null, so it must be set through setTsdkNotify before the native layer starts delivering
     * events.
     */
    public TsdkNotify tsdkNotify;

    /**
     * Lazily creates the shared instance. Because the method is static synchronized, it locks on
     * the class, so two threads making the first call at the same time still create only one
     * instance through this path.
     */
    public static synchronized AtomCallbackAdapt getCallbackNotify() {
        if (callbackNotify == null) {
            callbackNotify = new AtomCallbackAdapt();
        }
        return callbackNotify;
    }

    /**
     * Replaces the listener with no synchronization. Events handled after this assignment go to
     * the new listener, and nothing is queued or replayed for it.
     */
    public void setTsdkNotify(TsdkNotify tsdkNotify) {
        this.tsdkNotify = tsdkNotify;
    }

    /**
     * The Begin and Butt events of the login group are accepted and ignored: nothing is logged, no
     * state changes and the listener is not called.
     */
    @Override
    public void onEvtLoginBegin(TsdkOnEvtLoginBegin obj) {

    }

    @Override
    public void onEvtLoginButt(TsdkOnEvtLoginButt obj) {

    }

    /**
     * Converts the numeric serviceAccountType into TsdkServiceAccountType, then forwards the user
     * id, that type and the success details. A null event is only logged, so the listener never
     * hears about it.
     */
    @Override
    public void onEvtLoginSuccess(TsdkOnEvtLoginSuccess obj) {
        TsdkLogUtil.i(TAG, "onEvtLoginSuccess");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtLoginSuccess obj is null");
            return;
        }
        // enumOf maps the raw integer from the native param to the enum constant that the listener
        // API expects; the same conversion is used for login failure, logout and forced logout.
        TsdkServiceAccountType type = TsdkServiceAccountType.enumOf(obj.param.serviceAccountType);
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtLoginSuccess(obj.param.userId, type, obj.param.loginSuccessInfo);
    }

    /**
     * Forwards only the user id. Any other content of the status param is not passed on to the
     * listener.
     */
    @Override
    public void onEvtImAccountStatus(TsdkOnEvtImAccountStatus obj) {
        TsdkLogUtil.i(TAG, "onEvtImAccountStatus");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtImAccountStatus obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtImAccountStatus(obj.param.userId);
    }

    /**
     * Also drops the event when voipAccountInfo is missing, so every call that reaches the
     * listener's onEvtVoipAccountStatus carries non-null account info.
     */
    @Override
    public void onEvtVoipAccountStatus(TsdkOnEvtVoipAccountStatus obj) {
        TsdkLogUtil.i(TAG, "onEvtVoipAccountStatus");
        // The || short-circuits, so obj.param is read only after obj has been found non-null.
        if (null == obj || null == obj.param.voipAccountInfo) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtVoipAccountStatus obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtVoipAccountStatus(obj.param.userId, obj.param.voipAccountInfo);
    }

    /**
     * The account id is written to the log but not forwarded; the listener receives only
     * serviceInfo.
     */
    @Override
    public void onEvtIptServiceInfo(TsdkOnEvtIptServiceInfo obj) {
        TsdkLogUtil.i(TAG, "TsdkOnEvtIptServiceInfo");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtIptServiceInfo obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "account id: " + obj.param.accountId);
        tsdkNotify.onEvtIptServiceInfo(obj.param.serviceInfo);
    }

    /**
     * Unlike the search and icon results, the outcome here is forwarded as the raw
     * setServiceResult value together with the service type, without being wrapped in a
     * TsdkCommonResult.
     */
    @Override
    public void onEvtSetIptServiceResult(TsdkOnEvtSetIptServiceResult obj) {
        TsdkLogUtil.i(TAG, "TsdkOnEvtSetIptServiceResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSetIptServiceResult obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "service type: " + obj.param.serviceType);
        tsdkNotify.onEvtSetIptServiceResult(obj.param.serviceType, obj.param.setServiceResult);
    }

    /**
     * Reports the result of an icon request. The sequence number is logged and passed through
     * unchanged, and the result code and description are bundled into a TsdkCommonResult alongside
     * the icon payload.
     */
    @Override
    public void onEvtGetIconResult(TsdkOnEvtGetIconResult obj) {
        TsdkLogUtil.i(TAG, "onEvtGetIconResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtGetIconResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "sequence number: " + obj.param.seqNo);

        // A nonzero result only adds an error log line. The event is still forwarded, so the
        // listener must inspect the TsdkCommonResult to tell success from failure.
        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "get icon failed:" + obj.param.reasonDescription);
        }

        // TsdkCommonResult pairs the numeric code with its description. This shape is built the
        // same way in every result handler below that wraps a code.
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtGetIconResult(obj.param.seqNo, commonResult, obj.param.getIconResult);
    }

    /**
     * Same shape as onEvtGetIconResult: log the seqNo, log an error on a nonzero result, then
     * always forward the department search payload together with the wrapped result.
     */
    @Override
    public void onEvtSearchDeptResult(TsdkOnEvtSearchDeptResult obj) {
        TsdkLogUtil.i(TAG, "onEvtSearchDeptResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSearchDeptResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "sequence number: " + obj.param.seqNo);

        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "search department failed:" + obj.param.reasonDescription);
        }

        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtSearchDeptResult(obj.param.seqNo, commonResult, obj.param.searchDeptResult);
    }

    /**
     * Same shape as the department search: failures are logged, not filtered, and the contact
     * search payload is forwarded with its seqNo and wrapped result.
     */
    @Override
    public void onEvtSearchContactsResult(TsdkOnEvtSearchContactsResult obj) {
        TsdkLogUtil.i(TAG, "onEvtSearchContactsResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSearchContactsResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "sequence number: " + obj.param.seqNo);

        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "search contact failed:" + obj.param.reasonDescription);
        }

        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtSearchContactsResult(obj.param.seqNo, commonResult, obj.param.searchContactResult);
    }

    /**
     * Mirror of onEvtLoginSuccess for failure: the service type is converted the same way, and
     * loginFailedInfo is forwarded in place of the success details.
     */
    @Override
    public void onEvtLoginFailed(TsdkOnEvtLoginFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtLoginFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtLoginFailed obj is null");
            return;
        }
        TsdkServiceAccountType type = TsdkServiceAccountType.enumOf(obj.param.serviceAccountType);
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtLoginFailed(obj.param.userId, type, obj.param.loginFailedInfo);
    }

    /**
     * Forwards the user id and converted service type. The logout-success param carries no extra
     * details to pass on.
     */
    @Override
    public void onEvtLogoutSuccess(TsdkOnEvtLogoutSuccess obj) {
        TsdkLogUtil.i(TAG, "onEvtLogoutSuccess");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtLogoutSuccess obj is null");
            return;
        }
        TsdkServiceAccountType type = TsdkServiceAccountType.enumOf(obj.param.serviceAccountType);
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtLogoutSuccess(obj.param.userId, type);
    }

    /**
     * Wraps reasonCode and reasonDescription into a TsdkCommonResult. A zero code skips the error
     * log line, but the event is forwarded either way.
     */
    @Override
    public void onEvtLogoutFailed(TsdkOnEvtLogoutFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtLogoutFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtLogoutFailed obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (0 != obj.param.reasonCode) {
            TsdkLogUtil.e(TAG, "logout failed: " + obj.param.reasonDescription);
        }

        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtLogoutFailed(obj.param.userId, commonResult);
    }

    /**
     * Forced logout is forwarded with the converted service type and forceLogoutInfo, in the same
     * way as a normal login event.
     */
    @Override
    public void onEvtForceLogout(TsdkOnEvtForceLogout obj) {
        TsdkLogUtil.i(TAG, "onEvtForceLogout");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtForceLogout obj is null");
            return;
        }
        TsdkServiceAccountType type = TsdkServiceAccountType.enumOf(obj.param.serviceAccountType);
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtForceLogout(obj.param.userId, type, obj.param.forceLogoutInfo);
    }
    
    /**
     * On success, forwards the user id with the IM account parameters. A null event is not dropped
     * silently: it is turned into an auth failure for the listener.
     */
    @Override
    public void onEvtAuthSuccess(TsdkOnEvtAuthSuccess obj) {
        TsdkLogUtil.i(TAG, "onEvtAuthSuccess");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtAuthSuccess obj is null");
            // Reports user id 0 with a null result. Real failures arriving through onEvtAuthFailed
            // always carry a non-null TsdkCommonResult, so a null result here marks an event
            // object that was missing.
            tsdkNotify.onEvtAuthFailed(0, null);
            return;
        }
        
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtAuthSuccess(obj.param.userId, obj.param.imAccountParam);
    }
    
    /**
     * Both a missing event object and a genuine failure reach the listener's onEvtAuthFailed. They
     * differ only in the result argument: null for a missing object, a constructed
     * TsdkCommonResult otherwise.
     */
    @Override
    public void onEvtAuthFailed(TsdkOnEvtAuthFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtAuthFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtAuthFailed obj is null");
            tsdkNotify.onEvtAuthFailed(0, null);
            return;
        }
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (0 !=obj.param.reasonCode) {
            TsdkLogUtil.e(TAG, "auth failed: " + obj.param.reasonDescription);
        }
        
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtAuthFailed(obj.param.userId, commonResult);
        
    }
    
    /**
     * Unlike the auth success and failure handlers, a null refresh-failed event is only logged and
     * not reported to the listener.
     */
    @Override
    public void onEvtAuthRefreshFailed(TsdkOnEvtAuthRefreshFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtAuthRefreshFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtAuthRefreshFailed obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (0 !=obj.param.reasonCode) {
            TsdkLogUtil.e(TAG, "auth refresh failed: " + obj.param.reasonDescription);
        }
        
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtAuthRefreshFailed(obj.param.userId, commonResult);
        
    }

    /**
     * Same failure shape as the auth refresh handler: log the user id, log the description when
     * the code is nonzero, then forward a wrapped TsdkCommonResult.
     */
    @Override
    public void onEvtBuildStgTunnelFailed(TsdkOnEvtBuildStgTunnelFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtBuildStgTunnelFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtBuildStgTunnelFailed obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (0 !=obj.param.reasonCode) {
            TsdkLogUtil.e(TAG, "build stg tunnel failed: " + obj.param.reasonDescription);
        }
        
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtBuildStgTunnelFailed(obj.param.userId, commonResult);
        
    }

    /**
     * Same failure shape: the reason code and description are wrapped and forwarded even when the
     * code is zero.
     */
    @Override
    public void onEvtFirewallDetectFailed(TsdkOnEvtFirewallDetectFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtFirewallDetectFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtFirewallDetectFailed obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (0 !=obj.param.reasonCode) {
            TsdkLogUtil.e(TAG, "firewall detect failed: " + obj.param.reasonDescription);
        }
        
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtFirewallDetectFailed(obj.param.userId, commonResult);
        
    }

    /**
     * Forwarded whether the code is zero or not; the listener receives only the user id and the
     * wrapped result, with no other payload.
     */
    @Override
    public void onEvtGetTempUserResult(TsdkOnEvtGetTempUserResult obj) {
        TsdkLogUtil.i(TAG, "onEvtGetTempUserResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtGetTempUserResult obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (0 != obj.param.reasonCode) {
            TsdkLogUtil.e(TAG, "get temp user failed: " + obj.param.reasonDescription);
        }

        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtGetTempUserResult(obj.param.userId, commonResult);

    }

    /**
     * The firewall mode is both logged and forwarded, together with the tunnel info and user id.
     */
    @Override
    public void onEvtSecurityTunnelInfoInd(TsdkOnEvtSecurityTunnelInfoInd obj) {
        TsdkLogUtil.i(TAG, "onEvtSecurityTunnelInfoInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSecurityTunnelInfoInd obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId + "current firewall mode: " + obj.param.firewallMode);
        
        tsdkNotify.onEvtSecurityTunnelInfoInd(obj.param.userId, obj.param.firewallMode, obj.param.securityTunnelInfo);
        
    }
    
    /**
     * Plain pass-through of the bulletin payload after the null check.
     */
    @Override
    public void onEvtSystemBulletin(TsdkOnEvtSystemBulletin obj) {
        TsdkLogUtil.i(TAG, "onEvtSystemBulletin");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtSystemBulletin obj is null");
            return;
        }
        tsdkNotify.onEvtSystemBulletin(obj.param.systemBulletin);
    }
    
    /**
     * Looks up the live TsdkCall by callId in the call manager, replaces its info with the
     * snapshot carried by the event, and then forwards the call object instead of the raw param.
     * Many call handlers below share this pattern.
     */
    @Override
    public void onEvtDivertFailed(TsdkOnEvtDivertFailed obj) {
        TsdkLogUtil.i(TAG, "TsdkOnEvtDivertFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtDivertFailed obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        // setCallInfo runs before the notify call so that the listener reads the state reported by
        // this event, not the previous one.
        call.setCallInfo(obj.param.callInfo);
        tsdkNotify.onEvtDivertFailed(call);
    }
    
    /**
     * Same lookup, refresh and forward sequence as onEvtDivertFailed, applied to a successful
     * transfer.
     */
    @Override
    public void onEvtBldTransferSuccess(TsdkOnEvtBldTransferSuccess obj) {
        TsdkLogUtil.i(TAG, "TsdkOnEvtBldTransferSuccess");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtBldTransferSuccess obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);
        tsdkNotify.onEvtBldTransferSuccess(call);
    }
    
    /**
     * Same lookup, refresh and forward sequence for a failed transfer.
     */
    @Override
    public void onEvtBldTransferFailed(TsdkOnEvtBldTransferFailed obj) {
        TsdkLogUtil.i(TAG, "TsdkOnEvtBldTransferFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtBldTransferFailed obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);
        tsdkNotify.onEvtBldTransferFailed(call);
    }
    
    /**
     * This is the handler that builds a TsdkCall from the event's call info and registers it for a
     * call the peer started, so that later events carrying the same callId resolve to this object.
     */
    @Override
    public void onEvtCallIncoming(TsdkOnEvtCallIncoming obj) {
        TsdkLogUtil.i(TAG, "onEvtCallIncoming");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallIncoming obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //创建新的call对象，并放入Map
        TsdkCall call = new TsdkCall(obj.param.callInfo);
        // Registration happens before notifying, so any lookup the listener makes by this call id
        // already finds the new call.
        TsdkManager.getInstance().getCallManager().putCallMap(call);
        //处理与APP相关的业务
        boolean flag = false;
        // Any nonzero maybeVideoCall becomes true: 1 or 2 gives true, and only 0 gives false.
        if(obj.param.maybeVideoCall != 0){
            flag =true;
        }
        tsdkNotify.onEvtCallIncoming(call, flag);
    }
    
    /**
     * The Begin and Butt events of the call group are accepted and ignored.
     */
    @Override
    public void onEvtCallBegin(TsdkOnEvtCallBegin obj) {

    }
    
    @Override
    public void onEvtCallButt(TsdkOnEvtCallButt obj) {
    }
    
    /**
     * A null event is still reported, as a call start result with both the call and the result
     * null, so the listener can see that the start did not produce an event object.
     */
    @Override
    public void onEvtCallStartResult(TsdkOnEvtCallStartResult obj) {
        TsdkLogUtil.i(TAG, "onEvtCallStartResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallStartResult obj is null");
            tsdkNotify.onEvtCallStartResult(null,null);
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        // A failure is only logged; the call is still looked up and forwarded together with the
        // wrapped failure code.
        if (0 != obj.param.result) {
            TsdkLogUtil.e(TAG, "start call failed:" + obj.param.reasonDescription);
        }
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        // The call's info is not refreshed here; the listener gets the call object as the call
        // manager currently holds it.
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtCallStartResult(call, commonResult);
    }
    
    /**
     * Forwards the negotiated codec info alongside the looked-up call, without touching the call's
     * stored info.
     */
    @Override
    public void onEvtSessionCodec(TsdkOnEvtSessionCodec obj) {
        TsdkLogUtil.i(TAG, "onEvtSessionCodec");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSessionCodec obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        tsdkNotify.onEvtSessionCodec(call, obj.param.codecInfo);
    }
    
    /**
     * Recomputes the call's video flag from the modified session before forwarding, so the
     * listener and later readers of the call info see whether video is now being sent.
     */
    @Override
    public void onEvtSessionModified(TsdkOnEvtSessionModified obj) {
        TsdkLogUtil.i(TAG, "onEvtSessionModified");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSessionModified obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        // When no call is registered under this id, the flag update is skipped, but the event is
        // still forwarded with whatever the lookup returned.
        if(null != call){
            // Every video send mode except INACTIVE and INVALID counts as a video call. For
            // example, a mode whose index matches INACTIVE sets isVideoCall to 0, while any other
            // valid mode index sets it to 1.
            if(obj.param.sessionInfo.getVideoSendMode() != TsdkMediaSendMode.TSDK_E_MEDIA_SEND_MODE_INACTIVE.getIndex()
                    && obj.param.sessionInfo.getVideoSendMode() != TsdkMediaSendMode.TSDK_E_MEDIA_SEND_MODE_INVALID.getIndex()){
                call.getCallInfo().setIsVideoCall(1);
            }else{
                call.getCallInfo().setIsVideoCall(0);
            }    
        }
        tsdkNotify.onEvtSessionModified(call, obj.param.sessionInfo);
    }

    /**
     * Forwards the new route value with the call object; the stored call info is left unchanged.
     */
    @Override
    public void onEvtCallRouteChange(TsdkOnEvtCallRouteChange obj) {
        TsdkLogUtil.i(TAG, "onEvtCallRouteChange");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallRouteChange obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        tsdkNotify.onEvtCallRouteChange(call, obj.param.route);
    }

    /**
     * Pure notification: the call is resolved by id and forwarded, with no state change.
     */
    @Override
    public void onEvtCallRingback(TsdkOnEvtCallRingback obj) {
        TsdkLogUtil.i(TAG, "onEvtCallRingback");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallRingback obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        tsdkNotify.onEvtCallRingback(call);
    }
    
    /**
     * Same lookup and forward as ringback; nothing from the event besides the callId is used.
     */
    @Override
    public void onEvtCallRtpCreated(TsdkOnEvtCallRtpCreated obj) {
        TsdkLogUtil.i(TAG, "onEvtCallRtpCreated");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallRtpCreated obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        tsdkNotify.onEvtCallRtpCreated(call);
    }
    
    /**
     * The connected event carries a full call info snapshot, which replaces the stored one before
     * the listener is told.
     */
    @Override
    public void onEvtCallConnected(TsdkOnEvtCallConnected obj) {
        TsdkLogUtil.i(TAG, "onEvtCallConnected");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallConnected obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);
        tsdkNotify.onEvtCallConnected(call);
    }

    /**
     * The video open and close indications only resolve the call and forward it; the call's stored
     * video flag is not changed here.
     */
    @Override
    public void onEvtCloseVideoInd(TsdkOnEvtCloseVideoInd obj) {
        TsdkLogUtil.i(TAG, "onEvtCloseVideoInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCloseVideoInd obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        tsdkNotify.onEvtCloseVideoInd(call);
    }
    
    /**
     * Same as the close indication: lookup by callId and forward, with no change to stored state.
     */
    @Override
    public void onEvtOpenVideoInd(TsdkOnEvtOpenVideoInd obj) {
        TsdkLogUtil.i(TAG, "onEvtOpenVideoInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtOpenVideoInd obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        tsdkNotify.onEvtOpenVideoInd(call);
    }

    /**
     * The requested orientation arrives as a raw integer and is converted with
     * TsdkVideoOrientation.enumOf before being forwarded with the call.
     */
    @Override
    public void onEvtOpenVideoReq(TsdkOnEvtOpenVideoReq obj) {
        TsdkLogUtil.i(TAG, "onEvtOpenVideoReq");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtOpenVideoReq obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        tsdkNotify.onEvtOpenVideoReq(call,TsdkVideoOrientation.enumOf(obj.param.orientType));
    }

    /**
     * The peer's refusal is forwarded with the resolved call only.
     */
    @Override
    public void onEvtRefuseOpenVideoInd(TsdkOnEvtRefuseOpenVideoInd obj) {
        TsdkLogUtil.i(TAG, "onEvtRefuseOpenVideoInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtRefuseOpenVideoInd obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        tsdkNotify.onEvtRefuseOpenVideoInd(call);
    }

    /**
     * Hold and unhold outcomes, both success and failure, all refresh the stored call info from
     * the event, so the call's reported state follows the server's view even after a failure.
     */
    @Override
    public void onEvtHoldSuccess(TsdkOnEvtHoldSuccess obj) {
        TsdkLogUtil.i(TAG, "onEvtHoldSuccess");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtHoldSuccess obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);
        tsdkNotify.onEvtHoldSuccess(call);
    }
    
    /**
     * Same refresh and forward as hold success; the failure is only distinguishable by which
     * listener method is called.
     */
    @Override
    public void onEvtHoldFailed(TsdkOnEvtHoldFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtHoldFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtHoldFailed obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);
        tsdkNotify.onEvtHoldFailed(call);
    }

    /**
     * Same refresh and forward sequence for a successful unhold.
     */
    @Override
    public void onEvtUnholdSuccess(TsdkOnEvtUnholdSuccess obj) {
        TsdkLogUtil.i(TAG, "onEvtUnholdSuccess");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtUnholdSuccess obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);
        tsdkNotify.onEvtUnholdSuccess(call);
    }
    
    /**
     * Same refresh and forward sequence for a failed unhold.
     */
    @Override
    public void onEvtUnholdFailed(TsdkOnEvtUnholdFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtUnholdFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtUnholdFailed obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);
        tsdkNotify.onEvtUnholdFailed(call);
    }
    
    /**
     * This event carries no description, so the result is wrapped with an empty string as its
     * reason text.
     */
    @Override
    public void onEvtEndcallFailed(TsdkOnEvtEndcallFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtEndcallFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtEndcallFailed obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, "");
        tsdkNotify.onEvtEndcallFailed(call, commonResult);
    }
    
    /**
     * Refreshes and forwards the ended call but leaves it registered; removal from the call map
     * waits for onEvtCallDestroy.
     */
    @Override
    public void onEvtCallEnded(TsdkOnEvtCallEnded obj) {
        TsdkLogUtil.i(TAG, "onEvtCallEnded");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallEnded obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);
        tsdkNotify.onEvtCallEnded(call);
    }
    
    /**
     * Last event in a call's life: refresh its info, notify the listener, then unregister it.
     */
    @Override
    public void onEvtCallDestroy(TsdkOnEvtCallDestroy obj) {
        TsdkLogUtil.i(TAG, "onEvtCallDestroy");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallDestroy obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);
        //处理与app相关的业务
        tsdkNotify.onEvtCallDestroy(call);
        //销毁时需将call对象从call map中移除
        TsdkManager.getInstance().getCallManager().removeCallFromMap(call);
    }
    
    /**
     * Refreshes the outgoing call's info from the event while keeping a focus mark that was
     * already set on the call.
     */
    @Override
    public void onEvtCallOutgoing(TsdkOnEvtCallOutgoing obj) {
        TsdkLogUtil.i(TAG, "onEvtCallOutgoing");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallOutgoing obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        // The old focus flag is read before setCallInfo replaces the info object, because it is
        // the previous info that holds it.
        int tempIsFocus = call.getCallInfo().getIsFocus();
        call.setCallInfo(obj.param.callInfo);
        // Only a stored value of 1 is restored. For example, a call created by onEvtJoinConfResult
        // with isFocus 1 keeps 1 even if the outgoing event reports 0, whereas a previously 0 flag
        // takes whatever the event brings.
        if(1 == tempIsFocus){
            call.getCallInfo().setIsFocus(1);
        }
        tsdkNotify.onEvtCallOutgoing(call);
    }
    
    /**
     * The Begin and Butt events of the click-to-dial group are accepted and ignored.
     */
    @Override
    public void onEvtCtdBegin(TsdkOnEvtCtdBegin obj) {

    }
    
    @Override
    public void onEvtCtdButt(TsdkOnEvtCtdButt obj) {
    }
    
    /**
     * Click-to-dial handlers forward the raw callId rather than a TsdkCall; they never consult or
     * change the call manager's map.
     */
    @Override
    public void onEvtCtdStartCallResult(TsdkOnEvtCtdStartCallResult obj) {
        TsdkLogUtil.i(TAG, "onEvtCtdStartCallResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCtdStartCallResult obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        if (0 != obj.param.result) {
            TsdkLogUtil.e(TAG, "start ctd call failed:" + obj.param.reasonDescription);
        }
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtCtdStartCallResult(obj.param.callId, commonResult);
    }
    
    /**
     * The numeric state is converted with TsdkCtdCallStatus.enumOf and forwarded with the raw call
     * id.
     */
    @Override
    public void onEvtCtdCallStatusNotify(TsdkOnEvtCtdCallStatusNotify obj) {
        TsdkLogUtil.i(TAG, "onEvtCtdCallStatusNotify");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCtdCallStatusNotify obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        
        tsdkNotify.onEvtCtdCallStatusNotify(obj.param.callId, TsdkCtdCallStatus.enumOf(obj.param.state));
    }
    
    /**
     * Same shape as the start result: failure is logged, and the wrapped result is forwarded with
     * the raw call id.
     */
    @Override
    public void onEvtCtdEndCallResult(TsdkOnEvtCtdEndCallResult obj) {
        TsdkLogUtil.i(TAG, "onEvtCtdEndCallResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCtdEndCallResult obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        if (0 != obj.param.result) {
            TsdkLogUtil.e(TAG, "end ctd call failed:" + obj.param.reasonDescription);
        }

        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtCtdEndCallResult(obj.param.callId, commonResult);
    }

    /**
     * The Begin and Butt events of the IM group are accepted and ignored.
     */
    @Override
    public void onEvtImBegin(TsdkOnEvtImBegin obj) {

    }

    @Override
    public void onEvtImButt(TsdkOnEvtImButt obj) {

    }

    /**
     * Pass-through of the chat message payload after the null check; no IM model object is
     * updated.
     */
    @Override
    public void onEvtChatMsg(TsdkOnEvtChatMsg obj) {
        TsdkLogUtil.i(TAG, "onEvtChatMsg");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtChatMsg obj is null");
            return;
        }
        tsdkNotify.onEvtChatMsg(obj.param.chatMsg);
    }
    
    /**
     * The As* events below, up to onEvtAsScreenKeyframe, are accepted and ignored: nothing is
     * logged or forwarded.
     */
    @Override
    public void onEvtAsStateChange(TsdkOnEvtAsStateChange obj) {
    
    }
    
    @Override
    public void onEvtAsOwnerChange(TsdkOnEvtAsOwnerChange obj) {
    
    }
    
    @Override
    public void onEvtAsPrivilegeChange(TsdkOnEvtAsPrivilegeChange obj) {
    
    }
    
    @Override
    public void onEvtAsScreenFirstKeyframe(TsdkOnEvtAsScreenFirstKeyframe obj) {
    
    }
    
    @Override
    public void onEvtAsScreenDataUpdate(TsdkOnEvtAsScreenDataUpdate obj) {
    
    }
    
    @Override
    public void onEvtAsScreenKeyframe(TsdkOnEvtAsScreenKeyframe obj) {
    
    }
    
    /**
     * Resolves the conference by its native handle and forwards the speaker list with it. The
     * conference is not updated with the speaker data.
     */
    @Override
    public void onEvtSpeakerInd(TsdkOnEvtSpeakerInd onEvtSpeakerInd) {
        TsdkLogUtil.i(TAG, "onEvtSpeakerInd");
        if (null == onEvtSpeakerInd) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSpeakerInd obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "conf handle: " + onEvtSpeakerInd.param.handle);
        
        TsdkConference conference = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(onEvtSpeakerInd.param.handle);
        tsdkNotify.onEvtSpeakerInd(conference, onEvtSpeakerInd.param.confSpeakers);
    }
    
    /**
     * Ignored: this event is neither logged nor forwarded.
     */
    @Override
    public void onEvtDataComponentLoadInd(TsdkOnEvtDataComponentLoadInd onEvtDataComponentLoadInd) {
    
    }
    
    /**
     * Builds or reuses the TsdkConference for a join result, attaches a call to it when the native
     * side reports one, and keeps the conference map in step with success or failure. Every path
     * hands the listener a non-null conference, plus the raw info, which may be null.
     */
    @Override
    public void onEvtJoinConfResult(TsdkOnEvtJoinConfResult onEvtJoinConfResult) {
        TsdkLogUtil.i(TAG, "onEvtJoinConfResult");
        if (null == onEvtJoinConfResult) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtJoinConfResult obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "conf handle: " + onEvtJoinConfResult.param.handle);
        TsdkConference conference;
        // Success needs both a zero result and a present info block; a zero result without info
        // takes the failure branch, so the conference is removed from the map or replaced by a
        // placeholder.
        if (0 == onEvtJoinConfResult.param.result && null != onEvtJoinConfResult.param.info) {
            //记录日志
            TsdkLogUtil.i(TAG, "join conf success.");
            //根据 handle 查询 TsdkConference 对象
            conference = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(onEvtJoinConfResult.param.handle);
            //没查到就新建
            if (null == conference) {
                conference = new TsdkConference();
                conference.setHandle(onEvtJoinConfResult.param.handle);
                conference.setConfMediaType(
                        TsdkConfMediaType.enumOf(onEvtJoinConfResult.param.info.getConfMediaType()));
                // Any nonzero isHdConf counts as HD: 0 maps to false and every other value to
                // true.
                conference.setHdConf(onEvtJoinConfResult.param.info.getIsHdConf() == 0 ? false : true);
                // A callId of 0 means no call is attached to the new conference; otherwise the
                // call is resolved or created so that the conference and the call manager share
                // the same TsdkCall object.
                if(0 != onEvtJoinConfResult.param.info.getCallId()){
                    //根据 callID 查询 call 对象
                    TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(onEvtJoinConfResult.param.info.getCallId());
                    //没查到就新建
                    if (null == call) {
                        // A new call info is synthesised because this conference call was never
                        // reported through onEvtCallIncoming: it is marked as caller, focus and
                        // live state, with video derived from the media type.
                        TsdkCallInfo info = new TsdkCallInfo();
                        info.setCallId(onEvtJoinConfResult.param.info.getCallId());
                        // VIDEO and VIDEO_DATA media types set isVideoCall to 1, and every other
                        // type sets it to 0. For example, a VIDEO_DATA join yields a video call.
                        if(TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO == conference.getConfMediaType() ||
                                TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA == conference.getConfMediaType()){
                            info.setIsVideoCall(1);
                        }else{
                            info.setIsVideoCall(0);
                        }
                        info.setIsCaller(1);
                        info.setIsFocus(1);
                        info.setCallState(TsdkCallState.TSDK_E_CALL_STATE_LIVE); //Live
                        call = new TsdkCall(info);
                        // Registering the synthesised call lets later call events that carry this
                        // callId find it.
                        TsdkManager.getInstance().getCallManager().putCallMap(call);
                    } else {
                        // For a call that is already registered, the same fields are overwritten
                        // directly on its current info object, without replacing the object.
                        TsdkCallInfo info = call.getCallInfo();
                        if(TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO == conference.getConfMediaType() ||
                                TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA == conference.getConfMediaType()){
                            info.setIsVideoCall(1);
                        }else{
                            info.setIsVideoCall(0);
                        }
                        info.setIsCaller(1);
                        info.setIsFocus(1);
                        info.setCallState(TsdkCallState.TSDK_E_CALL_STATE_LIVE); //Live
                    }
                    conference.setCall(call);
                }
                //将 conference 对象 放入 map
                TsdkManager.getInstance().getConferenceManager().putConferenceMap(conference);
            }
            // The environment type is applied on both the new and the reused conference, so every
            // successful join result refreshes it.
            conference.setConfEnvType(
                    TsdkConfEnvType.enumOf(onEvtJoinConfResult.param.info.getConfEnvType()));
        } else {
            //记录日志
            TsdkLogUtil.e(TAG, "join conf failed:" + onEvtJoinConfResult.param.reasonDescription);
            // On failure, a conference already registered under this handle is removed, and that
            // same object is still passed to the listener.
            conference = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(onEvtJoinConfResult.param.handle);
            if (null != conference) {
                TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(conference);
            } else {
                // A placeholder carrying only the handle is built so the listener never receives
                // null; it is not added to the map.
                conference = new TsdkConference();
                conference.setHandle(onEvtJoinConfResult.param.handle);
            }
        }
        TsdkCommonResult commonResult = new TsdkCommonResult(onEvtJoinConfResult.param.result, onEvtJoinConfResult.param.reasonDescription);
        tsdkNotify.onEvtJoinConfResult(conference, commonResult, onEvtJoinConfResult.param.info);
    }
    
    @Override
    public void onEvtJoinDataConfResult(TsdkOnEvtJoinDataConfResult onEvtJoinDataConfResult) {
    
    }
    
    /**
     * Query results are forwarded with a wrapped result and the detail payload; no conference
     * object is looked up or changed.
     */
    @Override
    public void onEvtQueryConfDetailResult(TsdkOnEvtQueryConfDetailResult obj) {
        TsdkLogUtil.i(TAG, "onEvtQueryConfDetailResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtQueryConfDetailResult obj is null");
            return;
        }
        
        if (0 != obj.param.result) {
            TsdkLogUtil.e(TAG, "query conf detail failed:" + obj.param.reasonDescription);
        }
        
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtQueryConfDetailResult(commonResult, obj.param.confDetailInfo);
    }
    
    /**
     * Same shape as the detail query: failures are logged, then the result and the conference list
     * are forwarded.
     */
    @Override
    public void onEvtQueryConfListResult(TsdkOnEvtQueryConfListResult obj) {
        TsdkLogUtil.i(TAG, "onEvtQueryConfListResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtQueryConfListResult obj is null");
            return;
        }
        
        if (0 != obj.param.result) {
            TsdkLogUtil.e(TAG, "query conf list failed:" + obj.param.reasonDescription);
        }
        
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtQueryConfListResult(commonResult, obj.param.confInfoList);
    }
    
    /**
     * The Begin and Butt events of the conference group are accepted and ignored.
     */
    @Override
    public void onEvtConfBegin(TsdkOnEvtConfBegin onEvtConfBegin) {
    
    }
    
    @Override
    public void onEvtConfButt(TsdkOnEvtConfButt onEvtConfButt) {
    
    }
    
    /**
     * The call being converted is resolved by callId and forwarded with the wrapped result;
     * neither the call info nor the conference map is changed here.
     */
    @Override
    public void onEvtTransToConfResult(TsdkOnEvtTransToConfResult obj) {
        TsdkLogUtil.i(TAG, "onEvtTransToConfResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtTransToConfResult obj is null");
            return;
        }
        
        if (0 != obj.param.result) {
            TsdkLogUtil.e(TAG, "transfer to conference failed:" + obj.param.reasonDescription);
        }
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtTransToConfResult(call, commonResult);
    }
    
    /**
     * The control operation's resultInfo is forwarded as it is, with the conference resolved from
     * the handle.
     */
    @Override
    public void onEvtConfctrlOperationResult(TsdkOnEvtConfctrlOperationResult onEvtConfctrlOperationResult) {
        TsdkLogUtil.i(TAG, "onEvtConfctrlOperationResult");
        if (null == onEvtConfctrlOperationResult) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtConfctrlOperationResult obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "conf handle: " + onEvtConfctrlOperationResult.param.handle);
        TsdkConference conference = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(onEvtConfctrlOperationResult.param.handle);
        tsdkNotify.onEvtConfctrlOperationResult(conference, onEvtConfctrlOperationResult.param.resultInfo);
    }
    
    /**
     * Ignored: this event is neither logged nor forwarded.
     */
    @Override
    public void onEvtConfBaseInfoInd(TsdkOnEvtConfBaseInfoInd onEvtConfBaseInfoInd) {
    
    }
    
    /**
     * Keyed by callId rather than by conference handle; the refresh info goes to the listener with
     * the resolved call.
     */
    @Override
    public void onEvtRefreshViewInd(TsdkOnEvtRefreshViewInd obj) {
        TsdkLogUtil.i(TAG, "onEvtRefreshViewInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtRefreshViewInd obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        //从管理类中获取通话对象
        TsdkCall call =TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        tsdkNotify.onEvtRefreshViewInd(call, obj.param.refreshInfo);
    }
    
    /**
     * The document (Ds*) and whiteboard (Wb*) events below, up to onEvtWbDocDrawDataNotify, and
     * the share-status indication, are all accepted and ignored.
     */
    @Override
    public void onEvtDsDocDel(TsdkOnEvtDsDocDel onEvtDsDocDel) {
    
    }
    
    @Override
    public void onEvtDsDocLoadStart(TsdkOnEvtDsDocLoadStart onEvtDsDocLoadStart) {
    
    }
    
    @Override
    public void onEvtDsDocLoadFinish(TsdkOnEvtDsDocLoadFinish onEvtDsDocLoadFinish) {
    
    }
    
    @Override
    public void onEvtDsDocNew(TsdkOnEvtDsDocNew onEvtDsDocNew) {
    
    }
    
    @Override
    public void onEvtDsDocPageNew(TsdkOnEvtDsDocPageNew onEvtDsDocPageNew) {
    
    }
    
    @Override
    public void onEvtDsDocPageLoaded(TsdkOnEvtDsDocPageLoaded onEvtDsDocPageLoaded) {
    
    }
    
    @Override
    public void onEvtDsDocCurrentPage(TsdkOnEvtDsDocCurrentPage onEvtDsDocCurrentPage) {
    
    }
    
    @Override
    public void onEvtDsDocCurrentPageInd(TsdkOnEvtDsDocCurrentPageInd onEvtDsDocCurrentPageInd) {
    
    }
    
    @Override
    public void onEvtDsDocDrawDataNotify(TsdkOnEvtDsDocDrawDataNotify onEvtDsDocDrawDataNotify) {
    
    }
    
    @Override
    public void onEvtDsDocPageDel(TsdkOnEvtDsDocPageDel onEvtDsDocPageDel) {
    
    }
    
    @Override
    public void onEvtDsDocPageDataDownload(TsdkOnEvtDsDocPageDataDownload onEvtDsDocPageDataDownload) {
    
    }
    
    @Override
    public void onEvtWbDocNew(TsdkOnEvtWbDocNew onEvtWbDocNew) {
    
    }
    
    @Override
    public void onEvtWbPageNew(TsdkOnEvtWbPageNew onEvtWbPageNew) {
    
    }
    
    @Override
    public void onEvtWbDocCurrentPage(TsdkOnEvtWbDocCurrentPage onEvtWbDocCurrentPage) {
    
    }
    
    @Override
    public void onEvtWbDocCurrentPageInd(TsdkOnEvtWbDocCurrentPageInd onEvtWbDocCurrentPageInd) {
    
    }
    
    @Override
    public void onEvtWbDocDel(TsdkOnEvtWbDocDel onEvtWbDocDel) {
    
    }
    
    @Override
    public void onEvtWbPageDel(TsdkOnEvtWbPageDel onEvtWbPageDel) {
    
    }
    
    @Override
    public void onEvtWbDocDrawDataNotify(TsdkOnEvtWbDocDrawDataNotify onEvtWbDocDrawDataNotify) {
    
    }
    
    @Override
    public void onEvtShareStatusUpdateInd(TsdkOnEvtShareStatusUpdateInd onEvtShareStatusUpdateInd) {
    
    }
    
    /**
     * Applies a conference status snapshot to the registered conference and then notifies, so the
     * listener reads the updated state from the conference object.
     */
    @Override
    public void onEvtInfoAndStatusUpdate(TsdkOnEvtInfoAndStatusUpdate onEvtInfoAndStatusUpdate) {
        TsdkLogUtil.i(TAG, "onEvtInfoAndStatusUpdate");
        if (null == onEvtInfoAndStatusUpdate) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtInfoAndStatusUpdate obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "conf handle: " + onEvtInfoAndStatusUpdate.param.handle);
        
        TsdkConference conference = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(onEvtInfoAndStatusUpdate.param.handle);
        // Unlike most conference handlers, an unknown handle stops here and the listener is not
        // called.
        if (null == conference) {
            TsdkLogUtil.e(TAG, "conference obj is null");
            return;
        }
        conference.updateConferenceInfo(onEvtInfoAndStatusUpdate.param.confStatus);

        tsdkNotify.onEvtInfoAndStatusUpdate(conference);
    }
    
    /**
     * Tears a conference down in order: leave its data conference if one is attached, notify the
     * listener, then unregister it.
     */
    @Override
    public void onEvtConfEndInd(TsdkOnEvtConfEndInd obj) {
        TsdkLogUtil.i(TAG, "onEvtConfEndInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtConfEndInd obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        //获取Conf对象
        TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        if(null == conf){
            TsdkLogUtil.e(TAG, "conference obj is null");
            return;
        }else{
            // The data conference is left only when getDataConference returns non-null, so a
            // conference without one goes straight to notification.
            if(null != conf.getDataConference()){
                conf.leaveDataConf();
            }
        }
        tsdkNotify.onEvtConfEndInd(conf);
        //会议销毁时需将conf对象从conference map中移除
        TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(conf);
    }
    
    /**
     * Always builds a fresh conference from the incoming info, attaches a call and registers both
     * before notifying; an existing conference under the same handle is not reused.
     */
    @Override
    public void onEvtConfIncomingInd(TsdkOnEvtConfIncomingInd obj) {
        TsdkLogUtil.i(TAG, "onEvtConfIncomingInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtConfIncomingInd obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        
        TsdkConference conference = new TsdkConference();
        conference.setHandle(obj.param.handle);
        conference.setConfId(obj.param.confIncomingInfo.getConfId());
        conference.setConfMediaType(TsdkConfMediaType.enumOf(obj.param.confIncomingInfo.getConfMediaType()));
        // Same HD rule as the join result: only 0 means not HD.
        conference.setHdConf(obj.param.confIncomingInfo.getIsHdConf() == 0 ? false : true);
        conference.setSubject(obj.param.confIncomingInfo.getSubject());
        conference.setGroupUri(obj.param.confIncomingInfo.getGroupUri());

        // A call already registered under this callId is reused unchanged; only when none is found
        // is a new one synthesised.
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        if(null == call){
            //根据obj.param.callId新建一个call对象
            TsdkCallInfo info = new TsdkCallInfo();
            info.setCallId(obj.param.callId);
            info.setPeerNumber(obj.param.confIncomingInfo.getNumber());
            if(TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO == conference.getConfMediaType() ||
                    TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA == conference.getConfMediaType()){
                info.setIsVideoCall(1);
            }else{
                info.setIsVideoCall(0);
            }
            info.setIsCaller(0);
            info.setIsFocus(1);
            info.setCallState(TsdkCallState.TSDK_E_CALL_STATE_IN);
            call = new TsdkCall(info);
            TsdkManager.getInstance().getCallManager().putCallMap(call);
        }
        conference.setCall(call);
        // Registering before notifying lets the listener resolve the conference by handle inside
        // its callback.
        TsdkManager.getInstance().getConferenceManager().putConferenceMap(conference);
    
        tsdkNotify.onEvtConfIncomingInd(conference);
    }

    /**
     * Stores the data conference parameters on the registered conference and forwards the wrapped
     * result. A nonzero result is only logged, and the parameters are stored even then.
     */
    @Override
     public void onEvtGetDataconfParamResult(TsdkOnEvtGetDataconfParamResult onEvtGetDataconfParamResult) {
	    TsdkLogUtil.i(TAG, "onEvtGetDataconfParamResult");
        if (null == onEvtGetDataconfParamResult) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtGetDataconfParamResult obj is null");
            return;
        }

        if (0 != onEvtGetDataconfParamResult.param.result) {
            TsdkLogUtil.e(TAG, "get data conf param  failed:" + onEvtGetDataconfParamResult.param.reasonDescription);
        }
        TsdkLogUtil.i(TAG, "conf handle: " + onEvtGetDataconfParamResult.param.handle);
        
        TsdkConference conference = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(onEvtGetDataconfParamResult.param.handle);
        
		// An unknown handle stops the event here; the listener is not told about parameters for a
		// conference it cannot reach.
		if (null == conference) {
			TsdkLogUtil.e(TAG, "conf handle obj is invalid" + onEvtGetDataconfParamResult.param.handle);
            return;
		}
			
        conference.setDataConfParam(onEvtGetDataconfParamResult.param.dataConfParam);
        // 业务分发，具体业务具体处理
        TsdkCommonResult commonResult = new TsdkCommonResult(onEvtGetDataconfParamResult.param.result, onEvtGetDataconfParamResult.param.reasonDescription);
        tsdkNotify.onEvtGetDataconfParamResult(conference, commonResult);
    
    }
    
    @Override
    public void onEvtPresenterGiveInd(TsdkOnEvtPresenterGiveInd onEvtPresenterGiveInd) {
    
    }
    
    /**
     * Forwards the status list only when both the event and its list are present; each missing
     * case is logged with the same message and dropped.
     */
    @Override
    public void onEvtUserStatusUpdate(TsdkOnEvtUserStatusUpdate onEvtUserStatusUpdate) {
        TsdkLogUtil.i(TAG, "onEvtUserStatusUpdate");
        if (null != onEvtUserStatusUpdate) {
            List<TsdkImUserStatusUpdateInfo> userStatusInfoList = onEvtUserStatusUpdate.param.userStatusInfoList;
            if (null != userStatusInfoList) {
                tsdkNotify.onEvtUserStatusUpdate(userStatusInfoList);
            } else {
                TsdkLogUtil.e(TAG, "onEvtUserStatusUpdate obj is null");
            }
        } else {
            TsdkLogUtil.e(TAG, "onEvtUserStatusUpdate obj is null");
        }
    }
    
    /**
     * Pushes updated user info into every local IM cache before the listener hears about it: the
     * friend list, each contact group's friend list and each chat group's member list, skipping
     * null group entries.
     */
    @Override
    public void onEvtUserInfoUpdate(TsdkOnEvtUserInfoUpdate onEvtUserInfoUpdate) {
        TsdkLogUtil.i(TAG, "onEvtUserInfoUpdate");
        if (null != onEvtUserInfoUpdate) {
            List<TsdkImUserInfo> userInfoList = onEvtUserInfoUpdate.param.userInfoList;
            if (null != userInfoList) {
                TsdkImManager.getObject().updateFriendList(userInfoList);
                for (TsdkContactGroup contactGroup : TsdkImManager.getObject().getContactGroupList()) {
                    if (contactGroup == null) {
                        continue;
                    }
                    contactGroup.updateFriendList(userInfoList);
                }
                for (TsdkChatGroup chatGroup : TsdkImManager.getObject().getChatGroupList()) {
                    if (chatGroup == null) {
                        continue;
                    }
                    chatGroup.updateMemberList(userInfoList);
                }
                // The listener is called last, so anything it reads from the IM manager already
                // reflects this update.
                tsdkNotify.onEvtUserInfoUpdate(userInfoList);
            } else {
                TsdkLogUtil.e(TAG, "onEvtUserInfoUpdate obj is null");
            }
        } else {
            TsdkLogUtil.e(TAG, "onEvtUserInfoUpdate obj is null");
        }
    }
    
    /**
     * The conference resolved from the handle and the wrapped result are forwarded; the conference
     * object itself is not changed.
     */
    @Override
    public void onEvtRequestConfRightFailed(TsdkOnEvtRequestConfRightFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtRequestConfRightFailed");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtRequestConfRightFailed obj is null");
            return;
        }
        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        
        TsdkConference conference = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtRequestConfRightFailed(conference, commonResult);
    }
    
    /**
     * Forwards only the handle from the event; no call or conference is looked up.
     */
    @Override
    public void onEvtPlayMediaEnd(TsdkOnEvtPlayMediaEnd obj) {
        TsdkLogUtil.i(TAG, "onEvtPlayMediaEnd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtPlayMediaEnd obj is null");
            return;
        }
        tsdkNotify.onEvtPlayMediaEnd(obj.param.handle);
    }
    
    /**
     * Resolves the chat group before acting on the result, so the listener receives the group
     * object even after a successful leave has removed it from the IM manager's list.
     */
    @Override
    public void onEvtLeaveChatGroupResult(TsdkOnEvtLeaveChatGroupResult obj) {
        TsdkLogUtil.i(TAG, "onEvtLeaveChatGroupResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtLeaveChatGroupResult obj is null");
            return;
        }
        TsdkLeaveChatGroupResult result = obj.param.leaveGroupResult;
        TsdkChatGroup chatGroup = TsdkImManager.getObject().getChatGroupByGroupId(result.getGroupId());
        // Only a zero result removes the group; on any other code the group stays listed and the
        // failure details travel in the forwarded result.
        if (result.getResult() == 0) {
            TsdkImManager.getObject().removeChatGroupFromList(chatGroup);
        }
        tsdkNotify.onEvtLeaveChatGroupResult(chatGroup, result);
    }
    
    /**
     * The message handlers from here through onEvtMsgWithdrawInd are plain pass-throughs: they
     * null-check the event and forward one param field, without touching IM state.
     */
    @Override
    public void onEvtMsgSendResult(TsdkOnEvtMsgSendResult obj) {
        TsdkLogUtil.i(TAG, "onEvtMsgSendResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtMsgSendResult obj is null");
            return;
        }
        tsdkNotify.onEvtMsgSendResult(obj.param.sendMsgResult);
    }
    
    @Override
    public void onEvtUndeliverInd(TsdkOnEvtUndeliverInd obj) {
        TsdkLogUtil.i(TAG, "onEvtUndeliverInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtUndeliverInd obj is null");
            return;
        }
        tsdkNotify.onEvtUndeliverInd(obj.param.msgUndeliverInfo);
    }
    
    @Override
    public void onEvtSms(TsdkOnEvtSms obj) {
        TsdkLogUtil.i(TAG, "onEvtSms");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtSms obj is null");
            return;
        }
        tsdkNotify.onEvtSms(obj.param.smsInfo);
    }
    
    @Override
    public void onEvtMsgReadInd(TsdkOnEvtMsgReadInd obj) {
        TsdkLogUtil.i(TAG, "onEvtMsgReadInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtMsgReadInd obj is null");
            return;
        }
        tsdkNotify.onEvtMsgReadInd(obj.param.msgReadIndInfo);
    }
    
    @Override
    public void onEvtInputtingStatusInd(TsdkOnEvtInputtingStatusInd obj) {
        TsdkLogUtil.i(TAG, "onEvtInputtingStatusInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtInputtingStatusInd obj is null");
            return;
        }
        tsdkNotify.onEvtInputtingStatusInd(obj.param.inputtingStatusInfo);
    }

    @Override
    public void onEvtBatchChatMsg(TsdkOnEvtBatchChatMsg obj) {
        TsdkLogUtil.i(TAG, "onEvtBatchChatMsg");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtBatchChatMsg obj is null");
            return;
        }
        tsdkNotify.onEvtBatchChatMsg(obj.param.batchChatMsg);
    }

    @Override
    public void onEvtMsgWithdrawResult(TsdkOnEvtMsgWithdrawResult obj) {
        TsdkLogUtil.i(TAG, "onEvtMsgWithdrawResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtMsgWithdrawResult obj is null");
            return;
        }
        tsdkNotify.onEvtMsgWithdrawResult(obj.param.withdrawMsgResult);
    }
    
    @Override
    public void onEvtMsgWithdrawInd(TsdkOnEvtMsgWithdrawInd obj) {
        TsdkLogUtil.i(TAG, "onEvtMsgWithdrawInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtMsgWithdrawInd obj is null");
            return;
        }
        tsdkNotify.onEvtMsgWithdrawInd(obj.param.withdrawMsgInfo);
        
    }

    /**
     * Chooses where the group object comes from by isInvite. When it is 0 the group is taken from
     * the local list; otherwise a new TsdkChatGroup is built from fetched group details. That new
     * group is not added to the list.
     */
    @Override
    public void onEvtJoinChatGroupReq(TsdkOnEvtJoinChatGroupReq obj) {
        TsdkLogUtil.i(TAG, "onEvtJoinChatGroupReq");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtJoinChatGroupReq obj is null");
            return;
        }
        TsdkReqJoinChatGroupMsg msg = obj.param.reqJoinGroupMsg;
        TsdkChatGroup group =
                (msg.getIsInvite() == 0) ?
                        TsdkImManager.getObject().getChatGroupByGroupId(msg.getGroupId()) :
                        new TsdkChatGroup(TsdkImManager.getObject().getChatGroupDetail(msg.getGroupId()));
        tsdkNotify.onEvtJoinChatGroupReq(group, msg);
    }

    /**
     * The isInvite choice is the reverse of the join request: 0 builds a group from fetched
     * details, while a nonzero value takes the group from the local list. Here too, a built group
     * is not added to the list.
     */
    @Override
    public void onEvtJoinChatGroupRsp(TsdkOnEvtJoinChatGroupRsp obj) {
        TsdkLogUtil.i(TAG, "onEvtJoinChatGroupRsp");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtJoinChatGroupRsp obj is null");
            return;
        }
        TsdkRspJoinChatGroupMsg msg = obj.param.rspJoinGroupMsg;
        TsdkChatGroup group =
                (msg.getIsInvite() == 0) ?
                        new TsdkChatGroup(TsdkImManager.getObject().getChatGroupDetail(msg.getGroupId())) :
                        TsdkImManager.getObject().getChatGroupByGroupId(msg.getGroupId());
        tsdkNotify.onEvtJoinChatGroupRsp(group, msg);
    }

    /**
     * Wraps the added-to group's info in a TsdkChatGroup and adds it to the IM manager's list
     * before notifying, so later group-id lookups find it.
     */
    @Override
    public void onEvtJoinChatGroupInd(TsdkOnEvtJoinChatGroupInd obj) {
        TsdkLogUtil.i(TAG, "onEvtJoinChatGroupInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtJoinChatGroupInd obj is null");
            return;
        }
        TsdkBeAddedToChatGroupInfo info = obj.param.beAddedInfo;
        TsdkChatGroup grp = new TsdkChatGroup(info.getGroupInfo());
        TsdkImManager.getObject().addChatGroupToList(grp);
        tsdkNotify.onEvtJoinChatGroupInd(grp, info);
    }
    
    /**
     * Unlike the other result handlers, a nonzero result is not logged here; it is only wrapped
     * and forwarded with the booked conference's base info.
     */
    @Override
    public void onEvtBookConfResult(TsdkOnEvtBookConfResult obj) {
        TsdkLogUtil.i(TAG, "onEvtBookConfResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtBookConfResult obj is null");
            return;
        }
        TsdkCommonResult commonResult = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtBookConfResult(commonResult, obj.param.confBaseInfo);
    }

    /**
     * The group is only resolved for the listener; its member list is not refreshed by this
     * handler.
     */
    @Override
    public void onEvtDelChatGroupMemberResult(TsdkOnEvtDelChatGroupMemberResult obj) {
        TsdkLogUtil.i(TAG, "onEvtDelChatGroupMemberResult");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtDelChatGroupMemberResult obj is null");
            return;
        }
        TsdkDelChatGroupMemberResult result = obj.param.delMemberResult;
        TsdkChatGroup chatGroup = TsdkImManager.getObject().getChatGroupByGroupId(result.getGroupId());
        tsdkNotify.onEvtDelChatGroupMemberResult(chatGroup, result);
    }

    /**
     * Pass-through of the friend-request info; the friend list is not changed here.
     */
    @Override
    public void onEvtAddFriendInd(TsdkOnEvtAddFriendInd obj) {
        TsdkLogUtil.i(TAG, "onEvtAddFriendInd");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtAddFriendInd obj is null");
            return;
        }

        tsdkNotify.onEvtAddFriendInd(obj.param.beAddedFriendInfo);
    }

    /**
     * Resolves the chat group, refreshes local data according to the update type, and then
     * forwards the group, the raw update info and the type.
     */
    @Override
    public void onEvtChatGroupInfoUpdate(TsdkOnEvtChatGroupInfoUpdate obj) {
        TsdkLogUtil.i(TAG, "onEvtChatGroupInfoUpdate");
        if (null == obj) {
            TsdkLogUtil.e(TAG, "onEvtChatGroupInfoUpdate obj is null");
            return;
        }

        TsdkChatGroupUpdateInfo info = obj.param.groupUpdateInfo;
        TsdkChatGroupInfoUpdateType updateType = TsdkChatGroupInfoUpdateType.enumOf(obj.param.updateType);
        TsdkChatGroup chatGroup = TsdkImManager.getObject().getChatGroupByGroupId(info.getGroupId());
        // For an unknown group, the listener gets a null group and the type exactly as enumOf
        // returned it, which may be null, because the substitution below has not run yet.
        if(null == chatGroup) {
            TsdkLogUtil.e(TAG, "onEvtChatGroupInfoUpdate chatGroup is null");
            tsdkNotify.onEvtChatGroupInfoUpdate(null, info, updateType);
            return;
        }

        // Substituting BUTT keeps the switch from throwing NullPointerException on a null enum and
        // sends an unrecognised type to the default branch.
        if (null == updateType) {
            updateType = TsdkChatGroupInfoUpdateType.TSDK_E_CHAT_GROUP_UPDATE_TYPE_BUTT;
        }

        switch (updateType) {
            // This case has no break, so a member deletion falls through and runs the same member
            // refresh as a member addition.
            case TSDK_E_CHAT_GROUP_DEL_MEMBER: {
            }
            case TSDK_E_CHAT_GROUP_ADD_MEMBER: {
                String query_time_stamp = chatGroup.getMemberListUpdateTimestamp();
                // A null or empty stored timestamp means a full member query; any other value asks
                // only for changes since that timestamp. For example, "" gives isQueryAll true.
                boolean isQueryAll = (null == query_time_stamp || query_time_stamp.equals("")) ? true : false;
                // In this method the fetched result is used only to log the member count: 0 when
                // the result's member list is null.
                TsdkChatGroupMemberGetResult result = chatGroup.getChatGroupMembers(query_time_stamp, isQueryAll);
                if (null == result) {
                    TsdkLogUtil.w(TAG, "chat group members is null.");
                } else {
                    List<TsdkImUserInfo> members = result.getMemberList();
                    int size = (null == members) ? 0 : members.size();
                    TsdkLogUtil.w(TAG, "chat group members size is " + size);
                }
            }
            break;
            // A default-info update falls through to the owner case: both re-fetch the group
            // details and replace the stored info only when the fetch returns non-null.
            case TSDK_E_CHAT_GROUP_DEFAULT_INFO_UPDATE:
            case TSDK_E_CHAT_GROUP_OWNER_UPDATE: {
                TsdkChatGroupInfo groupInfo = chatGroup.getChatGroupDetail();
                if(null != groupInfo) {
                    chatGroup.setChatGroupInfo(groupInfo);
                }
            }
            break;
            // A dismissed group is removed from the IM manager's list, but the same object is
            // still passed to the listener afterwards.
            case TSDK_E_CHAT_GROUP_DISMISS: {
                TsdkImManager.getObject().removeChatGroupFromList(chatGroup);
            }
            break;
            // Reached by BUTT, including a null type replaced above, and by any type not handled
            // by the cases; it only logs a warning before the listener is notified.
            default:
                TsdkLogUtil.w(TAG, "chat group update type is invalid.");
                break;
        }
        tsdkNotify.onEvtChatGroupInfoUpdate(chatGroup, info, updateType);
    }

    /**
     * The Begin and Butt events of the enterprise-address group, and the separate
     * received-chat-message event below, are accepted and ignored.
     */
    @Override
    public void onEvtEaddrBegin(TsdkOnEvtEaddrBegin obj) {

    }

    @Override
    public void onEvtEaddrButt(TsdkOnEvtEaddrButt obj) {

    }

    @Override
    public void onEvtRecvChatMsg(TsdkOnEvtRecvChatMsg obj) {

    }
}
