/*
 * Used by refreshOrder in RequirementPresenterImpl to report a BaseVO status change. Success
 * switches the view to its empty state without reading the body, error codes are passed on, and
 * the request's start and end reach the view's request hooks.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;

public final class ConfirmOrderObserver extends ResultSubscriber<BaseVO> {
    public final RequirementPresenterImpl presenter;

    public ConfirmOrderObserver(RequirementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(BaseVO baseVO) {
        RequirementPresenterImpl.viewOf(presenter).showEmptyState();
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
        // Runs the inherited start handling before signalling the view.
        super.onStart();
        RequirementPresenterImpl.viewOf(presenter).onRequestStart();
    }
}
