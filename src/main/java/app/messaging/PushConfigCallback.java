/*
 * Carries a push-config fetch from PushConfigPresenter to its MsgConfigView. The view is told when
 * the request starts, receives the RespMsgConfigVO through showMsgConfig, gets error codes through
 * onCodeError, and is told when the request ends.
 */
package app.messaging;

import com.torvatix.m.msg.RespMsgConfigVO;

import app.ui.contract.MsgConfigView;

import f.l.a.mvp.MvpView;

import app.remote.api.ResultSubscriber;

public final class PushConfigCallback extends ResultSubscriber<RespMsgConfigVO> {
  public final PushConfigPresenter presenter;

  @Override public void onStart() {
    super.onStart();
    MvpView view = PushConfigPresenter.viewOf(this.presenter);
    // Throws NullPointerException, rather than skipping the call, if the presenter has no view
    // when this hook runs.
    if(view == null) {
      throw new NullPointerException();
    }

    view.onRequestStart();
  }

  @Override public void onSuccees(RespMsgConfigVO t) {
    MsgConfigView view = PushConfigPresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.showMsgConfig(t);
  }

  @Override public void onCodeError(int code, String msg) {
    MvpView view = PushConfigPresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.onCodeError(code, msg);
  }

  @Override public void onComplete() {
    MvpView view = PushConfigPresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.onRequestEnd();
  }

  public PushConfigCallback(PushConfigPresenter presenter) {
    this.presenter = presenter;
  }
}
