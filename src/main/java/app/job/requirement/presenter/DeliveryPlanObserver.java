/*
 * Hands the single DeliveryPlanVO returned by DeliveryPlanPresenter.fetchDeliveryPlan to the
 * attached view's showPlan. Completion calls onRequestEnd, and error codes with their message go
 * to onCodeError.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.DeliveryPlanVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.DeliveryPlanView;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryPlanObserver extends ResultSubscriber<DeliveryPlanVO> {
    public final DeliveryPlanPresenter presenter;

    public DeliveryPlanObserver(DeliveryPlanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * With no onStart override here, the view is never sent onRequestStart for this request.
     */
    @Override
    public void onSuccees(DeliveryPlanVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        DeliveryPlanView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.showPlan(t);
    }

    @Override
    public void onComplete() {
        // The view is fetched again rather than kept from an earlier callback, so a missing view
        // throws a NullPointerException here too.
        MvpView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onRequestEnd();
    }

    @Override
    public void onCodeError(int code, String msg) {
        // A null message is rejected with an exception before the view is reached.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onCodeError(code, msg);
    }
}
