/*
 * Relays the reply to ProfilePresenter.loadUserAccount to the attached UserInfoView: the
 * UserAccountVO through showUserAccount on success, the code and message on a coded error, and
 * onRequestEnd on completion. The view comes from ProfilePresenter.viewOf on each callback, and a
 * missing view throws.
 */
package app.profile;

import com.torvatix.m.my.UserAccountVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.user.view.UserInfoView;
import kotlin.jvm.internal.Intrinsics;

public final class UserAccountSubscriber extends ResultSubscriber<UserAccountVO> {
    public final ProfilePresenter presenter;


    public UserAccountSubscriber(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }


    @Override
    public void onSuccees(UserAccountVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        UserInfoView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.showUserAccount(t);
        } else {
            Intrinsics.throwNpe();
            // Reached with no view attached; throw null raises NullPointerException if
            // Intrinsics.throwNpe() returns.
            throw null;
        }
    }


    @Override
    public void onCodeError(int i, String str) {
        Intrinsics.checkParameterIsNotNull(str, "msg");
        MvpView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.onCodeError(i, str);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }


    /**
     * There is no onStart override, so the view hears only the end of this load, not its start.
     */
    @Override
    public void onComplete() {
        MvpView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.onRequestEnd();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
