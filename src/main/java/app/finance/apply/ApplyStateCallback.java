/*
 * Routes the outcome of an ApplyStateVO request to the ApplyStateView returned by
 * ApplyStatePresenter.viewOf. It calls showState for a decoded result, onCodeError for a server
 * error code and message, and onRequestEnd on completion.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.ApplyStateView;
import com.torvatix.m.job.finance.ApplyStateVO;

final public class ApplyStateCallback extends ResultSubscriber<ApplyStateVO> {

    public final ApplyStatePresenter presenter;

    public ApplyStateCallback(ApplyStatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyStateVO t) {
        ApplyStateView applyStateView = ApplyStatePresenter.viewOf(presenter);
        // A null view raises NullPointerException, so the view has to stay attached until this
        // request finishes.
        if (applyStateView == null) {
            throw new NullPointerException();
        }
        applyStateView.showState(t);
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
        // Only the end of the request is reported, because this class does not override onStart.
        mvpView.onRequestEnd();
    }
}
