/*
 * Presenter for the scheduled-meeting screen, issuing the conference requests the
 * ScheduleMeetingView needs: login, member lookup, conference cancellation, detail fetch, adding
 * and removing participants, closing and modifying a conference. Every request method except
 * getMemberList follows the same order: it requires an attached view (a null view throws a null
 * pointer exception) and calls onRequestStart. It then builds the Retrofit Flowable on the io
 * scheduler with delivery on the Android main thread, subscribes a dedicated observer and
 * registers it with addSubscribe. Each observer holds this presenter and reads the view back
 * through currentView when its callbacks run.
 */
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

public class MeetingPresenter extends BasePresenter<ScheduleMeetingView> implements ScheduleMeetingPresenterContract {
    // Gives the request observers access to the attached view
    public static final ScheduleMeetingView currentView(MeetingPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Takes the login request from the caller. ConferenceCreatePresenter's login method builds its
     * own request with fixed values instead.
     */
    public void huaWeiLogin(final int requestId, ReqHuaWeiMeetingLoginVO reqHuaWeiMeetingLoginVO) {
        Intrinsics.checkParameterIsNotNull(reqHuaWeiMeetingLoginVO, "reqHuaWeiMeetingLoginVO");
        // getView is read once into a local. A null view throws before onRequestStart, so no
        // request is sent and no observer is registered.
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            Flowable<MeetingLoginVO> observable = RetrofitFactory.api.huaWeiMeetingLogin(reqHuaWeiMeetingLoginVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // requestId is not used by this method. It is only passed through to
            // ScheduleMeetingLoginObserver together with this presenter.
            ScheduleMeetingLoginObserver observer = new ScheduleMeetingLoginObserver(this, requestId);
            observable.subscribeWith(observer);
            Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Unlike the other requests, this skips onRequestStart and the view check. ScheduleMeetingMemberListObserver
     * still calls onRequestEnd on completion.
     */
    public void getMemberList(ReqSipVO reqSipVO) {
        Intrinsics.checkParameterIsNotNull(reqSipVO, "reqSipVO");
        // No view is checked, so this request goes out even when no view is attached.
        Flowable<MemberListVO> observable = RetrofitFactory.api.listMeetingAccountBySipList(reqSipVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // ScheduleMeetingMemberListObserver gets only this presenter, so its callbacks reach the
        // view through currentView like the other observers.
        ScheduleMeetingMemberListObserver observer = new ScheduleMeetingMemberListObserver(this);
        observable.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Cancels (deletes) one conference; the result reaches the view through showConfCreateResult.
     */
    public void getConf(String authorization, String confID) {
        Intrinsics.checkParameterIsNotNull(authorization, "authorization");
        Intrinsics.checkParameterIsNotNull(confID, "confID");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            Flowable<ConfCreateResult> observable = RetrofitFactory.api.deleteConference(authorization, confID).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ConfCreateResultObserver observer = new ConfCreateResultObserver(this);
            observable.subscribeWith(observer);
            Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Fetches one conference's detail. The result goes through ScheduleDetailObserver to
     * updateScheduleDetail, not to showScheduleDetail as the participant and close calls do.
     */
    public void getScheduleDetail(String authorization, String confID, int index) {
        Intrinsics.checkParameterIsNotNull(authorization, "authorization");
        Intrinsics.checkParameterIsNotNull(confID, "confID");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            // Unlike the other calls, this one asks Retrofit for the full Response so that
            // ScheduleDetailObserver can read the server's Date header alongside the body. index
            // is passed straight to getConferenceDetail.
            Flowable<Response<ScheduleMeetingDetailResult>> observable = RetrofitFactory.api.getConferenceDetail(authorization, confID, index).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ScheduleDetailObserver observer = new ScheduleDetailObserver(this);
            observable.subscribeWith(observer);
            Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public void updateConf(String conferenceAuthorization, String confID, ReqCreateConf reqUpdateConVO) {
        Intrinsics.checkParameterIsNotNull(conferenceAuthorization, "conferenceAuthorization");
        Intrinsics.checkParameterIsNotNull(confID, "confID");
        Intrinsics.checkParameterIsNotNull(reqUpdateConVO, "reqUpdateConVO");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            // This call adds participants: it sends the request body to addConferenceParticipants,
            // and InviteMemberObserver shows the returned detail tagged "inviteMeetingMember".
            Flowable<ScheduleMeetingDetailResult> observable = RetrofitFactory.api.addConferenceParticipants(conferenceAuthorization, confID, reqUpdateConVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            InviteMemberObserver observer = new InviteMemberObserver(this);
            observable.subscribeWith(observer);
            Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public void deleteMember(String conferenceAuthorization, String confID, String number) {
        Intrinsics.checkParameterIsNotNull(conferenceAuthorization, "conferenceAuthorization");
        Intrinsics.checkParameterIsNotNull(confID, "confID");
        Intrinsics.checkParameterIsNotNull(number, "number");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            // Removes the participant given by number from conference confID. The returned detail
            // reaches the view tagged "deleteMeetingMember".
            Flowable<ScheduleMeetingDetailResult> observable = RetrofitFactory.api.deleteConferenceParticipant(conferenceAuthorization, confID, number).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            DeleteMemberObserver observer = new DeleteMemberObserver(this);
            observable.subscribeWith(observer);
            Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Both IDs are checked for null before the view is read, so a null argument fails even when no
     * view is attached.
     */
    public void closeMeeting(String conferenceAuthorization, String confID) {
        Intrinsics.checkParameterIsNotNull(conferenceAuthorization, "conferenceAuthorization");
        Intrinsics.checkParameterIsNotNull(confID, "confID");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            // Closing is a state update on the conference. updateConferenceState receives a
            // ReqCloseMeetingVO built with a constant argument, and CloseMeetingObserver shows the
            // returned detail tagged "closeMeeting".
            Flowable<ScheduleMeetingDetailResult> observable = RetrofitFactory.api.updateConferenceState(conferenceAuthorization, confID, new ReqCloseMeetingVO(0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            CloseMeetingObserver observer = new CloseMeetingObserver(this);
            observable.subscribeWith(observer);
            Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Edits a conference with a full ReqCreateConf body, the same request type that
     * ConferenceCreatePresenter.createConf sends.
     */
    public void modifyConf(String authorization, String confID, ReqCreateConf reqUpdateConVO) {
        Intrinsics.checkParameterIsNotNull(authorization, "authorization");
        Intrinsics.checkParameterIsNotNull(confID, "confID");
        Intrinsics.checkParameterIsNotNull(reqUpdateConVO, "reqUpdateConVO");
        ScheduleMeetingView view = (ScheduleMeetingView) getView();
        if (view != null) {
            view.onRequestStart();
            // updateConference returns a ConfCreateResult rather than a detail. The result
            // therefore goes through ConfCreateNotifyObserver to updateConfCreateResult, not to
            // showScheduleDetail.
            Flowable<ConfCreateResult> observable = RetrofitFactory.api.updateConference(authorization, confID, reqUpdateConVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ConfCreateNotifyObserver observer = new ConfCreateNotifyObserver(this);
            observable.subscribeWith(observer);
            Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
