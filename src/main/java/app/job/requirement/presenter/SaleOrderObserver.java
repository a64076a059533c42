/*
 * Unlike the other observers here, it holds the RequirementPresenter interface, so any
 * implementation can be passed in. Its view is looked up through the interface's static viewOf on
 * each callback, and errors, start and end go to the same hooks as elsewhere.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;

/**
 * Reports a BaseVO result to the view of a RequirementPresenter, not
 * RequirementPresenterImpl. Success only hides the loading indicator.
 */
public final class SaleOrderObserver extends ResultSubscriber<BaseVO> {
    public final RequirementPresenter presenter;

    public SaleOrderObserver(RequirementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(BaseVO baseVO) {
        // Unlike CancelOrderObserver, success does not show the empty state.
        RequirementPresenter.viewOf(presenter).hideLoading();
    }

    @Override
    public void onCodeError(int code, String msg) {
        RequirementPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        RequirementPresenter.viewOf(presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        RequirementPresenter.viewOf(presenter).onRequestStart();
    }
}
