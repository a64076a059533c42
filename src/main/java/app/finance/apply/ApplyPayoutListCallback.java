/*
 * Delivers the ApplyPayoutList from the getApplyPayment request that
 * ApplyPayoutPresenter.requestPayoutList starts to the presenter's PayoutView through
 * showPayoutList. It also passes a server error code and message to onCodeError and completion to
 * onRequestEnd.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.PayoutView;
import com.torvatix.m.job.finance.ApplyPayoutVO;

final public class ApplyPayoutListCallback extends ResultSubscriber<ApplyPayoutVO.ApplyPayoutList> {

    public final ApplyPayoutPresenter presenter;

    public ApplyPayoutListCallback(ApplyPayoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyPayoutVO.ApplyPayoutList t) {
        // The view is looked up per event, and a null view throws NullPointerException instead of
        // losing the list.
        PayoutView payoutView = ApplyPayoutPresenter.viewOf(presenter);
        if (payoutView == null) {
            throw new NullPointerException();
        }
        payoutView.showPayoutList(t);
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
        // No onStart override exists here, so only the end of the request is reported.
        mvpView.onRequestEnd();
    }
}
