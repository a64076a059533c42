package app.profile;

import com.torvatix.m.my.UserAccountVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.user.view.UserInfoView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers the user account response to the presenter's view, which is fetched again on each
 * callback.
 */
public final class UserAccountSubscriber extends ResultSubscriber<UserAccountVO> {
    public final ProfilePresenter presenter;


    public UserAccountSubscriber(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }


    @Override
    public void onSuccees(UserAccountVO t) {
        Intrinsics.b(t, "t");
        UserInfoView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.showUserAccount(t);
        } else {
            Intrinsics.a();
            // Reached with no view attached; throw null raises NullPointerException if
            // Intrinsics.a() returns.
            throw null;
        }
    }


    @Override
    public void onCodeError(int i, String str) {
        Intrinsics.b(str, "msg");
        MvpView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.onCodeError(i, str);
        } else {
            Intrinsics.a();
            throw null;
        }
    }


    @Override
    public void onComplete() {
        MvpView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.onRequestEnd();
        } else {
            Intrinsics.a();
            throw null;
        }
    }
}
