/*
 * Reports the password-reset request of VerificationCodePresenter to its view: start and end
 * notices, error codes, and the raw BaseVO on success through showResult, leaving the view to read
 * it.
 */
package app.account;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.BaseVO;

public final class ResetPasswordObserver extends ResultSubscriber<BaseVO> {
    public final VerificationCodePresenter presenter;

    public ResetPasswordObserver(VerificationCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCodeError(int code, String msg) {
        VerificationCodePresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        VerificationCodePresenter.viewOf(presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The base start handling runs before the view is told that the request began.
        VerificationCodePresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO result) {
        VerificationCodePresenter.viewOf(presenter).showResult(result);
    }

}
