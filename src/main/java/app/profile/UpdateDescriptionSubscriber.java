/*
 * Reports the reply to ProfilePresenter.updateDescription to the attached UserInfoView. It is
 * built with both the presenter and the request that was sent, and on success it hands the
 * request's description to showAvatarUrl; the BaseVO reply is only null-checked. It also signals
 * onRequestStart when subscribed, onCodeError with the code and message, and onRequestEnd on
 * completion. Each time it fetches the view through ProfilePresenter.viewOf and throws when none
 * is attached.
 */
package app.profile;

import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqUpdateUserDescriptionVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.user.view.UserInfoView;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDescriptionSubscriber extends ResultSubscriber<BaseVO> {
    public final ProfilePresenter presenter;
    /**
     * Read only in onSuccees; it holds the exact request object passed to updateDescription.
     */
    public final ReqUpdateUserDescriptionVO requestVo;


    public UpdateDescriptionSubscriber(ProfilePresenter profilePresenter, ReqUpdateUserDescriptionVO reqUpdateUserDescriptionVO) {
        this.presenter = profilePresenter;
        this.requestVo = reqUpdateUserDescriptionVO;
    }


    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        UserInfoView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.showAvatarUrl(this.requestVo.getDescription());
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
    public void onStart() {
        // The base class's start handling runs before the view is told that the update has
        // started.
        super.onStart();
        MvpView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            view.onRequestStart();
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
