/*
 * Reports the send-code request of VerificationCodePresenter to its view. Unlike
 * ResetPasswordObserver, it drops the BaseVO on success and only calls onDone, so the view learns
 * that the code request succeeded but never sees the body returned.
 */
package app.account;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.BaseVO;

public final class SendCodeObserver extends ResultSubscriber<BaseVO> {
    public final VerificationCodePresenter presenter;

    public SendCodeObserver(VerificationCodePresenter presenter) {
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
        VerificationCodePresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO baseVO) {
        VerificationCodePresenter.viewOf(presenter).onDone();
    }
}
