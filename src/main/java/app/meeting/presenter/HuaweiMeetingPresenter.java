/*
 * Drives the meeting list screen with two independent requests on RetrofitFactory.api.
 * loadAuthorization fetches the meeting list as a raw Retrofit Response, which MeetingListObserver
 * handles, and huaWeiMeetingLogin performs the meeting login, which MeetingLoginObserver handles.
 * Both requests run on the io scheduler, deliver on the Android main thread and hand their
 * observer to addSubscribe. The observers reach the view through the static viewOf.
 */
package app.meeting.presenter;

import com.torvatix.m.ReqHuaWeiMeetingLoginVO;
import com.torvatix.m.video.MeetingListResult;
import com.torvatix.m.video.MeetingLoginVO;

import app.meeting.contract.MeetingListPresenterContract;
import app.meeting.contract.MeetingListView;
import app.remote.api.ApiService;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class HuaweiMeetingPresenter extends BasePresenter<MeetingListView> implements MeetingListPresenterContract {

    /**
     * Gives the request observers access to the presenter's view.
     */
    public static final MeetingListView viewOf(HuaweiMeetingPresenter presenter) {
        return presenter.getView();
    }

    public void loadAuthorization(String authorization, int type) {
        Intrinsics.checkParameterIsNotNull(authorization, "authorization");

        // mask 28: the last three arguments take their default values
        io.reactivex.Flowable<Response<MeetingListResult>> single = ApiService.HuaweiMeetingListDefaults.huaWeiMeetingListNew(RetrofitFactory.api,
                authorization, type, 0, null, null, 28, null).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // MeetingListObserver needs the whole Response rather than just the body because the view
        // also gets the HTTP Date header.
        MeetingListObserver observer = new MeetingListObserver(this);
        single.subscribeWith(observer);

        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    …    }\n\n                })");
        addSubscribe(observer);

    }

    public void huaWeiMeetingLogin() {
        MeetingListView view = this.getView();
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // MeetingLoginObserver has no onStart of its own, so the start signal is sent here, before
        // the request is built; with no view attached this method throws before any network call.
        view.onRequestStart();
        io.reactivex.Flowable<MeetingLoginVO> single = RetrofitFactory.api.huaWeiMeetingLogin(new ReqHuaWeiMeetingLoginVO(null, null, null, null, 15, null))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        MeetingLoginObserver observer = new MeetingLoginObserver(this);
        single.subscribeWith(observer);

        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    …    }\n\n                })");
        addSubscribe(observer);
    }
}
