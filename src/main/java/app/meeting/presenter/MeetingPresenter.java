package app.meeting.presenter;

import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import app.meeting.contract.ScheduleMeetingPresenterContract;
import app.meeting.contract.ScheduleMeetingView;
import com.torvatix.m.MemberListVO;
import com.torvatix.m.ReqCloseMeetingVO;
import com.torvatix.m.ReqHuaWeiMeetingLoginVO;
import com.torvatix.m.ReqSipVO;
import com.torvatix.m.video.ConfCreateResult;
import com.torvatix.m.video.MeetingLoginVO;
import com.torvatix.m.video.ReqCreateConf;
import com.torvatix.m.video.ScheduleMeetingDetailResult;
import h.a.e_2;
import l.d.b.i_2;
import retrofit2.Response;

/**
 * Presenter for viewing and editing a scheduled meeting. Every request method except getMemberList
 * needs an attached view. Each one calls onRequestStart first and throws a NullPointerException
 * when the view is null.
 */
public class MeetingPresenter extends BasePresenter<ScheduleMeetingView> implements ScheduleMeetingPresenterContract {
    // Gives the request observers access to the attached view
    public static final ScheduleMeetingView currentView(MeetingPresenter presenter) {
        return presenter.getView();
    }

    /**
     * The requestId is never sent to the server. It only comes back through showMeetingLogin.
     */
    public void huaWeiLogin(final int requestId, ReqHuaWeiMeetingLoginVO reqHuaWeiMeetingLoginVO) {
        i_2.b(reqHuaWeiMeetingLoginVO, "reqHuaWeiMeetingLoginVO");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            // onRequestStart runs before the request is subscribed, so it comes before any
            // callback from the observer.
            view.onRequestStart();
            e_2<MeetingLoginVO> observable = RetrofitFactory.api.huaWeiLogin(reqHuaWeiMeetingLoginVO).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
            MeetingLoginObserver2 observer = new MeetingLoginObserver2(this, requestId);
            observable.c(observer);
            i_2.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((h.a.b.b_2) observer);
            return;
        }
        i_2.a();
        throw null;
    }

    /**
     * Unlike the other requests, this skips onRequestStart and the view check. MemberListObserver2
     * still calls onRequestEnd on completion.
     */
    public void getMemberList(ReqSipVO reqSipVO) {
        i_2.b(reqSipVO, "reqSipVO");
        e_2<MemberListVO> observable = RetrofitFactory.api.getMemberList(reqSipVO).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        MemberListObserver2 observer = new MemberListObserver2(this);
        observable.c(observer);
        i_2.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((h.a.b.b_2) observer);
    }

    /**
     * Loads one conference; the result reaches the view through showConfCreateResult.
     */
    public void getConf(String authorization, String confID) {
        i_2.b(authorization, "authorization");
        i_2.b(confID, "confID");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            e_2<ConfCreateResult> observable = RetrofitFactory.api.getConf(authorization, confID).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
            ConfCreateResultObserver observer = new ConfCreateResultObserver(this);
            observable.c(observer);
            i_2.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((h.a.b.b_2) observer);
            return;
        }
        i_2.a();
        throw null;
    }

    /**
     * Asks for the whole Response so ScheduleDetailObserver can read the "Date" header. The index
     * is passed through unchanged.
     */
    public void getScheduleDetail(String authorization, String confID, int index) {
        i_2.b(authorization, "authorization");
        i_2.b(confID, "confID");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            e_2<Response<ScheduleMeetingDetailResult>> observable = RetrofitFactory.api.getScheduleDetail(authorization, confID, index).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
            ScheduleDetailObserver observer = new ScheduleDetailObserver(this);
            observable.c(observer);
            i_2.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((h.a.b.b_2) observer);
            return;
        }
        i_2.a();
        throw null;
    }

    /**
     * Reports through InviteMemberObserver, so the view sees this reply tagged
     * "inviteMeetingMember".
     */
    public void updateConf(String conferenceAuthorization, String confID, ReqCreateConf reqUpdateConVO) {
        i_2.b(conferenceAuthorization, "conferenceAuthorization");
        i_2.b(confID, "confID");
        i_2.b(reqUpdateConVO, "reqUpdateConVO");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            e_2<ScheduleMeetingDetailResult> observable = RetrofitFactory.api.updateConf(conferenceAuthorization, confID, reqUpdateConVO).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
            InviteMemberObserver observer = new InviteMemberObserver(this);
            observable.c(observer);
            i_2.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((h.a.b.b_2) observer);
            return;
        }
        i_2.a();
        throw null;
    }

    /**
     * The number is passed to the server as given. DeleteMemberObserver tags the reply
     * "deleteMeetingMember".
     */
    public void deleteMember(String conferenceAuthorization, String confID, String number) {
        i_2.b(conferenceAuthorization, "conferenceAuthorization");
        i_2.b(confID, "confID");
        i_2.b(number, "number");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            e_2<ScheduleMeetingDetailResult> observable = RetrofitFactory.api.deleteMember(conferenceAuthorization, confID, number).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
            DeleteMemberObserver observer = new DeleteMemberObserver(this);
            observable.c(observer);
            i_2.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((h.a.b.b_2) observer);
            return;
        }
        i_2.a();
        throw null;
    }

    /**
     * The request body is always ReqCloseMeetingVO(0). The reply is tagged "closeMeeting".
     */
    public void closeMeeting(String conferenceAuthorization, String confID) {
        i_2.b(conferenceAuthorization, "conferenceAuthorization");
        i_2.b(confID, "confID");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            e_2<ScheduleMeetingDetailResult> observable = RetrofitFactory.api.closeMeeting(conferenceAuthorization, confID, new ReqCloseMeetingVO(0)).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
            CloseMeetingObserver observer = new CloseMeetingObserver(this);
            observable.c(observer);
            i_2.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((h.a.b.b_2) observer);
            return;
        }
        i_2.a();
        throw null;
    }

    /**
     * Takes the same request type as updateConf but makes a different call. The result goes to
     * updateConfCreateResult, not showScheduleDetail.
     */
    public void modifyConf(String authorization, String confID, ReqCreateConf reqUpdateConVO) {
        i_2.b(authorization, "authorization");
        i_2.b(confID, "confID");
        i_2.b(reqUpdateConVO, "reqUpdateConVO");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            e_2<ConfCreateResult> observable = RetrofitFactory.api.modifyConf(authorization, confID, reqUpdateConVO).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
            ConfCreateNotifyObserver observer = new ConfCreateNotifyObserver(this);
            observable.c(observer);
            i_2.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((h.a.b.b_2) observer);
            return;
        }
        i_2.a();
        throw null;
    }
}
