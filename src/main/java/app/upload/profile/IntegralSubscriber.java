/*
 * Forwards the request lifecycle of IntegralPresenter to its IntegralView: onStart calls
 * onRequestStart after super.onStart, success calls showIntegral, a coded error calls onCodeError
 * and completion calls onRequestEnd. Each callback reads the view through IntegralPresenter.viewOf
 * at call time, so a detached view makes it throw NullPointerException.
 */
package app.upload.profile;

import com.torvatix.m.my.RespIntergralVO;

import f.l.a.mvp.MvpView;
import app.remote.api.ResultSubscriber;
import app.ui.contract.IntegralView;

/**
 * 用户积分
 */
 public final class IntegralSubscriber extends ResultSubscriber<RespIntergralVO> {

    @Override
    public void onSuccees(RespIntergralVO t) {
        IntegralView view = IntegralPresenter.viewOf(presenter);
        if (view == null)
            throw null;
        view.showIntegral(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        MvpView view = IntegralPresenter.viewOf(presenter);
        if (view == null)
            throw null;
        view.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = IntegralPresenter.viewOf(presenter);
        if (view == null)
            throw null;
        view.onRequestEnd();
    }

    @Override
    public void onStart() {
        // Calling super first keeps ResultSubscriber's own start step ahead of the view's
        // onRequestStart.
        super.onStart();
        MvpView view = IntegralPresenter.viewOf(presenter);
        if (view == null)
            throw null;
        view.onRequestStart();
    }

    public IntegralSubscriber(IntegralPresenter presenter) {
        this.presenter = presenter;
    }

    public final IntegralPresenter presenter;
}
