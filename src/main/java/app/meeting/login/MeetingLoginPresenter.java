/*
 * Presenter behind a MeetingLoginView that sends a login request on an io thread and delivers the
 * outcome on the main thread. MeetingLoginObserver reaches the view through access$viewOf. The
 * subscription is registered through addSubscribe.
 */
package app.meeting.login;

import com.torvatix.m.ReqHuaWeiMeetingLoginVO;

import app.ui.contract.MeetingLoginView;

import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingLoginPresenter extends BasePresenter<MeetingLoginView> implements app.ui.contract.MeetingLoginPresenter {
    // Lets the request observers reach the attached view.
    public static final MeetingLoginView access$viewOf(MeetingLoginPresenter presenter) {
        return presenter.getView();
    }

    public void login(ReqHuaWeiMeetingLoginVO reqVO) {
        Intrinsics.checkParameterIsNotNull(reqVO, "reqVO");
        // The same reqVO is given to the observer, which may set its password before passing it to
        // showMeetingLogin.
        addSubscribe((Disposable)RetrofitFactory.api.huaWeiMeetingLogin(reqVO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new MeetingLoginObserver(this, reqVO)));
    }
}
