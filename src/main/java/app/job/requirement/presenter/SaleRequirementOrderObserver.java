/*
 * Shows the sale-side order detail requested by loadSaleRequirementOrder in
 * RequirementPresenterImpl. Among these observers it is the one path that ends in the view's
 * showSaleOrders. Errors and the request's start and end go through the shared view hooks.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO;

import app.remote.api.ResultSubscriber;

public final class SaleRequirementOrderObserver extends ResultSubscriber<RespSaleRequirementOrderVO> {
    public final RequirementPresenterImpl presenter;

    public SaleRequirementOrderObserver(RequirementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespSaleRequirementOrderVO respSaleRequirementOrderVO) {
        RequirementPresenterImpl.viewOf(presenter).showSaleOrders(respSaleRequirementOrderVO);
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
        // The inherited start handling runs before the view is notified.
        super.onStart();
        RequirementPresenterImpl.viewOf(presenter).onRequestStart();
    }
}
