/*
 * Carries the purchase order list requested by loadPurchaseOrders in RequirementPresenterImpl to
 * the view's showPurchaseOrders, and routes error codes and the request's start and end to the
 * view's shared hooks. Changing how purchase lists are shown here leaves the sale list path in
 * PurchaseOrderListObserver untouched.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO;

import app.remote.api.ResultSubscriber;

public final class PurchaseRequirementOrderObserver extends ResultSubscriber<RespPurchaseRequirementOrdeVO> {
    public final RequirementPresenterImpl presenter;

    public PurchaseRequirementOrderObserver(RequirementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespPurchaseRequirementOrdeVO respPurchaseRequirementOrdeVO) {
        RequirementPresenterImpl.viewOf(presenter).showPurchaseOrders(respPurchaseRequirementOrdeVO);
    }

    @Override
    public void onCodeError(int code, String msg) {
        RequirementPresenterImpl.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        RequirementPresenterImpl.viewOf(presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        RequirementPresenterImpl.viewOf(presenter).onRequestStart();
    }
}
