/*
 * Delivers a fetched KeyBean, or a server error code and message, to the LoginPresenter's view.
 * This observer overrides neither onStart nor onComplete, so the view gets no request start or end
 * notice for this call.
 */
package app.account;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.KeyBean;

public final class KeyBeanObserver extends ResultSubscriber<KeyBean> {
    public final LoginPresenter presenter;

    public KeyBeanObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(KeyBean keyBean) {
        LoginPresenter.viewOf(presenter).showKey(keyBean);
    }

    @Override
    public void onCodeError(int code, String msg) {
        LoginPresenter.viewOf(presenter).onCodeError(code, msg);
    }
}
