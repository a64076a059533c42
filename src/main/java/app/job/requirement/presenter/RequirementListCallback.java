/*
 * Subscriber for the first requirement-list load. It gives the RespRequirementListVO to
 * showRequirements and forwards errors and the request end to the RequirementPresenter's view.
 */
package app.job.requirement.presenter;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.requirement.RespRequirementListVO;

public final class RequirementListCallback extends ResultSubscriber<RespRequirementListVO>{

    private final RequirementPresenter presenter;

    public RequirementListCallback(RequirementPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 请求成功
     */
    @Override
    public void onSuccees(RespRequirementListVO t) {
        RequirementPresenter.viewOf(presenter).showRequirements(t);
    }

    /**
     * 请求错误
     */
    @Override
    public void onCodeError(int code, String msg) {
        RequirementPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    /**
     * 请求开始
     */
    @Override
    public void onStart() {
        // Only the base start logic runs here. Unlike the detail, price, file and sign-back
        // callbacks, no onRequestStart reaches the view.
        super.onStart();
    }

    /**
     * 请求结束
     */
    @Override
    public void onComplete() {
        // The view gets onRequestEnd even though this callback never sent onRequestStart.
        RequirementPresenter.viewOf(presenter).onRequestEnd();
    }
}
