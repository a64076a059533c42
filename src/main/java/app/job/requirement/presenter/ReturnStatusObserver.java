/*
 * Follows the cancelDeliveryPlan call made by DeliveryPlanPresenter.fetchReturnStatus through the
 * attached DeliveryPlanView. The view gets onRequestStart when subscribed, showPlanData with the
 * BaseVO answer, onRequestEnd on completion, and onCodeError for error codes.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.DeliveryPlanView;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnStatusObserver extends ResultSubscriber<BaseVO> {
    public final DeliveryPlanPresenter presenter;

    public ReturnStatusObserver(DeliveryPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // super.onStart() goes first, keeping ResultSubscriber's own start handling before the
        // view is notified.
        super.onStart();
        MvpView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        // Paired with onRequestEnd below, so the view sees both the start and the end of a
        // completed call.
        view.onRequestStart();
    }

    @Override
    public void onComplete() {
        MvpView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onRequestEnd();
    }

    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        // The view is looked up again here, so if the presenter's view changed since the start
        // signal, the newer one receives the data.
        DeliveryPlanView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.showPlanData(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        // A null message throws here; otherwise the code and message reach the view unchanged.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onCodeError(code, msg);
    }
}
