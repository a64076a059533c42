/*
 * Carries the DeliveryPlanList answer of DeliveryPlanPresenter.fetchDeliveryPlanList to the
 * presenter's attached DeliveryPlanView. The list goes to showPlanList, completion to
 * onRequestEnd, and error codes with their message to onCodeError.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.DeliveryPlanVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.DeliveryPlanView;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryPlanListObserver extends ResultSubscriber<DeliveryPlanVO.DeliveryPlanList> {
    /**
     * Used in each callback to look the view up through DeliveryPlanPresenter.viewOf.
     */
    public final DeliveryPlanPresenter presenter;

    public DeliveryPlanListObserver(DeliveryPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(DeliveryPlanVO.DeliveryPlanList t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        DeliveryPlanView view = DeliveryPlanPresenter.viewOf(this.presenter);
        // With no view attached this throws a NullPointerException, so the presenter must keep its
        // view until the request ends.
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.showPlanList(t);
    }

    /**
     * There is no onStart override, so only the end of this request is signalled to the view.
     */
    @Override
    public void onComplete() {
        MvpView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onRequestEnd();
    }

    @Override
    public void onCodeError(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onCodeError(code, msg);
    }
}
