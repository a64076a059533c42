/*
 * Forwards the outcome of a BaseVO request to the ApplyStateView returned by
 * ApplyStatePresenter.viewOf, sending the result to showBaseResult and a server error code and
 * message to onCodeError. It brackets the request for the view, with onRequestStart when the
 * subscription starts and onRequestEnd when the stream completes.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.ApplyStateView;
import com.torvatix.m.BaseVO;

final public class ApplyStateBaseCallback extends ResultSubscriber<BaseVO> {

    public final ApplyStatePresenter presenter;

    public ApplyStateBaseCallback(ApplyStatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(BaseVO t) {
        ApplyStateView applyStateView = ApplyStatePresenter.viewOf(presenter);
        // Each handler reads the view again and throws NullPointerException when none is returned.
        if (applyStateView == null) {
            throw new NullPointerException();
        }
        applyStateView.showBaseResult(t);
    }

    @Override
    public void onCodeError(int i, String msg) {
        MvpView mvpView = ApplyStatePresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onCodeError(i, msg);
    }

    @Override
    public void onComplete() {
        MvpView mvpView = ApplyStatePresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onRequestEnd();
    }

    @Override
    public void onStart() {
        // super.onStart() runs before the view is notified, so the base class's own start step
        // still happens.
        super.onStart();
        MvpView mvpView = ApplyStatePresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onRequestStart();
    }
}
