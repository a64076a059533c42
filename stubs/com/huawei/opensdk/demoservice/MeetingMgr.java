package com.huawei.opensdk.demoservice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.ecterminalsdk.base.TsdkConfCtrlProtocol;
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.opensdk.callmgr.CallInfo;
import com.huawei.opensdk.callmgr.CallMgr;
import com.huawei.opensdk.loginmgr.LoginMgr;
import com.huawei.opensdk.standin.ConferenceServer;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) conference manager. There is no
 * conference server: the conferences and their attendees live in ConferenceServer, and this
 * client's part (the conference it is in, its call, a pending invitation) here. Each operation
 * answers 0 when the server takes it (non-zero when it refuses: not signed in, unknown
 * conference, wrong password, not chairman) and reports its result later on the main thread to
 * the registered IConfNotification (ConfFunc), which broadcasts it to the app.
 */
public class MeetingMgr implements ConferenceServer.Listener {
    public static final String CONF_STATE_UPDATE = "com.huawei.opensdk.conf.confstateupdate";
    public static final String JOIN_CONF_SUCCESS = "com.huawei.opensdk.conf.joinconfsuccess";
    public static final String BOOK_CONF_RESULT = "com.huawei.opensdk.conf.bookconfresult";
    public static final String CONF_INCOMING = "com.huawei.opensdk.conf.confincoming";
    public static final String GET_CONF_LIST_RESULT = "com.huawei.opensdk.conf.getconflistresult";
    public static final String GET_CONF_DETAIL_RESULT = "com.huawei.opensdk.conf.getconfdetailresult";
    public static final String CONF_END = "com.huawei.opensdk.conf.getconfend";
    public static final String ADD_ATTENDEE_RESULT = "com.huawei.opensdk.conf.addattendeeresult";
    public static final String DEL_ATTENDEE_RESULT = "com.huawei.opensdk.conf.delattendeeresult";
    public static final String MUTE_ATTENDEE_RESULT = "com.huawei.opensdk.conf.muteattendeeresult";
    public static final String UNMUTE_ATTENDEE_RESULT = "com.huawei.opensdk.conf.unmuteattendeeresult";
    public static final String MUTE_CONF_RESULT = "com.huawei.opensdk.conf.muteconfresult";
    public static final String UNMUTE_CONF_RESULT = "com.huawei.opensdk.conf.unmuteconfresult";
    public static final String HANDUP_RESULT = "com.huawei.opensdk.conf.handupresult";
    public static final String CANCEL_HANDUP_RESULT = "com.huawei.opensdk.conf.cancelhandupresult";
    public static final String WATCH_ATTENDEE_RESULT = "com.huawei.opensdk.conf.watchattendeeconfresult";
    public static final String SCREEN_SHARE_STATE = "com.huawei.opensdk.conf.screensharestate";
    public static final String START_SHARE_STATUS = "com.huawei.opensdk.conf.dateconferencestartsharestatus";
    public static final String END_SHARE_STATUS = "com.huawei.opensdk.conf.dateconferenceendsharestatus";

    /** Refusals: not signed in, no such conference, wrong password, no right (not chairman). */
    public static final int ERR_NOT_LOGGED_IN = 1;
    public static final int ERR_NO_CONFERENCE = 2;
    public static final int ERR_PASSWORD = 3;
    public static final int ERR_NO_RIGHT = 4;
    public static final int ERR_NO_ATTENDEE = 5;

    private static final MeetingMgr INSTANCE = new MeetingMgr();

    private IConfNotification notification;
    private TsdkConfCtrlProtocol confProtocol;
    private ConferenceServer.Conference current;
    private int currentCallId;
    private ConferenceServer.Conference invitation;

    public static MeetingMgr getInstance() {
        return INSTANCE;
    }

    public void setConfProtocol(TsdkConfCtrlProtocol protocol) {
        confProtocol = protocol;
    }

    public void regConfServiceNotification(IConfNotification notification) {
        this.notification = notification;
    }

    private void report(final String event, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (notification != null) {
                    notification.onConfEventNotify(event, data);
                }
            }
        });
    }

    private ConferenceServer server() {
        return ConferenceServer.getInstance();
    }

    private boolean isChairman() {
        Member self = getCurrentConferenceSelf();
        return self != null && self.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN;
    }

    /** Books a conference with the signed-in account as its scheduler; an instant one starts at once. */
    public int bookConference(BookConferenceInfo info) {
        LoginMgr login = LoginMgr.getInstance();
        ConferenceServer.Account scheduler = login.isLogin() ? server().accountByNumber(login.getTerminal()) : null;
        if (scheduler == null) {
            report(BOOK_CONF_RESULT, Boolean.FALSE);
            return ERR_NOT_LOGGED_IN;
        }
        ConferenceServer.Conference c = server().book(scheduler, info.subject, info.mediaType, info.startTime,
                info.duration, info.memberList);
        report(BOOK_CONF_RESULT, Boolean.TRUE);
        if (info.instantConference) {
            enter(c, TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN, c.isVideo());
        }
        return 0;
    }

    /** Joins the conference with its chairman or guest password, from this client's number. */
    public int joinConf(TsdkConfJoinParam param, boolean isVideo, String joinNumber) {
        if (!LoginMgr.getInstance().isLogin()) {
            return ERR_NOT_LOGGED_IN;
        }
        ConferenceServer.Conference c = param == null ? null : server().get(param.confId);
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        TsdkConfRole role = server().roleFor(c, param.confPassword);
        if (role == null) {
            return ERR_PASSWORD;
        }
        enter(c, role, isVideo && c.isVideo());
        return 0;
    }

    private void enter(ConferenceServer.Conference c, TsdkConfRole role, boolean video) {
        LoginMgr login = LoginMgr.getInstance();
        if (current != null && current != c) {
            leaveConf();
        }
        server().join(c, login.getTerminal(), login.getDisplayName(), login.getAccount(), role);
        current = c;
        invitation = null;
        CallInfo call = CallMgr.getInstance().startConfCall(c.confId, c.subject, video);
        currentCallId = call.getCallID();
        report(JOIN_CONF_SUCCESS, call);
        // The conference's state follows the join a second later (the server's first status
        // push), when the meeting screen that the join opens is there to hear it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (current == c) {
                report(CONF_STATE_UPDATE, c.confId);
            }
        }, 1000);
    }

    /** Accepts the pending invitation (the server dialled this client). */
    public int acceptConf(boolean isVideo) {
        ConferenceServer.Conference c = invitation;
        if (c == null || server().get(c.confId) == null) {
            invitation = null;
            return ERR_NO_CONFERENCE;
        }
        Member self = c.member(LoginMgr.getInstance().getTerminal());
        enter(c, self != null ? self.getRole() : TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE, isVideo && c.isVideo());
        return 0;
    }

    public int rejectConf() {
        ConferenceServer.Conference c = invitation;
        invitation = null;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        CallMgr.getInstance().endIncomingCall();
        return 0;
    }

    /** Leaves the conference this client is in; the conference goes on without it. */
    public int leaveConf() {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        server().leave(c, LoginMgr.getInstance().getTerminal());
        current = null;
        hangUp();
        return 0;
    }

    /** Ends the conference for everyone; only its chairman may. */
    public int endConf() {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        if (!isChairman()) {
            return leaveConf();
        }
        server().end(c.confId);
        return 0;
    }

    private void hangUp() {
        if (currentCallId != 0) {
            int callId = currentCallId;
            currentCallId = 0;
            CallMgr.getInstance().endCall(callId);
        }
    }

    /** This client's conference call ended (hung up): it is no longer in the conference's media. */
    public void onCallEnded(int callId) {
        if (callId == currentCallId) {
            currentCallId = 0;
            if (current != null) {
                server().leave(current, LoginMgr.getInstance().getTerminal());
            }
        }
    }

    @Override
    public void onInvited(ConferenceServer.Conference conference) {
        invitation = conference;
        CallMgr.getInstance().incomingConfCall(conference.confId, conference.schedulerNumber, conference.isVideo());
        report(CONF_INCOMING, conference.confId);
    }

    @Override
    public void onEnded(ConferenceServer.Conference conference) {
        if (invitation == conference) {
            invitation = null;
        }
        if (current == conference) {
            current = null;
            hangUp();
            report(CONF_END, conference.confId);
        }
    }

    /** Dials the members into the conference; only its chairman may. */
    public int addAttendees(List<Member> attendees) {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        if (!isChairman()) {
            return ERR_NO_RIGHT;
        }
        for (Member m : attendees) {
            server().invite(c, m.getNumber(), m.getDisplayName(), m.getAccountId(), m.getRole());
        }
        report(ADD_ATTENDEE_RESULT, 0);
        report(CONF_STATE_UPDATE, c.confId);
        return 0;
    }

    /** Removes the attendee (by number) from the conference; only its chairman may. */
    public int removeAttendee(Member member) {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        if (!isChairman()) {
            return ERR_NO_RIGHT;
        }
        if (!server().remove(c, member.getNumber())) {
            return ERR_NO_ATTENDEE;
        }
        report(DEL_ATTENDEE_RESULT, 0);
        report(CONF_STATE_UPDATE, c.confId);
        return 0;
    }

    /** Mutes or unmutes an attendee: the chairman anyone, an attendee itself only. */
    public int muteAttendee(Member member, boolean isMute) {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        Member target = c.member(member.getNumber());
        if (target == null) {
            return ERR_NO_ATTENDEE;
        }
        if (!isChairman() && !target.getNumber().equals(LoginMgr.getInstance().getTerminal())) {
            return ERR_NO_RIGHT;
        }
        target.setMute(isMute);
        report(isMute ? MUTE_ATTENDEE_RESULT : UNMUTE_ATTENDEE_RESULT, 0);
        report(CONF_STATE_UPDATE, c.confId);
        return 0;
    }

    /** Mutes or unmutes every attendee but the chairmen; only a chairman may. */
    public int muteConf(boolean isMute) {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        if (!isChairman()) {
            return ERR_NO_RIGHT;
        }
        c.allMuted = isMute;
        for (Member m : c.members) {
            if (m.getRole() != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                m.setMute(isMute);
            }
        }
        report(isMute ? MUTE_CONF_RESULT : UNMUTE_CONF_RESULT, 0);
        report(CONF_STATE_UPDATE, c.confId);
        return 0;
    }

    /** Raises or lowers the hand of this client's attendee. */
    public int handup(boolean isHandup, Member member) {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        Member target = c.member(member.getNumber());
        if (target == null) {
            return ERR_NO_ATTENDEE;
        }
        target.setHandUp(isHandup);
        report(isHandup ? HANDUP_RESULT : CANCEL_HANDUP_RESULT, 0);
        report(CONF_STATE_UPDATE, c.confId);
        return 0;
    }

    /** Shows the attendee's video as this client's main picture. */
    public int watchAttendee(Member member) {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        if (c.member(member.getNumber()) == null) {
            return ERR_NO_ATTENDEE;
        }
        c.watchedNumber = member.getNumber();
        report(WATCH_ATTENDEE_RESULT, 0);
        return 0;
    }

    /** The attendees of the conference this client is in (null when in none). */
    public List<Member> getCurrentConferenceMemberList() {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return null;
        }
        String terminal = LoginMgr.getInstance().getTerminal();
        List<Member> list = new ArrayList<>(c.members);
        for (Member m : list) {
            m.setSelf(m.getNumber() != null && m.getNumber().equals(terminal));
        }
        return list;
    }

    public Member getCurrentConferenceSelf() {
        ConferenceServer.Conference c = current;
        return c == null ? null : c.member(LoginMgr.getInstance().getTerminal());
    }

    /** The call of the conference this client is in, 0 when none. */
    public int getCurrentConferenceCallID() {
        return currentCallId;
    }

    /** Answers the conference's details (or null when the server has no such conference). */
    public int queryConfDetail(String confId) {
        ConferenceServer.Conference c = server().get(confId);
        if (c == null) {
            report(GET_CONF_DETAIL_RESULT, null);
            return ERR_NO_CONFERENCE;
        }
        ConfDetailInfo info = new ConfDetailInfo();
        info.confId = c.confId;
        info.subject = c.subject;
        info.accessNumber = c.accessNumber;
        info.guestPwd = c.guestPwd;
        info.mediaType = c.mediaType;
        info.startTime = c.startTime;
        info.schedulerNumber = c.schedulerNumber;
        if (isChairman() && current == c) {
            info.chairmanPwd = c.chairmanPwd;
        }
        report(GET_CONF_DETAIL_RESULT, info);
        return 0;
    }

    /** Answers the conferences the signed-in account booked or is invited to. */
    public int queryMyConfList(ConfConstant.ConfRight right) {
        LoginMgr login = LoginMgr.getInstance();
        if (!login.isLogin()) {
            return ERR_NOT_LOGGED_IN;
        }
        List<ConfBaseInfo> list = new ArrayList<>();
        for (ConferenceServer.Conference c : server().conferencesOf(login.getTerminal())) {
            ConfBaseInfo info = new ConfBaseInfo();
            info.conferenceID = c.confId;
            info.subject = c.subject;
            info.startTime = c.startTime;
            info.accessNumber = c.accessNumber;
            info.mediaTypes = c.isVideo() ? "Voice,Video" : "Voice";
            info.userUUID = c.schedulerAccount;
            list.add(info);
        }
        report(GET_CONF_LIST_RESULT, list);
        return 0;
    }

    /**
     * Shares this client's screen (the capture the user allowed) in its conference: the
     * conference records the sharer, and the start is reported with the sharer and the share state.
     */
    public int startScreenShare(Context context, Intent data) {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        Member self = getCurrentConferenceSelf();
        c.sharingNumber = self.getNumber();
        report(START_SHARE_STATUS, self);
        report(SCREEN_SHARE_STATE, Boolean.TRUE);
        return 0;
    }

    /** Makes the attendee the conference's presenter of shared data. */
    public int setPresenter(Member member) {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        if (c.member(member.getNumber()) == null) {
            return ERR_NO_ATTENDEE;
        }
        c.presenterNumber = member.getNumber();
        return 0;
    }

    /** Ends this client's screen share; the end is reported as its start was. */
    public int stopScreenShare() {
        ConferenceServer.Conference c = current;
        if (c == null) {
            return ERR_NO_CONFERENCE;
        }
        Member self = getCurrentConferenceSelf();
        if (self == null || !self.getNumber().equals(c.sharingNumber)) {
            return ERR_NO_RIGHT;
        }
        c.sharingNumber = null;
        report(END_SHARE_STATUS, self);
        report(SCREEN_SHARE_STATE, Boolean.FALSE);
        return 0;
    }
}
