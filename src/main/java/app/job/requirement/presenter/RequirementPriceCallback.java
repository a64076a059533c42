/*
 * Subscriber for the requirement-price request. It passes the RespRequirementPriceVO to showPrice
 * and forwards errors and the start and end signals to the view of the RequirementPresenter it
 * holds.
 */
package app.job.requirement.presenter;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.requirement.RespRequirementPriceVO;

public final class RequirementPriceCallback extends ResultSubscriber<RespRequirementPriceVO> {

    private final RequirementPresenter presenter;

    public RequirementPriceCallback(RequirementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespRequirementPriceVO t) {
        // The price result is handed to the view unchanged.
        RequirementPresenter.viewOf(presenter).showPrice(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        RequirementPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The base class's start logic runs before the view is told the request has begun.
        RequirementPresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onComplete() {
        RequirementPresenter.viewOf(presenter).onRequestEnd();
    }
}
