/*
 * Delivers the evaluation list loaded by loadEvaluateList in RequirementPresenterImpl to the view.
 * On success the whole RespEvaluateListVO goes to showEvaluates, and errors and the request's
 * start and end go to the view's shared hooks.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.evaluate.RespEvaluateListVO;

import app.remote.api.ResultSubscriber;

public final class EvaluateListObserver extends ResultSubscriber<RespEvaluateListVO> {
    public final RequirementPresenterImpl presenter;

    public EvaluateListObserver(RequirementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespEvaluateListVO evaluateListVO) {
        RequirementPresenterImpl.viewOf(presenter).showEvaluates(evaluateListVO);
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
        // The inherited onStart runs first, then the view is told the request began.
        super.onStart();
        RequirementPresenterImpl.viewOf(presenter).onRequestStart();
    }
}
