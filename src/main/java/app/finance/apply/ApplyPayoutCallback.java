/*
 * Routes the outcome of the listApplyPayment request that ApplyPayoutPresenter.requestPayout
 * starts to the presenter's PayoutView. It calls showPayout for a decoded ApplyPayoutVO,
 * onCodeError for a server error code and message, and onRequestEnd on completion.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.PayoutView;
import com.torvatix.m.job.finance.ApplyPayoutVO;

final public class ApplyPayoutCallback extends ResultSubscriber<ApplyPayoutVO> {

    public final ApplyPayoutPresenter presenter;

    public ApplyPayoutCallback(ApplyPayoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyPayoutVO t) {
        PayoutView payoutView = ApplyPayoutPresenter.viewOf(presenter);
        // A null view from viewOf raises NullPointerException, so the view has to stay attached
        // until this request finishes.
        if (payoutView == null) {
            throw new NullPointerException();
        }
        payoutView.showPayout(t);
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
        // Without an onStart override, only the end of the request reaches the view from this
        // class.
        mvpView.onRequestEnd();
    }
}
