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
import io.reactivex.Flowable;
import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.b(reqHuaWeiMeetingLoginVO, "reqHuaWeiMeetingLoginVO");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            // onRequestStart runs before the request is subscribed, so it comes before any
            // callback from the observer.
            view.onRequestStart();
            Flowable<MeetingLoginVO> observable = RetrofitFactory.api.huaWeiLogin(reqHuaWeiMeetingLoginVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
            MeetingLoginObserver2 observer = new MeetingLoginObserver2(this, requestId);
            observable.c(observer);
            Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.a();
        throw null;
    }

    /**
     * Unlike the other requests, this skips onRequestStart and the view check. MemberListObserver2
     * still calls onRequestEnd on completion.
     */
    public void getMemberList(ReqSipVO reqSipVO) {
        Intrinsics.b(reqSipVO, "reqSipVO");
        Flowable<MemberListVO> observable = RetrofitFactory.api.getMemberList(reqSipVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        MemberListObserver2 observer = new MemberListObserver2(this);
        observable.c(observer);
        Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Loads one conference; the result reaches the view through showConfCreateResult.
     */
    public void getConf(String authorization, String confID) {
        Intrinsics.b(authorization, "authorization");
        Intrinsics.b(confID, "confID");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            Flowable<ConfCreateResult> observable = RetrofitFactory.api.getConf(authorization, confID).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
            ConfCreateResultObserver observer = new ConfCreateResultObserver(this);
            observable.c(observer);
            Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.a();
        throw null;
    }

    /**
     * Asks for the whole Response so ScheduleDetailObserver can read the "Date" header. The index
     * is passed through unchanged.
     */
    public void getScheduleDetail(String authorization, String confID, int index) {
        Intrinsics.b(authorization, "authorization");
        Intrinsics.b(confID, "confID");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            Flowable<Response<ScheduleMeetingDetailResult>> observable = RetrofitFactory.api.getScheduleDetail(authorization, confID, index).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
            ScheduleDetailObserver observer = new ScheduleDetailObserver(this);
            observable.c(observer);
            Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.a();
        throw null;
    }

    /**
     * Reports through InviteMemberObserver, so the view sees this reply tagged
     * "inviteMeetingMember".
     */
    public void updateConf(String conferenceAuthorization, String confID, ReqCreateConf reqUpdateConVO) {
        Intrinsics.b(conferenceAuthorization, "conferenceAuthorization");
        Intrinsics.b(confID, "confID");
        Intrinsics.b(reqUpdateConVO, "reqUpdateConVO");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            Flowable<ScheduleMeetingDetailResult> observable = RetrofitFactory.api.updateConf(conferenceAuthorization, confID, reqUpdateConVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
            InviteMemberObserver observer = new InviteMemberObserver(this);
            observable.c(observer);
            Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.a();
        throw null;
    }

    /**
     * The number is passed to the server as given. DeleteMemberObserver tags the reply
     * "deleteMeetingMember".
     */
    public void deleteMember(String conferenceAuthorization, String confID, String number) {
        Intrinsics.b(conferenceAuthorization, "conferenceAuthorization");
        Intrinsics.b(confID, "confID");
        Intrinsics.b(number, "number");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            Flowable<ScheduleMeetingDetailResult> observable = RetrofitFactory.api.deleteMember(conferenceAuthorization, confID, number).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
            DeleteMemberObserver observer = new DeleteMemberObserver(this);
            observable.c(observer);
            Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.a();
        throw null;
    }

    /**
     * The request body is always ReqCloseMeetingVO(0). The reply is tagged "closeMeeting".
     */
    public void closeMeeting(String conferenceAuthorization, String confID) {
        Intrinsics.b(conferenceAuthorization, "conferenceAuthorization");
        Intrinsics.b(confID, "confID");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            Flowable<ScheduleMeetingDetailResult> observable = RetrofitFactory.api.closeMeeting(conferenceAuthorization, confID, new ReqCloseMeetingVO(0)).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
            CloseMeetingObserver observer = new CloseMeetingObserver(this);
            observable.c(observer);
            Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.a();
        throw null;
    }

    /**
     * Takes the same request type as updateConf but makes a different call. The result goes to
     * updateConfCreateResult, not showScheduleDetail.
     */
    public void modifyConf(String authorization, String confID, ReqCreateConf reqUpdateConVO) {
        Intrinsics.b(authorization, "authorization");
        Intrinsics.b(confID, "confID");
        Intrinsics.b(reqUpdateConVO, "reqUpdateConVO");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            Flowable<ConfCreateResult> observable = RetrofitFactory.api.modifyConf(authorization, confID, reqUpdateConVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
            ConfCreateNotifyObserver observer = new ConfCreateNotifyObserver(this);
            observable.c(observer);
            Intrinsics.a(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.a();
        throw null;
    }
}
