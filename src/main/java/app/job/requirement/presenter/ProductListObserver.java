/*
 * Receives the product list requested by loadProductList in RequirementPresenterImpl and hands the
 * whole RespProductListVO to the view's showProducts. Error codes and the start and end of the
 * request go to the same view hooks the other observers here use.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.requirement.RespProductListVO;

import app.remote.api.ResultSubscriber;

public final class ProductListObserver extends ResultSubscriber<RespProductListVO> {
    public final RequirementPresenterImpl presenter;

    public ProductListObserver(RequirementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespProductListVO productListVOResp) {
        RequirementPresenterImpl.viewOf(presenter).showProducts(productListVOResp);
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
