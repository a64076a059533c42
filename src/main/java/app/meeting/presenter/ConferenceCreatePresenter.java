/*
 * Drives the conference-creation screen. It sends the meeting login and create-conference requests
 * and keeps the member list and booking info being assembled. Each request method first requires
 * an attached ConfCreateView and calls onRequestStart. It then runs the Retrofit call on the io
 * scheduler, with results delivered on the Android main thread. MeetingLoginSessionObserver and
 * ConfCreateSessionObserver receive the results and reach the view back through the static
 * currentView, and both are registered with addSubscribe.
 */
package app.meeting.presenter;

import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import app.meeting.contract.ConfCreatePresenterContract;
import app.meeting.contract.ConfCreateView;
import com.huawei.opensdk.demoservice.BookConferenceInfo;
import com.huawei.opensdk.demoservice.Member;
import com.torvatix.m.ReqHuaWeiMeetingLoginVO;
import com.torvatix.m.video.ConfCreateResult;
import com.torvatix.m.video.MeetingLoginVO;
import com.torvatix.m.video.ReqCreateConf;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConferenceCreatePresenter extends BasePresenter<ConfCreateView> implements ConfCreatePresenterContract {
    /**
     * Both fields stay null until resetState runs. ConferencePresenterInitializer and
     * ConferencePresenterProvider.newInitializedPresenter both call it.
     */
    public BookConferenceInfo bookConferenceInfo;
    public List<Member> members;

    // Gives the request observers access to the attached view
    public static final ConfCreateView currentView(ConferenceCreatePresenter presenter) {
        return presenter.getView();
    }

    public void huaWeiMeetingLogin() {
        // The view is read once into a local. A null view throws before onRequestStart, so no
        // request goes out without a view.
        ConfCreateView view = (ConfCreateView) getView();
        if (view != null) {
            view.onRequestStart();
            // The login request is built here with fixed constructor arguments, so this method
            // takes no parameters. The response reaches successForMeetingLogin or onCodeError.
            Flowable<MeetingLoginVO> observable = RetrofitFactory.api.huaWeiMeetingLogin(new ReqHuaWeiMeetingLoginVO(null, null, null, null, 15, null)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            MeetingLoginSessionObserver observer = new MeetingLoginSessionObserver(this);
            observable.subscribeWith(observer);
            Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public void createConf(String authorization, ReqCreateConf reqCreateConf) {
        Intrinsics.checkParameterIsNotNull(authorization, "authorization");
        Intrinsics.checkParameterIsNotNull(reqCreateConf, "reqCreateConf");
        ConfCreateView view = (ConfCreateView) getView();
        if (view != null) {
            // onRequestStart runs before subscribing. ConfCreateSessionObserver ends it with
            // onRequestEnd on completion or after a code error.
            view.onRequestStart();
            Flowable<ConfCreateResult> observable = RetrofitFactory.api.createConf(authorization, reqCreateConf).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ConfCreateSessionObserver observer = new ConfCreateSessionObserver(this);
            observable.subscribeWith(observer);
            Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    \u2026    }\n\n                })");
            addSubscribe((io.reactivex.disposables.Disposable) observer);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Assigns new empty objects instead of clearing the old ones, so any reference held elsewhere
     * to the previous list or info keeps its contents.
     */
    public final void resetState() {
        this.members = new ArrayList();
        this.bookConferenceInfo = new BookConferenceInfo();
    }
}
