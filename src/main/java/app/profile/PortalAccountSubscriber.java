/*
 * Relays the reply to ProfilePresenter.loadPortalAccount to the attached UserInfoView: the
 * PortalUserAccountVO through showPortalUser on success, the code and message on a coded error,
 * and onRequestEnd on completion. Each callback fetches the view through ProfilePresenter.viewOf
 * and throws when none is attached.
 */
package app.profile;

import com.torvatix.m.my.PortalUserAccountVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.user.view.UserInfoView;
import kotlin.jvm.internal.Intrinsics;

public final class PortalAccountSubscriber extends ResultSubscriber<PortalUserAccountVO> {
    public final ProfilePresenter presenter;


    public PortalAccountSubscriber(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }


    @Override
    public void onSuccees(PortalUserAccountVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        UserInfoView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.showPortalUser(t);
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
        // There is no onStart override, so this load reports only its end to the view, never its
        // start.
        MvpView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.onRequestEnd();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
