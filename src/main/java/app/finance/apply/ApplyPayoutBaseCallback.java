/*
 * Forwards the outcome of the updateApplyPayment request that
 * ApplyPayoutPresenter.requestBasePayout starts to the presenter's PayoutView, giving the BaseVO
 * to showBaseResult and a server error code and message to onCodeError. It brackets the request
 * for the view, with onRequestStart when the subscription starts and onRequestEnd when the stream
 * completes.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.PayoutView;
import com.torvatix.m.BaseVO;

final public class ApplyPayoutBaseCallback extends ResultSubscriber<BaseVO> {

    public final ApplyPayoutPresenter presenter;

    public ApplyPayoutBaseCallback(ApplyPayoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(BaseVO t) {
        PayoutView payoutView = ApplyPayoutPresenter.viewOf(presenter);
        // Each handler reads the view again and throws NullPointerException when none is attached.
        if (payoutView == null) {
            throw new NullPointerException();
        }
        payoutView.showBaseResult(t);
    }

    @Override
    public void onCodeError(int i, String msg) {
        MvpView mvpView = ApplyPayoutPresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onCodeError(i, msg);
    }

    @Override
    public void onComplete() {
        MvpView mvpView = ApplyPayoutPresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onRequestEnd();
    }

    @Override
    public void onStart() {
        // super.onStart() runs before the view is notified, so the base class's own start step is
        // kept.
        super.onStart();
        MvpView mvpView = ApplyPayoutPresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onRequestStart();
    }
}
