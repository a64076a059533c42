/*
 * Relays the reply to ProfilePresenter.loadUserCard to the attached UserInfoView: the UserCardVo
 * through showUserCard on success, the server's code and message on a coded error, and
 * onRequestEnd on completion. Each callback fetches the view through ProfilePresenter.viewOf and
 * throws a NullPointerException when none is attached. No start signal is sent, because onStart is
 * not overridden.
 */
package app.profile;

import com.torvatix.m.my.UserCardVo;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.user.view.UserInfoView;
import kotlin.jvm.internal.Intrinsics;

public final class UserCardSubscriber extends ResultSubscriber<UserCardVo> {
    public final ProfilePresenter presenter;


    public UserCardSubscriber(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }


    @Override
    public void onSuccees(UserCardVo t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        UserInfoView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.showUserCard(t);
        } else {
            Intrinsics.throwNpe();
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
