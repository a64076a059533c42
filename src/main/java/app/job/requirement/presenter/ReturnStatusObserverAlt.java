/*
 * Follows the confirmDeliveryPlan call made by DeliveryPlanPresenter.fetchReturnUpdate, behaving
 * as ReturnStatusObserver does. The view gets onRequestStart when subscribed, showPlanData with
 * the BaseVO answer, onRequestEnd on completion, and onCodeError for error codes.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.DeliveryPlanView;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnStatusObserverAlt extends ResultSubscriber<BaseVO> {
    public final DeliveryPlanPresenter presenter;

    public ReturnStatusObserverAlt(DeliveryPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // Runs the base onStart before telling the view, so the base class's start behaviour is
        // preserved.
        super.onStart();
        MvpView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        // Sent when subscribeWith attaches the observer, before the response, so the start is
        // signalled even if the call later fails.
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
        // With no view attached this throws a NullPointerException on the main thread instead of
        // skipping the update.
        DeliveryPlanView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.showPlanData(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        // Both the code and the message are forwarded as received once the message is known to be
        // non-null.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = DeliveryPlanPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onCodeError(code, msg);
    }
}
