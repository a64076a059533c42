/*
 * Subscriber for the requirement-file sign-back request. It passes the RespRequirementFileVO to
 * succeessForRequirementFileSignBack and forwards errors, plus the start and end signals, to the
 * RequirementPresenter's view.
 */
package app.job.requirement.presenter;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.requirement.RespRequirementFileVO;

public final class RequirementFileSignBackCallback extends ResultSubscriber<RespRequirementFileVO> {

    private final RequirementPresenter presenter;

    public RequirementFileSignBackCallback(RequirementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespRequirementFileVO t) {
        RequirementPresenter.viewOf(presenter).succeessForRequirementFileSignBack(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        // A failed sign-back goes through the same onCodeError path as the other requirement
        // requests.
        RequirementPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onStart() {
        // The base class's start logic runs first, and then the view is told the request started.
        super.onStart();
        RequirementPresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onComplete() {
        RequirementPresenter.viewOf(presenter).onRequestEnd();
    }
}
