/*
 * Shows the single order fetched by loadRequirementOrder in RequirementPresenterImpl by passing
 * the RespRequirementOrderVO to showRequirementOrders on success. Error codes, request start and
 * request end reach the view through the hooks the observers here share.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.requirement.RespRequirementOrderVO;

import app.remote.api.ResultSubscriber;

public final class RequirementOrderObserver extends ResultSubscriber<RespRequirementOrderVO> {
    public final RequirementPresenterImpl presenter;

    public RequirementOrderObserver(RequirementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespRequirementOrderVO requirementOrderVO) {
        RequirementPresenterImpl.viewOf(presenter).showRequirementOrders(requirementOrderVO);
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
        // Inherited start handling comes before the view's onRequestStart.
        super.onStart();
        RequirementPresenterImpl.viewOf(presenter).onRequestStart();
    }
}
