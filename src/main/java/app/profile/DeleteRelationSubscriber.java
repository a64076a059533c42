/*
 * Carries the reply to ProfilePresenter.deletePortalRelation back to the attached UserInfoView:
 * onRequestStart when subscribed, showResult on success, onCodeError with the server's code and
 * message, and onRequestEnd on completion. The view is looked up through ProfilePresenter.viewOf
 * on each call, and a missing view throws a NullPointerException.
 */
package app.profile;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.user.view.UserInfoView;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteRelationSubscriber extends ResultSubscriber<BaseVO> {
    public final ProfilePresenter presenter;


    public DeleteRelationSubscriber(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }


    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        UserInfoView view = ProfilePresenter.viewOf(this.presenter);
        if (view != null) {
            // The 2 tells the view that this result came from a delete; SaveRelationSubscriber
            // calls the same method with 1.
            view.showResult(t, 2);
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
        // The base class's start handling runs before the view is notified.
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
