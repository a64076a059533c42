/*
 * Models one conference: it holds state mirrored from the native layer, sends control commands for
 * it, and manages its attached data conference. Each command method follows the same path: it
 * builds a request object carrying the conference handle, serializes it to JSON, passes it to
 * callJniCMD, parses a TsdkCommonResponse, logs any non-zero result, and returns that result.
 * updateConferenceInfo merges status pushes into the fields and the shared attendeeList, keeping a
 * chairman at the front. joinDataConference needs dataConfParam and confEnvType set first; it
 * builds a ConfInfo and creates the TsdkDataConference that the annotation, presenter and chat
 * methods use. leaveConference, endConference and rejectConference also drop this object from the
 * conference manager's map.
 */
package com.huawei.ecterminalsdk.models.conference;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkAcceptConference;
import com.huawei.ecterminalsdk.base.TsdkAddAttendee;
import com.huawei.ecterminalsdk.base.TsdkAddAttendeesInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendeeStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkBroadcastAttendee;
import com.huawei.ecterminalsdk.base.TsdkConfAttendeeUpdateType;
import com.huawei.ecterminalsdk.base.TsdkConfChatMsgInfo;
import com.huawei.ecterminalsdk.base.TsdkConfDataconfParams;
import com.huawei.ecterminalsdk.base.TsdkConfEnvType;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfParticipantStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRecordStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfState;
import com.huawei.ecterminalsdk.base.TsdkConfStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkConfUpgradeParam;
import com.huawei.ecterminalsdk.base.TsdkConfVideoMode;
import com.huawei.ecterminalsdk.base.TsdkEndConference;
import com.huawei.ecterminalsdk.base.TsdkHangUpAttendee;
import com.huawei.ecterminalsdk.base.TsdkLeaveConference;
import com.huawei.ecterminalsdk.base.TsdkLockConference;
import com.huawei.ecterminalsdk.base.TsdkMuteAttendee;
import com.huawei.ecterminalsdk.base.TsdkMuteConference;
import com.huawei.ecterminalsdk.base.TsdkRedialAttendee;
import com.huawei.ecterminalsdk.base.TsdkRejectConference;
import com.huawei.ecterminalsdk.base.TsdkReleaseChairman;
import com.huawei.ecterminalsdk.base.TsdkRemoveAttendee;
import com.huawei.ecterminalsdk.base.TsdkRequestChairman;
import com.huawei.ecterminalsdk.base.TsdkSetHandup;
import com.huawei.ecterminalsdk.base.TsdkSetLiveBroadcast;
import com.huawei.ecterminalsdk.base.TsdkSetRecordBroadcast;
import com.huawei.ecterminalsdk.base.TsdkSetVideoMode;
import com.huawei.ecterminalsdk.base.TsdkUpgradeConference;
import com.huawei.ecterminalsdk.base.TsdkWatchAttendee;
import com.huawei.ecterminalsdk.base.TsdkWatchAttendeesInfo;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.meeting.ConfInfo;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Meeting Object
 */
public class TsdkConference {
    /**
     * Log tag passed to every TsdkLogUtil call in this class.
     */
    public static final String TAG = TsdkConference.class.getSimpleName();

    /**
     * User (Organizer Ecs Information) Accounts
     */
    public String scheduserAccount;
    /**
     * display name
     */
    public String scheduserName;
    /**
     * Schedule the meeting number.
     */
    public String scheduserNumber;
    /**
     * Multi-point control meeting group identification.
     */
    public String groupUri;
    /**
     * The conference subject.
     */
    public String subject;
    /**
     * The conference ID.
     */
    public String confId;
    /**
     * The total number of attendees.
     */
    public int size;
    /**
     * Is the conference locked?
     */
    public boolean lock;
    /**
     * Is everyone muted?
     */
    public boolean allMute;
    /**
     * Is it an HD conference?
     */
    public boolean hdConf;
    /**
     * Is recording enabled?
     */
    public boolean record;
    /**
     * Is the broadcast turned on?
     */
    public boolean liveBroadcast;
    /**
     * Whether the broadcast supports live broadcasts.
     */
    public boolean supportLiveBroadcast;
    /**
     * Whether the meeting supports recording and broadcasting
     */
    public boolean supportRecordBroadcast;
    /**
     * Maintenance conference status.
     */
    public TsdkConfState confState;
    /**
     * Conference media type: audio and video, audio.
     */
    public TsdkConfMediaType confMediaType;

    /**
     * A handle to a meeting object.
     */
    public int handle;

    /**
     * List of attendees.
     */
    public List<TsdkAttendee> attendeeList = new ArrayList<>();

    /**
     * Included for the current call information.
     */
    public TsdkCall call;

    /**
     * The data conference object.
     */
    public TsdkDataConference dataConference;

    /**
     * Only stored and returned through its getter and setter; no logic in this class reads it.
     */
    public TsdkConfAttendeeUpdateType confAttendeeUpdateType;

    /**
     * Local user's attendee entry; updateConferenceInfo sets it when a newly added attendee
     * carries the self flag 1. startAnnotation and stopAnnotation compare its data user ID with
     * the current sharer's ID.
     */
    public TsdkAttendee self;

    /**
     * Shared singleton that supplies the JSON converter and the native command service used by
     * every command method here.
     */
    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();

    /**
     * Chooses the option value and address sources in joinDataConference, so it must be set before
     * that call to take effect.
     */
    public TsdkConfEnvType confEnvType;

    /**
     * Source of every ConfInfo field built by joinDataConference; while it is null,
     * joinDataConference and setPresenter both return -1.
     */
    public TsdkConfDataconfParams dataConfParam;

    /**
     * Stays null until joinDataConference copies the user URI from dataConfParam into it.
     */
    public String userTag;

    /**
     * Stored pen color and width; they reach the data conference only when annotation is switched
     * on or when setAnnotationPen runs while it is on.
     */
    public int localPenColor = 0xF34B4BFF;
    public int localPenWidth = 0x36;
    /**
     * True after setAnnotationLocalStatus(true); setAnnotationPen pushes a new pen to the data
     * conference only while this is true.
     */
    public boolean annotationLocalStatus = false;
    /**
     * Set as a pair by startScreenShare and stopScreenShare, so after either call exactly one of
     * them is true; both start out false.
     */
    public boolean isActiveStartShare = false;
    public boolean isActiveStopShare = false;

    public boolean isActiveStartShare() {
        return isActiveStartShare;
    }

    public void setActiveStartShare(boolean activeStartShare) {
        isActiveStartShare = activeStartShare;
    }

    public boolean isActiveStopShare() {
        return isActiveStopShare;
    }

    public void setActiveStopShare(boolean activeStopShare) {
        isActiveStopShare = activeStopShare;
    }

    public TsdkConfDataconfParams getDataConfParam() {
        return dataConfParam;
    }

    public void setDataConfParam(final TsdkConfDataconfParams dataConfParam) {
        this.dataConfParam = dataConfParam;
    }

    public TsdkConfAttendeeUpdateType getConfAttendeeUpdateType() {
        return confAttendeeUpdateType;
    }

    public void setConfAttendeeUpdateType(final TsdkConfAttendeeUpdateType confAttendeeUpdateType) {
        this.confAttendeeUpdateType = confAttendeeUpdateType;
    }

    /**
     * Fallback lookup that matches trailing digits. Both numbers need at least 4 characters, and
     * the longer one is cut to the length of the shorter before comparing. Example: an input of
     * "0755123456" (10 characters) against a stored "123456" (6) compares input.substring(4) =
     * "123456" with "123456" and matches. Null entries and stored numbers shorter than 4 are
     * skipped.
     */
    private TsdkAttendee getAttendeeByNumberFuzzyMatch(final String number) {
        int len = number.length();
        if (len < 4)
            return null;

        for (TsdkAttendee item : attendeeList) {
            if (null == item) {
                continue;
            }

            String tmpCurNum = item.getBaseInfo().getNumber();
            int curNumLen = tmpCurNum.length();
            if (curNumLen < 4) {
                continue;
            }

            // Compare the trailing digits of the longer number with the shorter one
            String tmpIterateNum = tmpCurNum;
            String tmpInputNum = number;
            // Only the longer string is trimmed; when the lengths are equal, neither is trimmed
            // and the comparison is exact.
            if (curNumLen > len) {
                tmpIterateNum = tmpIterateNum.substring(curNumLen - len);
            } else {
                tmpInputNum = tmpInputNum.substring(len - curNumLen);
            }

            // The first match in list order wins. If two stored numbers share the same suffix, the
            // earlier one is returned, and a chairman at index 0 is checked first.
            if (true == tmpIterateNum.equals(tmpInputNum)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Method: setHandle(int handle) <br>
     * Function: Set a handle for the conference <br>
     * Algorithm: null <br>
     *
     * @param handle The meeting's handle.
     */
    public void setHandle(int handle) {
        // Every command request carries this handle, so it must be set before any command method
        // is called.
        this.handle = handle;
    }

    public int getHandle() {
        return this.handle;
    }

    public void setSubject(final String subject) {
        this.subject = subject;
    }

    public void setScheduserAccount(final String scheduserAccount) {
        this.scheduserAccount = scheduserAccount;
    }

    public void setScheduserName(final String scheduserName) {
        this.scheduserName = scheduserName;
    }

    public void setScheduserNumber(final String scheduserNumber){this.scheduserNumber = scheduserNumber;}

    public void setGroupUri(final String url){this.groupUri = url;}

    public void setConfId(final String confId) {
        this.confId = confId;
    }

    public void setAllMute(boolean ifAllMute) {
        this.allMute = ifAllMute;
    }

    public void setLock(boolean isLock) {
        this.lock = isLock;
    }

    public void setHdConf(boolean isHdConf) {
        this.hdConf = isHdConf;
    }

    public void setRecord(boolean ifRecord) {
        this.record = ifRecord;
    }

    public void setSelf(final TsdkAttendee self) {
        this.self = self;
    }

    public void setLiveBroadcast(boolean isLiveBroadcast) {
        this.liveBroadcast = isLiveBroadcast;
    }

    public void setSupportLiveBroadcast(boolean isSupportLiveBroadcast) {
        this.supportLiveBroadcast = isSupportLiveBroadcast;
    }

    public void setSupportRecordBroadcast(boolean isSupportRecordBroadcast) {
        this.supportRecordBroadcast = isSupportRecordBroadcast;
    }

    public void setConfMediaType(TsdkConfMediaType tsdkConfMediaType) {
        this.confMediaType = tsdkConfMediaType;
    }

    public TsdkConfMediaType getConfMediaType() {
        return this.confMediaType;
    }

    public String getSubject() {
        return subject;
    }

    public String getConfId() {
        return confId;
    }

    public String getScheduserName() {
        return scheduserName;
    }

    public String getScheduserAccount() {
        return scheduserAccount;
    }

    public String getScheduserNumber() {
        return scheduserNumber;
    }

    public String getGroupUri(){
        return groupUri;
    }

    public TsdkConfState getConfState() {
        return confState;
    }

    public void setConfState(TsdkConfState confState) {
        this.confState = confState;
    }

    public boolean isLiveBroadcast() {
        return liveBroadcast;
    }

    public boolean isSupportLiveBroadcast() {
        return supportLiveBroadcast;
    }

    public boolean isSupportRecordBroadcast() {
        return supportRecordBroadcast;
    }

    public boolean isRecord() {
        return record;
    }

    public boolean isAllMute() {
        return allMute;
    }

    public TsdkAttendee getSelf() {
        return self;
    }

    public boolean isLock() {
        return lock;
    }

    public boolean isHdConf() {
        return hdConf;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCall(TsdkCall call) {
        this.call = call;
    }

    public TsdkCall getCall() {
        return call;
    }

    public TsdkDataConference getDataConference() {
        return dataConference;
    }

    public void setDataConference(final TsdkDataConference dataConf) {
        this.dataConference = dataConf;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setConfEnvType(final TsdkConfEnvType type) {
        this.confEnvType = type;
    }

    public TsdkConfEnvType getConfEnvType() {
        return this.confEnvType;
    }

    /**
     * 函数方法: getAttendeeByNumber(String number) <br>
     * 函数功能: 通过号码查找与会者. <br>
     * 函数算法: NA <br><br>
     *
     * @param number 查找的号码
     * @return 与会者列表中的对象;若不存在返回空
     */
    public TsdkAttendee getAttendeeByNumber(final String number) {
        // Exact lookup. It builds a probe attendee whose base info holds only this number, and
        // returns the list entry that indexOf reports equal to it. Whether that is a match
        // therefore depends on TsdkAttendee's equals.
        if (null == attendeeList) {
            return null;
        }
        TsdkAttendeeStatusInfo statusInfo = new TsdkAttendeeStatusInfo();
        TsdkAttendeeBaseInfo baseInfo = new TsdkAttendeeBaseInfo();
        baseInfo.setNumber(number);
        TsdkAttendee attendee = new TsdkAttendee(statusInfo, baseInfo);
        int i = attendeeList.indexOf(attendee);
        if (-1 == i) {
            return null;
        } else {
            return attendeeList.get(i);
        }
    }

    /**
     * Needs both the data user ID to match and the joined-data-conference flag to be exactly 1. An
     * attendee who is not in the data conference is never returned, even if its ID matches. The
     * first such entry in list order is returned.
     */
    public TsdkAttendee getAttendeeByUserId(long userId) {
        for (TsdkAttendee item : attendeeList) {
            if (null == item) {
                continue;
            }

            if (item.getStatusInfo().getDataUserId() == userId && item.getStatusInfo().getIsJoinDataconf() == 1) {
                return item;
            }
        }

        return null;
    }

    /**
     * Before the exact lookup, everything from the first '@' on is removed, so a number with a
     * suffix after '@' is matched by the part before it. An '@' at index 0 is left in place. The
     * trailing-digit match is tried only when the exact lookup fails and fuzzyMatch is true.
     */
    public TsdkAttendee getAttendeeByNumber(final String number, final boolean fuzzyMatch) {
        if (null == attendeeList) {
            return null;
        }

        String tmpNum = number;
        if (tmpNum.indexOf('@') > 0) {
            tmpNum = tmpNum.substring(0, tmpNum.indexOf('@'));
        }
        TsdkAttendeeStatusInfo statusInfo = new TsdkAttendeeStatusInfo();
        TsdkAttendeeBaseInfo baseInfo = new TsdkAttendeeBaseInfo();
        baseInfo.setNumber(tmpNum);
        TsdkAttendee attendee = new TsdkAttendee(statusInfo, baseInfo);
        int i = attendeeList.indexOf(attendee);
        if (-1 == i) {
            if (true == fuzzyMatch) {
                return getAttendeeByNumberFuzzyMatch(tmpNum);
            }
            return null;
        } else {
            return attendeeList.get(i);
        }
    }

    /**
     * 函数方法: getAttendeeList() <br>
     * 函数功能: 获取与会者列表. <br>
     * 函数算法: NA <br><br>
     *
     * @return 与会者列表
     */
    public List<TsdkAttendee> getAttendeeList() {
        // Returns the live list rather than a copy, so callers that change it also change what
        // lookups and updateConferenceInfo see.
        return attendeeList;
    }

    /**
     * 函数方法: setAttendeeList(List<TsdkAttendee> ) <br>
     * 函数功能: 设置与会者列表. <br>
     * 函数算法: NA <br><br>
     *
     * @param attendeeList 与会者列表
     */
    public void setAttendeeList(List<TsdkAttendee> attendeeList) {
        // Replaces the list reference that updateConferenceInfo merges into; with null, the number
        // lookups return null.
        this.attendeeList = attendeeList;
    }

    /**
     * 函数方法: updateConferenceInfo(TsdkConfStatusInfo) <br>
     * 函数功能: 更新会场状态信息. <br>
     * 函数算法: NA <br>
     *
     * @param info 会场状态信息
     */
    public void updateConferenceInfo(final TsdkConfStatusInfo info) {
        // Merges a status push into this object. A null info changes nothing. The scalar fields
        // are always overwritten, and the attendee merge runs only when the push carries an
        // attendee list.
        if (info == null) {
            return;
        }

        // 更新会场基本信息
        size = info.getSize();
        confId = info.getConfId();
        subject = info.getSubject();
        scheduserAccount = info.getScheduserAccount();
        scheduserName = info.getScheduserName();
        groupUri = info.getGroupUri();
        confState = TsdkConfState.enumOf(info.getConfState());
        confMediaType = TsdkConfMediaType.enumOf(info.getConfMediaType());

        // Each flag is true only when the native value is exactly 1; 0 or any other value gives
        // false.
        hdConf = info.getIsHdConf() == 1;
        lock = info.getIsLock() == 1;
        allMute = info.getIsAllMute() == 1;
        record = info.getIsRecord() == 1;
        liveBroadcast = info.getIsLiveBroadcast() == 1;
        supportLiveBroadcast = info.getIsSupportLiveBroadcast() == 1;
        supportRecordBroadcast = info.getIsSupportRecordBroadcast()
                == 1;

        // 没有与会者列表时无需更新与会者
        if (null == info.getAttendeeList()) {
            return;
        }

        // 先将不只在数据会议中的与会者状态标志为"退会"
        for (TsdkAttendee tmpAttendee : attendeeList) {
            // Attendees missing from this push keep the left state instead of being removed from
            // the list. Entries flagged as only in the data conference keep their current state.
            if (0 == tmpAttendee.getStatusInfo().getIsOnlyInDataConf()) {
                tmpAttendee.getStatusInfo().setState(TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_LEAVED);
            }
        }

        // Each incoming attendee is matched by exact number, without '@' stripping or fuzzy
        // matching.
        for (TsdkAttendee attendeeInfo : info.getAttendeeList()) {
            TsdkAttendee attendee = getAttendeeByNumber(attendeeInfo.getBaseInfo().getNumber());

            // 若已存在，将传入的Number的相关信息刷新至Object（仍存在与会者列表）
            if (null != attendee) {
                // Baseinfo刷新
                attendee.getBaseInfo().setNumber(attendeeInfo.getBaseInfo().getNumber());
                attendee.getBaseInfo().setDisplayName(attendeeInfo.getBaseInfo().getDisplayName());
                TsdkConfRole tmpRole = TsdkConfRole.enumOf(attendeeInfo.getBaseInfo()
                        .getRole());
                // A role value that enumOf does not recognize is stored as a plain attendee.
                attendee.getBaseInfo().setRole(null == tmpRole ? TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE : tmpRole);

                // 更新与会者状态信息
                attendee.getStatusInfo().setParticipantId(attendeeInfo.getStatusInfo().getParticipantId());
                TsdkConfParticipantStatus tmpState = TsdkConfParticipantStatus.enumOf(
                        attendeeInfo.getStatusInfo().getState());
                // A state value that enumOf does not recognize is stored as the BUTT status.
                attendee.getStatusInfo().setState(
                        null == tmpState ? TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_BUTT : tmpState);
                attendee.getStatusInfo().setIsMute(attendeeInfo.getStatusInfo().getIsMute());
                attendee.getStatusInfo().setIsHandup(attendeeInfo.getStatusInfo().getIsHandup());
                attendee.getStatusInfo().setIsBroadcast(
                        attendeeInfo.getStatusInfo().getIsBroadcast());
                attendee.getStatusInfo().setHasCamera(attendeeInfo.getStatusInfo().getHasCamera());
                // For an attendee already in the list, the self reference is not reassigned here;
                // only newly added entries are checked for the self flag.
                attendee.getStatusInfo().setIsSelf(attendeeInfo.getStatusInfo().getIsSelf());

                // 若该Attendee的Role为主席并且本地存储未置首位，进行相关刷新
                if (null != TsdkConfRole.enumOf(attendee.getBaseInfo().getRole())) {
                    if (TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN == TsdkConfRole.enumOf(
                            attendee.getBaseInfo().getRole()) && 0 != attendeeList.indexOf(attendee)) {
                        attendeeList.remove(attendee);
                        attendeeList.add(0, attendee);
                    }
                }

            }
            // 否则，将该与会者加入至与会者列表（主席置顶）
            else {
                // 设置自己的与会者信息
                if (attendeeInfo.getStatusInfo().getIsSelf() == 1) {
                    // Stores the incoming object itself, and the same object is then added to the
                    // list, so self and that list entry are one instance.
                    setSelf(attendeeInfo);
                }

                TsdkConfRole tmpRole = TsdkConfRole.enumOf(attendeeInfo.getBaseInfo().getRole());
                // A new chairman is inserted at index 0. If several new chairmen arrive in one
                // push, the last one processed ends up first.
                if (TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN == tmpRole) {
                    attendeeList.add(0, attendeeInfo);
                } else {
                    attendeeList.add(attendeeInfo);
                }
            }
        }

    }

    /**
     * 函数方法: hangUpAttendee(final String attendeeNumber) <br>
     * 函数功能: 挂断与会者通信. <br>
     * 函数算法: NA <br>
     *
     * @param attendeeNumber 被挂断通信的与会者
     * @return int 底层返回值
     */
    public int handupAttendee(final String attendeeNumber) {
        // Sends the hang-up request for the given number. Like the other command methods, it
        // returns the native result code, and only non-zero codes are logged as failures.
        // attendeeList is not changed locally.
        TsdkLogUtil.i(TAG, "handupAttendee, handle: " + handle);
        TsdkHangUpAttendee tsdkHangUpAttendee = new TsdkHangUpAttendee(handle, attendeeNumber);
        String jsonText = jsonIf.getIfGson().toJson(tsdkHangUpAttendee);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "handupAttendee failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: removeAttendee(final String attendeeNumber) <br>
     * 函数功能: 移除与会者. <br>
     * 函数算法: NA <br>
     *
     * @param attendeeNumber 被移除的与会者
     * @return int 底层返回值
     */
    public int removeAttendee(final String attendeeNumber) {
        // Same request pattern with a remove request; the attendee stays in attendeeList until a
        // later status push changes it.
        TsdkLogUtil.i(TAG, "removeAttendee, handle: " + handle);
        TsdkRemoveAttendee tsdkHangUpAttendee = new TsdkRemoveAttendee(handle, attendeeNumber);
        String jsonText = jsonIf.getIfGson().toJson(tsdkHangUpAttendee);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "removeAttendee failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: redialAttendee(final String attendeeNumber) <br>
     * 函数功能: 重新呼叫与会者. <br>
     * 函数算法: NA <br>
     *
     * @param attendeeNumber 被重呼的与会者
     * @return int 底层返回值
     */
    public int redialAttendee(final String attendeeNumber) {
        // Same request pattern with a redial request for the given number.
        TsdkLogUtil.i(TAG, "redialAttendee, handle: " + handle);
        TsdkRedialAttendee tsdkHangUpAttendee = new TsdkRedialAttendee(handle, attendeeNumber);
        String jsonText = jsonIf.getIfGson().toJson(tsdkHangUpAttendee);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "redialAttendee failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: leaveConference() <br>
     * 函数功能: 离开会议. <br>
     * 函数算法: NA <br>
     *
     * @return int 底层返回值
     */
    public int leaveConference() {
        // Order matters here: an active annotation is ended before screen sharing is stopped, and
        // both happen before the data conference is left. The native leave request is sent only
        // after that.
        TsdkLogUtil.i(TAG, "leaveConference, handle: " + handle);

        if (null != dataConference) {

            // 判断是否处于批注状态，若是，则退出批注
            if (TsdkScreenShareManager.getInstance().isScreenAnnotating()) {
                TsdkScreenShareManager.getInstance().asEndAnnot();
            }
            // 判断是否处于共享状态，若是，则停止共享
            if (TsdkScreenShareManager.getInstance().isScreenSharing()) {
                TsdkScreenShareManager.getInstance().stopShareScreen(true);
            }

            leaveDataConf();
        }

        TsdkLeaveConference tsdkHangUpAttendee = new TsdkLeaveConference(handle);
        String jsonText = jsonIf.getIfGson().toJson(tsdkHangUpAttendee);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "leaveConference failed. result = " + resp.getResult());
        }

        // The conference is removed from the manager's map whatever result the native leave
        // request returned.
        TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(this);
        return resp.getResult();
    }

    /**
     * Delegates directly to dataConference and expects it to be non-null; leaveConference calls it
     * only inside its null check.
     */
    public int leaveDataConf() {
        return dataConference.leaveConf();
    }

    /**
     * 函数方法: endConference() <br>
     * 函数功能: 结束会议. <br>
     * 函数算法: NA <br>
     *
     * @return int 底层返回值
     */
    public int endConference() {
        // Same teardown order as leaveConference, but the data conference is closed with
        // terminateConf instead of leaveConf, and the native request is an end request.
        TsdkLogUtil.i(TAG, "endConference, handle: " + handle);
        if (null != dataConference) {

            // 判断是否处于批注状态，若是，则退出批注
            if (TsdkScreenShareManager.getInstance().isScreenAnnotating()) {
                TsdkScreenShareManager.getInstance().asEndAnnot();
            }

            // 判断是否处于共享状态，若是，则停止共享
            if (TsdkScreenShareManager.getInstance().isScreenSharing()) {
                TsdkScreenShareManager.getInstance().stopShareScreen(true);
            }

            dataConference.terminateConf();
        }
        TsdkEndConference tsdkHangUpAttendee = new TsdkEndConference(handle);
        String jsonText = jsonIf.getIfGson().toJson(tsdkHangUpAttendee);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "endConference failed. result = " + resp.getResult());
        }
        // As with leaving, the map removal happens whatever the native result.
        TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(this);
        return resp.getResult();
    }

    /**
     * 函数方法: broadcastAttendee(final String attendeeNumber,
     * final boolean isBroadcast) <br>
     * 函数功能: 指定与会者（指定参会者进行视频广播/取消视频广播. <br>
     * 函数算法: NA <br>
     *
     * @param attendeeNumber 指定的与会者
     * @param isBroadcast    开启/取消广播操作
     * @return int 底层返回值
     */
    public int broadcastAttendee(final String attendeeNumber,
            final boolean isBroadcast) {
        // The boolean is sent as 1 for broadcast and 0 for cancel, alongside the handle and
        // attendee number.
        TsdkLogUtil.i(TAG, "broadcastAttendee, isBroadcast: " + isBroadcast);
        TsdkBroadcastAttendee tsdkHangUpAttendee =
                new TsdkBroadcastAttendee(handle, attendeeNumber, isBroadcast
                        ? 1
                        : 0);
        String jsonText = jsonIf.getIfGson().toJson(tsdkHangUpAttendee);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "broadcastAttendee failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: acceptConference(boolean) <br>
     * 函数功能: 接受呼叫的会议. <br>
     * 函数算法: NA <br>
     *
     * @param isVideo 是否视频接入
     * @return int 底层返回值
     */
    public int acceptConference(final boolean isVideo) {
        // isVideo is sent as 1 for video and 0 for audio only.
        TsdkLogUtil.i(TAG, "acceptConference, is video: " + isVideo);
        TsdkAcceptConference req = new TsdkAcceptConference(handle, isVideo
                ? 1
                : 0);
        String jsonText = jsonIf.getIfGson().toJson(req);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "acceptConference failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: rejectConference() <br>
     * 函数功能: 拒绝呼叫的会议. <br>
     * 函数算法: NA <br>
     *
     * @return int 底层返回值
     */
    public int rejectConference() {
        // Sends the reject request and then removes this conference from the manager's map,
        // whatever the native result.
        TsdkLogUtil.i(TAG, "rejectConference, handle: " + handle);
        TsdkRejectConference req = new TsdkRejectConference(handle);
        String jsonText = jsonIf.getIfGson().toJson(req);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "rejectConference failed. result = " + resp.getResult());
        }
        TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(this);
        return resp.getResult();
    }

    /**
     * 函数方法: muteConference(final boolean isMute) <br>
     * 函数功能: 会议全体静音/静音解除. <br>
     * 函数算法: NA <br>
     *
     * @param isMute 是否全体静音请求
     * @return int 底层返回值
     */
    public int muteConference(final boolean isMute) {
        // isMute is sent as 1 to mute everyone and 0 to unmute; the allMute field is not changed
        // locally.
        TsdkLogUtil.i(TAG, "muteConference, is mute: " + isMute);
        TsdkMuteConference req = new TsdkMuteConference(handle, isMute
                ? 1
                : 0);
        String jsonText = jsonIf.getIfGson().toJson(req);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "muteConference failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: lockConference(boolean) <br>
     * 函数功能: 会议锁定/解锁. <br>
     * 函数算法: NA <br>
     *
     * @param isLock 是否会议锁定请求
     * @return int 底层返回值
     */
    public int lockConference(final boolean isLock) {
        // isLock is sent as 1 or 0; the lock field is not changed locally.
        TsdkLogUtil.i(TAG, "lockConference, is lock: " + isLock);
        TsdkLockConference req = new TsdkLockConference(handle, isLock
                ? 1
                : 0);
        String jsonText = jsonIf.getIfGson().toJson(req);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "lockConference failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: setHandup(final String attendeeNumber, final boolean isHandUp) <br>
     * 函数功能: 指定与会者举手/取消举手. <br>
     * 函数算法: NA <br>
     *
     * @param attendeeNumber 指定的与会者
     * @param isHandUp       是否举手操作（开启/取消）
     * @return int 底层返回值
     */
    public int setHandup(final String attendeeNumber, final boolean isHandUp) {
        TsdkLogUtil.i(TAG, "setHandup, is handUp: " + isHandUp);
        // Unlike muteAttendee, this request takes the flag before the attendee number in its
        // constructor.
        TsdkSetHandup req = new TsdkSetHandup(handle, isHandUp
                ? 1
                : 0, attendeeNumber);
        String jsonText = jsonIf.getIfGson().toJson(req);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setHandup failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: requestChairman(final String chairmanPwd) <br>
     * 函数功能: 申请主席. <br>
     * 函数算法: NA <br>
     *
     * @param chairmanPwd 主席密码
     * @return int 底层返回值
     */
    public int requestChairman(final String chairmanPwd) {
        // The chairman password goes only into the JSON request; the info log records just the
        // handle.
        TsdkLogUtil.i(TAG, "requestChairman, handle: " + handle);
        TsdkRequestChairman s = new TsdkRequestChairman(handle, chairmanPwd);
        String jsonText = jsonIf.getIfGson().toJson(s);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "requestChairman failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: releaseChairman() <br>
     * 函数功能: 释放主席. <br>
     * 函数算法: NA <br>
     *
     * @return int 底层返回值
     */
    public int releaseChairman() {
        // Sends a release request that carries only the handle.
        TsdkLogUtil.i(TAG, "releaseChairman, handle: " + handle);
        TsdkReleaseChairman s = new TsdkReleaseChairman(handle);
        String jsonText = jsonIf.getIfGson().toJson(s);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "releaseChairman failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: muteAttendee(final String attendeeNumber, final boolean isMute) <br>
     * 函数功能: 静音或者解除静音某个与会者. <br>
     * 函数算法: NA <br>
     *
     * @param attendeeNumber 与会者的号码
     * @param isMute         是否静音请求（静音/解除静音）
     * @return int 底层返回值
     */
    public int muteAttendee(final String attendeeNumber, final boolean isMute) {
        TsdkLogUtil.i(TAG, "muteAttendee, is mute: " + isMute);
        // This request takes the attendee number before the 1/0 mute flag.
        TsdkMuteAttendee req = new TsdkMuteAttendee(handle, attendeeNumber, isMute
                ? 1
                : 0);
        String jsonText = jsonIf.getIfGson().toJson(req);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "muteAttendee failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: startScreenShare(Context context, Intent mediaProjection) <br>
     * 函数功能: 开始共享屏幕. <br>
     * 函数算法: NA <br>
     *
     * @param context         context
     * @param mediaProjection intent
     * @return int    底层返回值
     */
    public int startScreenShare(Context context, Intent mediaProjection) {
        // The share flags are set before the share manager is initialized, so they reflect the
        // request even when initScreenShare returns an error; that return value is passed back
        // unchanged.
        TsdkLogUtil.i(TAG, " enter startScreenShare ");

        // 标记ActiveStartShare
        setActiveStartShare(true);
        // 标记ActiveStopShare
        setActiveStopShare(false);

        return TsdkScreenShareManager.getInstance().initScreenShare(handle, context, mediaProjection);
    }

    /**
     * 函数方法: stopScreenShare() <br>
     * 函数功能: 停止共享屏幕, Android没有返回值. <br>
     * 函数算法: NA <br>
     */
    public void stopScreenShare() {
        // Flips the share flags and stops sharing through the share manager; no result is reported
        // to the caller.
        TsdkLogUtil.i(TAG, " enter stopScreenShare ");

        // 标记ActiveStopShare
        setActiveStartShare(false);
        setActiveStopShare(true);

        TsdkScreenShareManager.getInstance().stopShareScreen(true);
    }

    /**
     * Method: addAttendee(TsdkAddAttendeesInfo attendeeInfo) <br>
     * Function: Invite attendees. <br>
     *
     * @param attendeeInfo Attendee information.
     * @return Underlying return value.
     */

    public int addAttendee(TsdkAddAttendeesInfo attendeeInfo) {
        // Wraps the caller's invitation info with the handle; the attendee list is not updated
        // locally.
        TsdkLogUtil.i(TAG, "addAttendee, handlle: " + handle);
        TsdkAddAttendee tsdkAddAttendee = new TsdkAddAttendee(handle, attendeeInfo);
        String jsonText = jsonIf.getIfGson().toJson(tsdkAddAttendee);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "addAttendee failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * Method: setVideoMode(TsdkConfVideoMode videoMode) <br>
     * Function: Modify the video composite mode of the conference. <br>
     *
     * @param videoMode The conference video mode.
     * @return Underlying return value.
     */
    public int setVideoMode(TsdkConfVideoMode videoMode) {
        // Passes the chosen video mode through unchanged with the handle.
        TsdkLogUtil.i(TAG, "setVideoMode, handle: " + handle);
        TsdkSetVideoMode tsdkSetVideoMode = new TsdkSetVideoMode(handle, videoMode);
        String jsonText = jsonIf.getIfGson().toJson(tsdkSetVideoMode);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setVideoMode failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * Method: watchAttendee(TsdkWatchAttendeesInfo watchAttendeeInfo) <br>
     * Function: Specify conference users to watch. <br>
     *
     * @param watchAttendeeInfo The attendees to watch.
     * @return Underlying return value.
     */
    public int watchAttendee(TsdkWatchAttendeesInfo watchAttendeeInfo) {
        TsdkLogUtil.i(TAG, "watchAttendee, handle: " + handle);
        // Passes the caller's watch info through unchanged with the handle.
        TsdkWatchAttendee tsdkWatchAttendee = new TsdkWatchAttendee(handle,
                watchAttendeeInfo);
        String jsonText = jsonIf.getIfGson().toJson(tsdkWatchAttendee);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "watchAttendee failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * Method: setLiveBroadcast(TsdkConfRecordStatus tsdkConfRecordStatus) <br>
     * Function: start and stop broadcasting. <br>
     *
     * @param tsdkConfRecordStatus The broadcast status to set.
     * @return Underlying return value.
     */
    public int setLiveBroadcast(TsdkConfRecordStatus tsdkConfRecordStatus) {
        TsdkLogUtil.i(TAG, "setLiveBroadcast, handle: " + handle);
        // The given status value decides whether live broadcasting starts or stops; the
        // liveBroadcast field is not changed locally.
        TsdkSetLiveBroadcast tsdkSetLiveBroadcast = new TsdkSetLiveBroadcast(handle,
                tsdkConfRecordStatus);
        String jsonText = jsonIf.getIfGson().toJson(tsdkSetLiveBroadcast);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setLiveBroadcast failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * Method: setRecordBroadcast(TsdkConfRecordStatus tsdkConfRecordStatus) <br>
     * Function: recording start or stop. <br>
     *
     * @param tsdkConfRecordStatus The recording status to set.
     * @return Underlying return value.
     */
    public int setRecordBroadcast(TsdkConfRecordStatus tsdkConfRecordStatus) {
        TsdkLogUtil.i(TAG, "setRecordBroadcast, handle: " + handle);
        // The given status value decides whether recording starts or stops; the record field is
        // not changed locally.
        TsdkSetRecordBroadcast tsdkSetRecordBroadcast = new TsdkSetRecordBroadcast(
                handle, tsdkConfRecordStatus);
        String jsonText = jsonIf.getIfGson().toJson(tsdkSetRecordBroadcast);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setRecordBroadcast failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * Method: upgradeConference(String password) <br>
     * Function: Initiate an upgrade to a data conference <br>
     *
     * @param password
     * @return Underlying return value.
     */
    public int upgradeConference(String password) {
        TsdkLogUtil.i(TAG, "upgradeConference, handle: " + handle);
        // The password is wrapped in an upgrade parameter object and that object is sent with the
        // handle.
        TsdkConfUpgradeParam param = new TsdkConfUpgradeParam(password);
        TsdkUpgradeConference tsdkUpgradeConference = new TsdkUpgradeConference(handle,
                param);
        String jsonText = jsonIf.getIfGson().toJson(tsdkUpgradeConference);
        String result = jsonIf.getIfService().callJniCMD(jsonText);
        TsdkCommonResponse resp = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        if (resp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "upgradeConference failed. result = " + resp.getResult());
        }
        return resp.getResult();
    }

    /**
     * 函数方法: attachSurfaceView(ViewGroup, Context) <br>
     * 函数功能: AS联合共享会议. <br>
     * 函数算法: NA <br><br>
     *
     * @param surfaceView VIEW
     * @param context     context
     */
    public void attachSurfaceView(final ViewGroup surfaceView, Context context) {

        // Does nothing until joinDataConference has created the data conference.
        if (null != dataConference) {
            dataConference.attachSurfaceView(surfaceView, context);
        }

    }

    /**
     * Enabling applies the currently stored pen color and width; disabling calls the exit handler.
     * It expects a data conference to exist, and the flag is updated after the call.
     */
    public void setAnnotationLocalStatus(final boolean annotationLocalStatus) {
        TsdkLogUtil.i(TAG, " setAnnotationLocalStatus, enable: " + annotationLocalStatus);

        if (true == annotationLocalStatus) {
            dataConference.handleSwitchPen(localPenColor, localPenWidth);
        } else {
            dataConference.handleSwitchExit();
        }

        this.annotationLocalStatus = annotationLocalStatus;
    }

    /**
     * Only stores the value; it takes effect on the next enable or on a setAnnotationPen call.
     */
    public void setLocalPenColor(final int localPenColor) {
        this.localPenColor = localPenColor;
    }

    public void setLocalPenWidth(final int localPenWidth) {
        this.localPenWidth = localPenWidth;
    }

    public int getLocalPenColor() {
        return localPenColor;
    }

    public int getLocalPenWidth() {
        return localPenWidth;
    }

    /**
     * Always stores the new pen, but pushes it to the data conference only while annotation is on.
     * A pen chosen while annotation is off is applied by the next setAnnotationLocalStatus(true).
     */
    public void setAnnotationPen(final int penColor, final int penWidth) {
        TsdkLogUtil.i(TAG, " setAnnotationPen, penColor: " + penColor + ", penWidth: " + penWidth);
        this.localPenColor = penColor;
        this.localPenWidth = penWidth;

        if (true == annotationLocalStatus) {
            dataConference.handleSwitchPen(penColor, penWidth);
        }
    }

    public void clearAnnotation(final boolean eveyone) {
        TsdkLogUtil.i(TAG, " clearAnnotation, isAll: " + eveyone);

        // true selects handleSwitchEmptyAll and false selects handleSwitchEmpty; a data conference
        // is expected to exist.
        if (true == eveyone) {
            dataConference.handleSwitchEmptyAll();
        } else {
            dataConference.handleSwitchEmpty();
        }
    }

    public void eraseAnnotation(final boolean eveyone) {
        TsdkLogUtil.i(TAG, " eraseAnnotation, isAll: " + eveyone);

        // true selects handleSwitchEraseAll and false selects handleSwitchErase.
        if (true == eveyone) {
            dataConference.handleSwitchEraseAll();
        } else {
            dataConference.handleSwitchErase();
        }

    }

    public int startAnnotation() {
        TsdkLogUtil.i(TAG, " startAnnotation");

        // Only the current sharer may begin annotating: the sharing user ID must equal self's data
        // user ID. Otherwise, or when self is still null, the method returns -1 without contacting
        // the share manager.
        if (null != self) {
            if (dataConference.getShareingUserID() == self.getStatusInfo().getDataUserId()) {

                // Issued only on the sharer path and before asBeginAnnot, whose result becomes the
                // return value.
                dataConference.asSetParam(27L, 1L);

                return TsdkScreenShareManager.getInstance().asBeginAnnot();
            } else {
                TsdkLogUtil.e(TAG, " A non-sharer cannot initiate an annotation.");
                return -1;
            }
        } else {
            TsdkLogUtil.e(TAG, " self is null");
            return -1;
        }
    }

    public int stopAnnotation() {
        TsdkLogUtil.i(TAG, " stopAnnotation");

        if (null != self) {
            // Uses the same sharer check as startAnnotation; a non-sharer or a missing self gets
            // -1.
            if (dataConference.getShareingUserID() == self.getStatusInfo().getDataUserId()) {
                return TsdkScreenShareManager.getInstance().asEndAnnot();
            } else {
                TsdkLogUtil.e(TAG, " The non-sharer cannot actively end the annotation.");
                return -1;
            }
        } else {
            TsdkLogUtil.e(TAG, " self is null");
            return -1;
        }
    }

    // 设置主讲人
    public int setPresenter(String number) {
        TsdkLogUtil.i(TAG, "set presenter.");
        // Returns -1 until data conference parameters exist and the data conference object has
        // been created. The presenter is chosen by exact number match and passed on by data user ID.
        if (null == dataConfParam || null == dataConference) {
            return -1;
        }

        // Uses the exact lookup, so a number with an '@' suffix is not stripped here, and a failed
        // lookup returns -1 rather than trying fuzzy matching.
        TsdkAttendee attendee = getAttendeeByNumber(number);

        if (null != attendee) {
            return dataConference.setPresenter(attendee.getStatusInfo().getDataUserId());
        }

        return -1;
    }

    /**
     * Delegates to the data conference and expects joinDataConference to have created it.
     */
    public int sendChatMsg(final TsdkConfChatMsgInfo chatMsgInfo) {
        return dataConference.sendMsg(chatMsgInfo);
    }

    // 加入数据会议
    public int joinDataConference() {
        // Returns -1 when no parameters are set and 0 straight away when a data conference already
        // exists, so repeated calls do not create a second one.
        TsdkLogUtil.i(TAG, "join data conf.");

        if (null == this.dataConfParam) {
            return -1;
        }

        if (null != dataConference) {
            return 0;
        }

        // 监听当前会议数据会议的事件
        TsdkDataConfMsgNotifyAdapt adapt = new TsdkDataConfMsgNotifyAdapt(this);
        // The adapter is given this conference, so events from the new data conference come back
        // to this object.
        TsdkDataConference dataConf = new TsdkDataConference(adapt);

        String hostKey = dataConfParam.getHostKey();
        String cryptKey = dataConfParam.getCryptKey();
        String siteId = dataConfParam.getSiteId();
        String confId = dataConfParam.getConfId();
        String userId = dataConfParam.getUserId();
        String userName = dataConfParam.getUserName();
        ConfInfo confInfo = new ConfInfo();
        int confOption;
        String dnsServerUrl;
        String dnsServerIpAddress;

        // 云会议
        if (TsdkConfEnvType.TSDK_E_CONF_ENV_HOSTED_CONVERGENT_CONFERENCE == this.confEnvType) {
            confOption = 132293;
            dnsServerUrl = dataConfParam.getSiteUrl();
            dnsServerIpAddress = dataConfParam.getSbcServerAddress();
            String smcsIp = dataConfParam.getServerIp();

            // 公有云SBC地址
            if (null == dnsServerIpAddress || (dnsServerIpAddress).equals("")) {
                dnsServerIpAddress = smcsIp;
                TsdkLogUtil.w(TAG, "sbc server address is null");
            } else {
                confInfo.setSvrinterIp(smcsIp);
            }

            // Both counts are narrowed to byte by a cast, so values above 127 wrap around; for
            // example 200 becomes -56.
            confInfo.setM((byte) dataConfParam.getMcuNumber());
            confInfo.setT((byte) dataConfParam.getTerminalNumber());
        }
        // 其他会议环境，本地融合会议与云会议使用相同的会议选项
        else {
            // The on-premises convergent environment uses the same option value as the hosted one.
            // Any other environment, including a null confEnvType, gets the other value and takes
            // its addresses from the CM address and server IP.
            confOption = TsdkConfEnvType.TSDK_E_CONF_ENV_ON_PREMISES_CONVERGENT_CONFERENCE == this.confEnvType
                    ? 132293
                    : 1221;
            dnsServerUrl = dataConfParam.getCmAddress();
            dnsServerIpAddress = dataConfParam.getServerIp();
        }

        // This confId is the local copy from dataConfParam, not the field. parseInt throws on a
        // non-numeric ID, and that happens before dataConference is assigned, so a failed parse
        // leaves this object without a data conference.
        confInfo.setConfId(Integer.parseInt(confId));
        confInfo.setConfKey(cryptKey);
        confInfo.setHostKey(hostKey);
        // The user ID is set only when it is non-null and non-empty; otherwise ConfInfo keeps its
        // default.
        if (null != userId && !userId.equals("")) {
            confInfo.setUserId(Long.parseLong(userId));
        }
        confInfo.setUserName(userName);
        confInfo.setUserType(dataConfParam.getUserRole());
        confInfo.setSiteId(siteId);
        confInfo.setSvrIp(dnsServerIpAddress);
        confInfo.setSiteUrl(dnsServerUrl);
        confInfo.setUserUri(dataConfParam.getUserUri());

        // The user URI is recorded as userTag here, on every path that gets past the early
        // returns.
        userTag = dataConfParam.getUserUri();

        // The user URI is wrapped in a small XML block. The stored length is the byte count in the
        // platform's default charset, which can differ from the character count when there are
        // multi-byte characters.
        String strExt = "<UserInfo><BindNum>" + confInfo.getUserUri() + "</BindNum></UserInfo>";
        byte[] pExtInfo = strExt.getBytes(Charset.defaultCharset());
        confInfo.setUserInfoLen(pExtInfo.length);
        confInfo.setUserInfo(pExtInfo);
        confInfo.setConfOption(confOption);

        // The title comes from the subject field, so it reflects the last setSubject or
        // updateConferenceInfo call.
        confInfo.setConfTitle(subject);

        // dataConference is assigned before joinConf, so any later call returns 0 early. The
        // result of joinConf is not inspected, and the method returns 0 once the join has been
        // issued.
        dataConference = dataConf;
        dataConference.joinConf(confInfo);

        return 0;
    }
}
