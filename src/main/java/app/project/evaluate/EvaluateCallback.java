/*
 * Handles the reply to EvaluatePresenter.evaluate. Start and completion drive onRequestStart and
 * onRequestEnd, and an error code is reported through onCodeError. A successful save makes the
 * RefreshView reload.
 */
package app.project.evaluate;

import f.l.a.mvp.MvpView;
import app.remote.api.ResultSubscriber;
import app.ui.contract.RefreshView;
import com.torvatix.m.BaseVO;
import kotlin.jvm.internal.Intrinsics;

public final class EvaluateCallback extends ResultSubscriber<BaseVO> {

    public final EvaluatePresenter presenter;

    public EvaluateCallback(EvaluatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCodeError(int code, String msg) {
        // viewOf returns a RefreshView; holding it as an MvpView is enough for the error and
        // request-state calls, and compiles only because RefreshView is a subtype of MvpView.
        MvpView view = EvaluatePresenter.viewOf(presenter);
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = EvaluatePresenter.viewOf(presenter);
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpView view = EvaluatePresenter.viewOf(presenter);
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO t) {
        RefreshView view = EvaluatePresenter.viewOf(presenter);
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The BaseVO reply is not read; success only triggers a reload.
        view.reload();
    }
}
