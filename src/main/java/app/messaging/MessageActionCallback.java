/*
 * Follows a single-message action for MessagePresenter. The view's onRequestStart runs when the
 * subscription starts. A successful reply makes the view refresh, and the reply's contents are
 * ignored. Error codes go to onCodeError, and onComplete ends the request on the view.
 */
package app.messaging;

import com.torvatix.m.BaseVO;

import app.ui.contract.MessageListView;

import f.l.a.mvp.MvpView;

import app.remote.api.ResultSubscriber;

public final class MessageActionCallback extends ResultSubscriber<BaseVO> {
  public final MessagePresenter presenter;

  @Override public void onStart() {
    super.onStart();
    MvpView view = MessagePresenter.viewOf(this.presenter);
    // Each hook fetches the view again through viewOf and throws NullPointerException if none is
    // attached.
    if(view == null) {
      throw new NullPointerException();
    }

    view.onRequestStart();
  }

  @Override public void onSuccees(BaseVO t) {
    MessageListView view = MessagePresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.refresh();
  }

  @Override public void onCodeError(int code, String msg) {
    MvpView view = MessagePresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.onCodeError(code, msg);
  }

  @Override public void onComplete() {
    MvpView view = MessagePresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.onRequestEnd();
  }

  public MessageActionCallback(MessagePresenter presenter) {
    this.presenter = presenter;
  }
}
