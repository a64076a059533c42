package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;

/**
 * Reports a BaseVO result to the view of a RequirementDetailPresenter, not
 * RequirementPresenterImpl. Success only hides the loading indicator.
 */
public final class SaleOrderObserver extends ResultSubscriber<BaseVO> {
    public final RequirementDetailPresenter presenter;

    public SaleOrderObserver(RequirementDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(BaseVO baseVO) {
        RequirementDetailPresenter.viewOf(presenter).hideLoading();
    }

    @Override
    public void onCodeError(int code, String msg) {
        RequirementDetailPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        RequirementDetailPresenter.viewOf(presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        RequirementDetailPresenter.viewOf(presenter).onRequestStart();
    }
}
