/*
 * Subscriber for the private-file URL request. It passes the RespPrivateFileUrlVO to
 * succeessPrivateFileUrlList and sends errors and the start and end signals to the view of the
 * RequirementPresenter it holds.
 */
package app.job.requirement.presenter;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;

public final class RequirementFileUrlCallback extends ResultSubscriber<RespPrivateFileUrlVO> {

    private final RequirementPresenter presenter;

    public RequirementFileUrlCallback(RequirementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespPrivateFileUrlVO t) {
        // A single response object carries the reply for the whole batch of file requests that
        // loadPrivateFileUrls sent.
        RequirementPresenter.viewOf(presenter).succeessPrivateFileUrlList(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        RequirementPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is notified only after the base class's onStart has run.
        RequirementPresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onComplete() {
        RequirementPresenter.viewOf(presenter).onRequestEnd();
    }
}
