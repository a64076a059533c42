/*
 * Turns native data-conference messages (a ConfMsg with two integer values, plus an optional typed
 * payload) into SDK events for one TsdkConference. Each public entry point either dispatches on
 * the message type or handles one event kind directly. Before raising a callback through
 * TsdkManager's callback notifier, it updates the shared attendee list: presenter and host flags,
 * data-conference membership and data user ids. Screen-share ownership changes also start or stop
 * local sharing through TsdkScreenShareManager and the conference's active start/stop flags. The
 * adapter also keeps the current share component type, which onComponentChange sets and
 * getShareType reads.
 */
package com.huawei.ecterminalsdk.models.conference;

import android.content.ContentValues;
import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendeeStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkConfAppShareType;
import com.huawei.ecterminalsdk.base.TsdkConfAsActionType;
import com.huawei.ecterminalsdk.base.TsdkConfAsStateInfo;
import com.huawei.ecterminalsdk.base.TsdkConfChatMsgInfo;
import com.huawei.ecterminalsdk.base.TsdkConfChatType;
import com.huawei.ecterminalsdk.base.TsdkConfOperationResult;
import com.huawei.ecterminalsdk.base.TsdkConfOperationType;
import com.huawei.ecterminalsdk.base.TsdkConfParticipantStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfShareState;
import com.huawei.ecterminalsdk.base.TsdkConfShareSubState;
import com.huawei.ecterminalsdk.base.TsdkDocBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkDocShareDelDocInfo;
import com.huawei.ecterminalsdk.base.TsdkWbDelDocInfo;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.ecterminalsdk.models.common.util.Xml;
import com.huawei.meeting.ConfExtendChatMsg;
import com.huawei.meeting.ConfExtendDsDocInfoMsg;
import com.huawei.meeting.ConfExtendMsg;
import com.huawei.meeting.ConfExtendUserInfoMsg;
import com.huawei.meeting.ConfMsg;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 该类中抛出数据会议相关的回调消息 Class that throws the data conference related callback message
 */
public class TsdkDataConfMsgNotifyAdapt
{
    public static final String TAG = "TsdkDataConfMsgNotifyAdapt";

    /**
     * Conference whose attendee list and share flags every handler reads and changes, and which is
     * passed to every callback.
     */
    public TsdkConference tsdkConference;

    /**
     * Holds the last component value passed to onComponentChange and starts at 2; it is stored and
     * returned without being checked.
     */
    public int shareType = 2;

    /**
     * the constructor
     *
     * @param tsdkConference tsdkConference
     */
    public TsdkDataConfMsgNotifyAdapt(TsdkConference tsdkConference)
    {
        // The conference is stored as given; every handler uses it, so a null here would make each
        // handler fail.
        this.tsdkConference = tsdkConference;
    }

    /**
     * Dispatches on the message type. Codes with no case are ignored without a callback. For
     * example, type 1101 with nValue1=0 and nValue2=42 calls handleHostChangeInd(0, 42).
     */
    public void confStatusMsgNotifyAdapt(ConfMsg confMsgInfo, ConfExtendMsg extendInfo)
    {
        // The second value is read as a long user id and the first as an int result code; each
        // handler takes whichever of them its case passes.
        long userId = confMsgInfo.getnValue2();
        int result = confMsgInfo.getnValue1();
        switch (confMsgInfo.getMsgType())
        {
            case 1106:
                handlePresenterChangeCfm(result);
                break;
            case 1105:
                handlePresenterChangeInd(result, userId);
                break;
            case 1108:
                handlePresenterGiveCfm(result);
                break;
            case 1107:
                handlePresenterGiveInd(result);
                break;
            case 1104:
                handleHostChangeCfm(result);
                break;
            case 1101:
                handleHostChangeInd(result, userId);
                break;
            case 1102:
                handleHostGiveCfm(result);
                break;
            case 1103:
                handleHostGiveInd(result);
                break;
            case 1001:
                handleDataConfJoinResult(result);
                break;
            case 1109:
                // For codes 1109 and 1110 the caller must pass a ConfExtendUserInfoMsg, or the
                // cast throws ClassCastException.
                handleDataConfUserEnter((ConfExtendUserInfoMsg) extendInfo);
                break;
            case 1110:
                handleDataConfUserLeave((ConfExtendUserInfoMsg) extendInfo);
                break;
            default:
                break;
        }
    }
    
    /**
     * The document id comes from the first message value and the name from the payload. The third
     * constructor argument is always 0 here.
     */
    public void confWbDocNewNotifyAdapt(ConfMsg confMsgInfo, ConfExtendDsDocInfoMsg dsDocInfo)
    {
        int documentId = confMsgInfo.getnValue1();
        TsdkLogUtil.i(TAG, "document id-> " + documentId);
        TsdkDocBaseInfo docBaseInfo = new TsdkDocBaseInfo(dsDocInfo.getDocName(), documentId, 0);
        TsdkManager.getInstance().getCallbackNotify().onEvtWbDocNew(tsdkConference, docBaseInfo);
    }

    /**
     * Builds a whiteboard-deletion event and names the deleter when the id in the second message
     * value matches a known attendee.
     */
    public void confWbDocDelNotifyAdapt(ConfMsg confMsgInfo, ConfExtendDsDocInfoMsg dsDocInfo)
    {
        int documentId = confMsgInfo.getnValue1();
        long whiteBoardId = confMsgInfo.getnValue2();
        TsdkLogUtil.i(TAG, "document id-> " + documentId);
        TsdkDocBaseInfo docBaseInfo = new TsdkDocBaseInfo();
        docBaseInfo.setDocumentId(documentId);
        docBaseInfo.setDocumentName(dsDocInfo.getDocName());
        // The attendee is looked up by the second message value even though it is stored in a
        // variable named whiteBoardId.
        TsdkAttendee attendee = tsdkConference.getAttendeeByUserId(whiteBoardId);
        TsdkWbDelDocInfo docDelInfo = new TsdkWbDelDocInfo();
        // An unknown user still yields an event, with empty number and display name and no
        // attendee set.
        if (null == attendee)
        {
            docDelInfo.setWbBaseInfo(docBaseInfo);
            docDelInfo.setWbDelNumber("");
            docDelInfo.setWbDelDisplayName("");
        }
        else
        {
            docDelInfo.setWbBaseInfo(docBaseInfo);
            docDelInfo.setWbDelAttendee(attendee);

            docDelInfo.setWbDelNumber(attendee.getBaseInfo().getNumber());
            docDelInfo.setWbDelDisplayName(attendee.getBaseInfo().getDisplayName());
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtWbDocDel(tsdkConference, docDelInfo);
    }
    
    /**
     * Same as confWbDocNewNotifyAdapt, but raises the document-share callback instead of the
     * whiteboard one.
     */
    public void confDsDocNewNotifyAdapt(ConfMsg confMsgInfo, ConfExtendDsDocInfoMsg dsDocInfo)
    {
        int documentId = confMsgInfo.getnValue1();
        TsdkLogUtil.i(TAG, "document id-> " + documentId);
        TsdkDocBaseInfo docBaseInfo = new TsdkDocBaseInfo(dsDocInfo.getDocName(), documentId, 0);
        TsdkManager.getInstance().getCallbackNotify().onEvtDsDocNew(tsdkConference, docBaseInfo);
    }

    /**
     * Same shape as confWbDocDelNotifyAdapt, filling a TsdkDocShareDelDocInfo and raising the
     * document-share deletion callback.
     */
    public void confDsDocDelNotifyAdapt(ConfMsg confMsgInfo, ConfExtendDsDocInfoMsg dsDocInfo)
    {
        int documentId = confMsgInfo.getnValue1();
        long delUserId = confMsgInfo.getnValue2();
        TsdkLogUtil.i(TAG, "document id-> " + documentId);
        TsdkDocBaseInfo docBaseInfo = new TsdkDocBaseInfo();
        docBaseInfo.setDocumentId(documentId);
        docBaseInfo.setDocumentName(dsDocInfo.getDocName());
        // The deleter's user id is the second message value; if no attendee matches, the number
        // and name are set to empty strings.
        TsdkAttendee attendee = tsdkConference.getAttendeeByUserId(delUserId);
        TsdkDocShareDelDocInfo docDelInfo = new TsdkDocShareDelDocInfo();
        if (null == attendee)
        {
            docDelInfo.setDocBaseInfo(docBaseInfo);
            docDelInfo.setDocDelNumber("");
            docDelInfo.setDocDelDisplayName("");
        }
        else
        {
            docDelInfo.setDocBaseInfo(docBaseInfo);
            docDelInfo.setDocDelAttendee(attendee);
            docDelInfo.setDocDelNumber(attendee.getBaseInfo().getNumber());
            docDelInfo.setDocDelDisplayName(attendee.getBaseInfo().getDisplayName());
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtDsDocDel(tsdkConference, docDelInfo);
    }

    /**
     * A null payload is allowed here, because casting null succeeds and handleReceiveMessage
     * returns early on null.
     */
    public void confRecvChatMsgNotifyAdapt(ConfExtendMsg extendMsg)
    {
        handleReceiveMessage((ConfExtendChatMsg) extendMsg);
    }

    /**
     * Forwards the share type and state unchanged, with no change to the attendee list.
     */
    public void confAsStateNotifyAdapt(TsdkConfAppShareType type, TsdkConfAsStateInfo infoShare)
    {
        TsdkManager.getInstance().getCallbackNotify().onEvtAsStateChange(tsdkConference, type, infoShare);
    }

    /**
     * A non-zero code also serves as its own description, so result 5 gives the pair (5, "5");
     * zero gives (0, "Success").
     */
    private void handleDataConfJoinResult(int result)
    {
        TsdkLogUtil.i(TAG, "onEvtJoinDataConfResult");
        TsdkCommonResult commonResult;
        if (result != 0)
        {
            String res = result + "";
            commonResult = new TsdkCommonResult(result, res);
        }
        else
        {
            commonResult = new TsdkCommonResult(0, "Success");
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtJoinDataConfResult(tsdkConference, commonResult);
    }

    /**
     * Adds or updates the attendee for a user entering the data conference, then raises a status
     * update.
     */
    private void handleDataConfUserEnter(ConfExtendUserInfoMsg extendInfo)
    {
        String enterUserId = extendInfo.getUserid() + "";
        int userRole = extendInfo.getUserRole();
        TsdkLogUtil.i(TAG, "user enter:enterUserId->" + enterUserId + "|userRole->" + userRole);

        // Reserved user id, not a real participant
        if (4294967294L == extendInfo.getUserid())
        {
            return;
        }
        
        // A non-empty BindNum in the user-info XML is preferred; otherwise the user URI is used as
        // the lookup tag.
        String enterUserTag = getNumberFromUserInfo(extendInfo.getUserInfo());
        if (TextUtils.isEmpty(enterUserTag))
        {
            enterUserTag = extendInfo.getUserUri();
        }

        // Text from the first '@' onward is dropped, so "1001@host" becomes "1001". An '@' at
        // index 0 is kept, because the test requires an index above 0.
        if (enterUserTag.indexOf('@') > 0)
        {
            enterUserTag = enterUserTag.substring(0, enterUserTag.indexOf('@'));
        }

        // An attendee created here is marked as only in the data conference, which later decides
        // whether leaving sets the LEAVED state.
        TsdkAttendee attendee = tsdkConference.getAttendeeByNumber(enterUserTag, true);
        if (null == attendee)
        {
            TsdkAttendeeStatusInfo statusInfo = new TsdkAttendeeStatusInfo();
            statusInfo.setIsOnlyInDataConf(1);

            TsdkAttendeeBaseInfo baseInfo = new TsdkAttendeeBaseInfo();
            baseInfo.setNumber(enterUserTag);

            attendee = new TsdkAttendee(statusInfo, baseInfo);

            // Bit 0 of the role marks the chairman
            if ((userRole & 1) == 1)
            {
                attendee.getBaseInfo().setRole(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
            }
            else
            {
                attendee.getBaseInfo().setRole(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
            }
            tsdkConference.getAttendeeList().add(attendee);
        }

        // Self is detected by comparing the conference user tag with the raw URI, not with the tag
        // cut at '@'.
        if (tsdkConference.getUserTag().equals(extendInfo.getUserUri()))
        {
            attendee.getStatusInfo().setIsSelf(1);
        }
        attendee.getStatusInfo().setIsJoinDataconf(1);
        // The long user id is narrowed to int, so values above Integer.MAX_VALUE are stored
        // wrapped.
        attendee.getStatusInfo().setDataUserId((int) extendInfo.getUserid());
        attendee.getStatusInfo().setState(TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF);

        // Bit 1 of the role marks the presenter
        if ((userRole & 2) == 2)
        {
            // Role 3 sets both bits, so a newly created attendee becomes chairman and presenter.
            // Role 2 gives a plain attendee who is presenter. The chairman bit is applied only to
            // attendees created here.
            attendee.getStatusInfo().setIsPresent(1);
        }
        else
        {
            attendee.getStatusInfo().setIsPresent(0);
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * Clears data-conference membership for a leaving user. The attendee stays in the list.
     */
    private void handleDataConfUserLeave(ConfExtendUserInfoMsg extendInfo)
    {
        // 获取数据会议离开的与会方信息
        String leaveUserId = extendInfo.getUserid() + "";
        int userRole = extendInfo.getUserRole();
        TsdkLogUtil.i(TAG, "user enter:enterUserId->" + leaveUserId + "|userRole->" + userRole);

        // Unlike entry, the tag is not cut at '@', so the lookup uses the full URI whenever no
        // BindNum is present.
        String leaveUserTag = getNumberFromUserInfo(extendInfo.getUserInfo());
        if (TextUtils.isEmpty(leaveUserTag))
        {
            leaveUserTag = extendInfo.getUserUri();
        }
        // Unknown users are ignored without a callback.
        TsdkAttendee attendee = tsdkConference.getAttendeeByNumber(leaveUserTag, true);
        if (null == attendee)
        {
            return;
        }

        attendee.getStatusInfo().setIsJoinDataconf(0);
        attendee.getStatusInfo().setDataUserId(0);
        attendee.getStatusInfo().setIsPresent(0);
        // Only attendees created by handleDataConfUserEnter become LEAVED; others keep their
        // current participant state.
        if (attendee.getStatusInfo().getIsOnlyInDataConf() == 1)
        {
            attendee.getStatusInfo().setState(TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_LEAVED);
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * Builds a chat event from the native payload: the text is decoded as UTF-8, and the sender is
     * resolved from the attendee list when possible.
     */
    private void handleReceiveMessage(ConfExtendChatMsg extendInfo)
    {
        if (null == extendInfo)
        {
            return;
        }
        TsdkConfChatMsgInfo chatMsgInfo = new TsdkConfChatMsgInfo();
        String text = null;
        try
        {
            byte[] buffer = extendInfo.getMsgInfo();
            // 终端目前只考虑UFT-8编码格式
            // The terminal currently only considers the UTF-8 encoding format.
            text = new String(buffer, "UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; if it did, the chat text would be null.
            TsdkLogUtil.w("Terminal SDK", "handleReceiveMessage UnsupportedEncodingException");
        }

        chatMsgInfo.setChatMsg(text);

        // Unknown chat type codes, for which enumOf returns null, default to public chat.
        TsdkConfChatType chatType = TsdkConfChatType.enumOf((int) extendInfo.getMsgType());
        chatMsgInfo.setChatType(chatType == null ? TsdkConfChatType.TSDK_E_CONF_CHAT_PUBLIC : chatType);

        TsdkAttendee attendee;
        // A known sender supplies both number and display name. Otherwise only the name carried in
        // the message is set, and the number is left unset.
        if (null != (attendee = tsdkConference.getAttendeeByUserId(extendInfo.getUserId())))
        {
            chatMsgInfo.setSenderNumber(attendee.getBaseInfo().getNumber());
            chatMsgInfo.setSenderDisplayName(attendee.getBaseInfo().getDisplayName());
        }
        else
        {
            chatMsgInfo.setSenderDisplayName(extendInfo.getUserName());
        }
        chatMsgInfo.setTime(extendInfo.getServerTime());
        TsdkManager.getInstance().getCallbackNotify().onEvtRecvChatMsg(tsdkConference, chatMsgInfo);
    }

    /**
     * Confirms the local request for the presenter role. Zero means success, and any other code is
     * reported with its decimal text as description.
     */
    private void handlePresenterChangeCfm(int result)
    {
        TsdkConfOperationResult revokeResult = new TsdkConfOperationResult();
        revokeResult.setOperationType(TsdkConfOperationType.TSDK_E_CONF_REQUEST_PRESENTER);
        if (result != 0)
        {
            String res = result + "";
            revokeResult.setReasonCode(result);
            revokeResult.setDescription(res);
        }
        else
        {
            revokeResult.setReasonCode(0);
            revokeResult.setDescription("Success");
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtConfctrlOperationResult(tsdkConference, revokeResult);
    }

    /**
     * The attendee matching the first argument loses the presenter flag and the one matching the
     * second gains it. When both ids are equal, the attendee ends up as presenter because the set
     * runs last.
     */
    private void handlePresenterChangeInd(long userId, long chairmanId)
    {
        TsdkAttendee chairmanAttendee = tsdkConference.getAttendeeByUserId(userId);
        if (null != chairmanAttendee)
        {
            chairmanAttendee.getStatusInfo().setIsPresent(0);
        }
        // From confStatusMsgNotifyAdapt the first argument is the message's nValue1 and this one
        // is its nValue2.
        TsdkAttendee myAttendee = tsdkConference.getAttendeeByUserId(chairmanId);
        if (null != myAttendee)
        {
            myAttendee.getStatusInfo().setIsPresent(1);
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * Same result mapping as handlePresenterChangeCfm, but reported as a set-presenter operation.
     */
    private void handlePresenterGiveCfm(int result)
    {
        TsdkConfOperationResult giveResult = new TsdkConfOperationResult();
        giveResult.setOperationType(TsdkConfOperationType.TSDK_E_CONF_SET_PRESENTER);
        if (result != 0)
        {
            String res = result + "";
            giveResult.setReasonCode(result);
            giveResult.setDescription(res);
        }
        else
        {
            giveResult.setReasonCode(0);
            giveResult.setDescription("Success");
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtConfctrlOperationResult(tsdkConference, giveResult);
    }

    /**
     * Marks the matched attendee as presenter without clearing the flag on anyone else. A status
     * update is raised even when no attendee matches.
     */
    private void handlePresenterGiveInd(long userId)
    {
        TsdkAttendee attendee = tsdkConference.getAttendeeByUserId(userId);

        if (null != attendee)
        {
            attendee.getStatusInfo().setIsPresent(1);
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * Only logs the code; no callback is raised for this confirmation.
     */
    private void handleHostChangeCfm(int result)
    {
        TsdkLogUtil.w(TAG, "handleHostChangeCfm result" + result);
    }

    /**
     * Demotes before promoting, so if both ids match the same attendee it ends as chairman.
     */
    private void handleHostChangeInd(long oldHostId, long newHostId)
    {
        TsdkAttendee oldHostAttendee = tsdkConference.getAttendeeByUserId(oldHostId);
        if (null != oldHostAttendee)
        {
            oldHostAttendee.getBaseInfo().setRole(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
        }
        TsdkAttendee newHostAttendee = tsdkConference.getAttendeeByUserId(newHostId);

        if (null != newHostAttendee)
        {
            newHostAttendee.getBaseInfo().setRole(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * Like handleHostChangeCfm, only logs and raises no callback.
     */
    private void handleHostGiveCfm(int result)
    {
        TsdkLogUtil.w(TAG, "handleHostGiveCfm result" + result);
    }

    /**
     * Promotes the matched attendee to chairman without demoting any other attendee.
     */
    private void handleHostGiveInd(long userId)
    {
        TsdkAttendee chairmanAttendee = tsdkConference.getAttendeeByUserId(userId);
        if (null != chairmanAttendee)
        {
            chairmanAttendee.getBaseInfo().setRole(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
        }
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * Returns the non-empty BindNum value from the user-info XML, or null when the bytes are null,
     * parsing fails, or BindNum is absent or empty.
     */
    private String getNumberFromUserInfo(final byte[] userInfo)
    {
        if (null == userInfo)
        {
            return null;
        }
        // The bytes are decoded with the platform default charset, unlike chat text, which is
        // always decoded as UTF-8.
        String userInfoXml = new String(userInfo, Charset.defaultCharset());
        List<String> attList = new ArrayList<>();
        attList.add("Status");
        attList.add("BindNum");
        attList.add("UserName");

        // Status and UserName are requested as well, but only BindNum is read from the result.
        ContentValues value = Xml.parseStringInXml(userInfoXml, attList);
        if (null == value)
        {
            return null;
        }
        if (value.containsKey("BindNum") && !TextUtils.isEmpty((String)value.get("BindNum")))
        {
            return (String)value.get("BindNum");
        }
        return null;
    }
    
    /**
     * 通知自演变更
     */
    public void notifyAsOwnerChange(TsdkConfAsActionType actionType, long ownerId)
    {
        TsdkLogUtil.i(TAG, "notifyAsOwnerChange actionType: " + actionType);
        
        // Local sharing is started or stopped only when the owner id equals the data user id of
        // the local attendee.
        if (tsdkConference.getSelf() !=  null && tsdkConference.getSelf().getStatusInfo().getDataUserId() == ownerId)
        {
            if(actionType == TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_ADD)
            {
                // An added ownership starts screen capture only if the conference recorded an
                // active start. Otherwise the token is released and listeners receive REQUEST
                // instead of ADD.
                if (tsdkConference.isActiveStartShare())
                {
                    TsdkScreenShareManager.getInstance().startShareScreen();
                    
                }
                else
                {
                    tsdkConference.getDataConference().releaseScreenShareToken();
                    actionType = TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_REQUEST;
                    TsdkLogUtil.i(TAG, "no support.");
                }
                
            }
            else if(actionType == TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_DELETE)
            {
                // Losing ownership always clears the active-start flag. Sharing is stopped here
                // only when the conference did not record an active stop.
                tsdkConference.setActiveStartShare(false);
                if (!tsdkConference.isActiveStopShare())    
                {
                    TsdkScreenShareManager.getInstance().stopShareScreen(true);
                    tsdkConference.setActiveStopShare(false);
                }
            }
        }
        
        // The callback is raised whether or not the owner is the local user; the attendee is null
        // when no data-conference member has that id.
        TsdkAttendee attendee = getAttendeeInfoByUserID(ownerId);
        TsdkManager.getInstance().getCallbackNotify().onEvtAsOwnerChange(tsdkConference, actionType, attendee);
    }
    
    /**
     * Linear scan that matches only attendees currently in the data conference, comparing the id
     * with their stored data user id. Null entries are skipped.
     */
    private TsdkAttendee getAttendeeInfoByUserID(long userId)
    {
        List<TsdkAttendee> tempAttendeeList = tsdkConference.getAttendeeList();
        if (tempAttendeeList == null)
        {
            return null;
        }
        for (TsdkAttendee tsdkAttendee : tempAttendeeList)
        {
            if (tsdkAttendee != null)
            {
                if (tsdkAttendee.getStatusInfo().getIsJoinDataconf() == 1)
                {
                    if (userId == tsdkAttendee.getStatusInfo().getDataUserId())
                    {
                        return tsdkAttendee;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Raises at most one event. If the login id equals the sender id, a desktop-share stop state
     * is reported. If it instead equals the document sender id, a whiteboard-deletion event is
     * raised. If it matches neither, nothing is raised.
     */
    public void sharedDepartureNotification(long loginID, long senderId, long docSenderId, String docName)
    {
        if (loginID == senderId)
        {
            // 主动停止共享
            TsdkConfAppShareType shareType = TsdkConfAppShareType.TSDK_E_CONF_APP_SHARE_DESKTOP;
            // This local shareType shadows the field, so the stored component type is not changed
            // here.
            TsdkConfAsStateInfo infoShare = new TsdkConfAsStateInfo(TsdkConfShareState.TSDK_E_CONF_AS_STATE_NULL,
                    TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_NORMAL);
            TsdkManager.getInstance().getCallbackNotify().onEvtAsStateChange(tsdkConference, shareType, infoShare);
        }
        else if (loginID == docSenderId)
        {
            // The document id is always 0 here, because only the name is known.
            TsdkDocBaseInfo docBaseInfo = new TsdkDocBaseInfo();
            docBaseInfo.setDocumentId(0);
            docBaseInfo.setDocumentName(docName);
            TsdkAttendee attendee = tsdkConference.getAttendeeByUserId(docSenderId);
            TsdkWbDelDocInfo docDelInfo = new TsdkWbDelDocInfo();
            if (null == attendee)
            {
                docDelInfo.setWbBaseInfo(docBaseInfo);
                docDelInfo.setWbDelNumber("");
                docDelInfo.setWbDelDisplayName("");
            }
            else
            {
                docDelInfo.setWbBaseInfo(docBaseInfo);
                docDelInfo.setWbDelAttendee(attendee);

                docDelInfo.setWbDelNumber(attendee.getBaseInfo().getNumber());
                docDelInfo.setWbDelDisplayName(attendee.getBaseInfo().getDisplayName());
            }
            TsdkManager.getInstance().getCallbackNotify().onEvtWbDocDel(tsdkConference, docDelInfo);
        }
    }
    
    /**
     * Gets the current share component type.
     *
     * @return the share component type
     */
    public int getShareType() {
        return shareType;
    }
    
    public void onComponentChange(int newComponent)
    {
        TsdkLogUtil.i(TAG, "onComponentChange enter, the component: "+ newComponent);
        // Overwrites the stored component with no validation; later getShareType calls return this
        // value.
        shareType = newComponent;
    }
}
