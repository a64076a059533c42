/*
 * Follows a batch request for MessagePresenter. On success it shows the view the message item
 * captured at construction, not anything from the BaseVO reply. Start, error and completion go to
 * the view's onRequestStart, onCodeError and onRequestEnd.
 */
package app.messaging;

import com.torvatix.m.BaseVO;
import com.torvatix.m.msg.RespMsgListVO;

import app.ui.contract.MessageListView;

import f.l.a.mvp.MvpView;

import app.remote.api.ResultSubscriber;

public final class MessageItemCallback extends ResultSubscriber<BaseVO> {
  public final MessagePresenter presenter;
  /**
   * Kept from batchOperate's caller so the success path can show it once the reply arrives. If the
   * caller passed null, showMsgItem receives null.
   */
  public final RespMsgListVO.MessageItem item;

  @Override public void onStart() {
    super.onStart();
    MvpView view = MessagePresenter.viewOf(this.presenter);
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

    view.showMsgItem(item);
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

  public MessageItemCallback(MessagePresenter presenter, RespMsgListVO.MessageItem item) {
    this.presenter = presenter;
    this.item = item;
  }
}
