/*
 * Used by closeOrder in RequirementPresenterImpl to follow one BaseVO status change. The request's
 * start and end drive the view's request hooks and error codes are passed on unchanged. Any
 * success shows the view's empty state without reading the response body.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;

public final class CancelOrderObserver extends ResultSubscriber<BaseVO> {
    public final RequirementPresenterImpl presenter;

    public CancelOrderObserver(RequirementPresenterImpl presenter) {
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
        // ResultSubscriber's own start handling runs before the view hears of the request.
        super.onStart();
        RequirementPresenterImpl.viewOf(presenter).onRequestStart();
    }
}
