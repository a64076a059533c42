/*
 * Subscriber for the requirement-list reload. It matches the first-load callback step for step and
 * also ends in showRequirements, so the view gets both results through the same method.
 */
package app.job.requirement.presenter;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.requirement.RespRequirementListVO;

public final class RequirementListReloadCallback extends ResultSubscriber<RespRequirementListVO> {

    private final RequirementPresenter presenter;

    public RequirementListReloadCallback(RequirementPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 请求成功
     */
    @Override
    public void onSuccees(RespRequirementListVO t) {
        // Reloaded data replaces what is shown through the same showRequirements call as the first
        // load.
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
        // Only the base start logic runs; the view gets no onRequestStart for a reload.
        super.onStart();
    }

    /**
     * 请求结束
     */
    @Override
    public void onComplete() {
        // The end signal is sent the same way as for the first list load.
        RequirementPresenter.viewOf(presenter).onRequestEnd();
    }
}
