/*
 * Carries the list returned by loadSaleOrders in RequirementPresenterImpl to the view, and reports
 * errors and the request's start and end through the shared view hooks. Its callbacks match
 * PurchaseRequirementOrderObserver exactly, so both lists reach showPurchaseOrders and the view
 * cannot tell them apart from the call alone.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO;

import app.remote.api.ResultSubscriber;

public final class PurchaseOrderListObserver extends ResultSubscriber<RespPurchaseRequirementOrdeVO> {
    public final RequirementPresenterImpl presenter;

    public PurchaseOrderListObserver(RequirementPresenterImpl presenter) {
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
