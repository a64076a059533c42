/*
 * Passes a LoginVO from MessagePresenter's status request to the view via showLogin, and forwards
 * error codes to onCodeError. It overrides neither onStart nor onComplete, so the view gets no
 * request start or end hooks from it.
 */
package app.messaging;

import com.torvatix.m.login.LoginVO;

import app.ui.contract.MessageListView;

import f.l.a.mvp.MvpView;

import app.remote.api.ResultSubscriber;

public final class LoginCallback extends ResultSubscriber<LoginVO> {
  public final MessagePresenter presenter;

  @Override public void onSuccees(LoginVO t) {
    MessageListView view = MessagePresenter.viewOf(this.presenter);
    // Throws NullPointerException, rather than skipping the update, when the presenter holds no
    // view.
    if(view == null) {
      throw new NullPointerException();
    }

    view.showLogin(t);
  }

  @Override public void onCodeError(int code, String msg) {
    MvpView view = MessagePresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.onCodeError(code, msg);
  }

  public LoginCallback(MessagePresenter presenter) {
    this.presenter = presenter;
  }
}
