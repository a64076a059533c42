/*
 * Delivers a message page to the view together with the message type of the request that produced
 * it. Errors go to onCodeError and completion to onRequestEnd. onStart is not overridden, so the
 * view gets no start hook from this callback.
 */
package app.messaging;

import com.torvatix.m.ReqMsgVO;
import com.torvatix.m.msg.RespMsgListVO;

import app.ui.contract.MessageListView;

import f.l.a.mvp.MvpView;

import app.remote.api.ResultSubscriber;

public final class MessageListCallback extends ResultSubscriber<RespMsgListVO> {
  public final MessagePresenter presenter;
  public final ReqMsgVO request;

  @Override public void onSuccees(RespMsgListVO t) {
    MessageListView view = MessagePresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    // Reads the type from the stored request rather than the response, so each page is labelled
    // with the type that was asked for.
    view.showMsgList(t, request.getMessageType());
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

  public MessageListCallback(MessagePresenter presenter, ReqMsgVO request) {
    this.presenter = presenter;
    this.request = request;
  }
}
