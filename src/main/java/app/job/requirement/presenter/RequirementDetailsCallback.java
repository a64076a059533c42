/*
 * Subscriber for the requirement-detail request. It sends the RespRequirementDetailsVO to
 * showDetails and forwards the error code and message, plus the start and end signals, to the view
 * of the RequirementPresenter it holds.
 */
package app.job.requirement.presenter;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.requirement.RespRequirementDetailsVO;

public final class RequirementDetailsCallback extends ResultSubscriber<RespRequirementDetailsVO> {

    private final RequirementPresenter presenter;

    public RequirementDetailsCallback(RequirementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespRequirementDetailsVO t) {
        RequirementPresenter.viewOf(presenter).showDetails(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        RequirementPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onStart() {
        // The base start logic runs before onRequestStart is sent to the view.
        super.onStart();
        RequirementPresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onComplete() {
        // This closes the onRequestStart sent at the beginning of the request.
        RequirementPresenter.viewOf(presenter).onRequestEnd();
    }
}
