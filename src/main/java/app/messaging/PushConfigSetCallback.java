/*
 * Reports a push-config save to the MsgConfigView. On success it calls showMessage with the type
 * and on/off value taken from the saved request. Start, error codes and completion go to the
 * view's request hooks.
 */
package app.messaging;

import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqPushConfigVO;

import app.ui.contract.MsgConfigView;

import f.l.a.mvp.MvpView;

import app.remote.api.ResultSubscriber;

public final class PushConfigSetCallback extends ResultSubscriber<BaseVO> {
  public final PushConfigPresenter presenter;
  public final ReqPushConfigVO config;

  @Override public void onStart() {
    super.onStart();
    MvpView view = PushConfigPresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.onRequestStart();
  }

  @Override public void onSuccees(BaseVO t) {
    MsgConfigView view = PushConfigPresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    // Both values come from the request, not the reply. For example, a request with onOff 1 gives
    // showMessage(type, 1), whatever the server returned in t.
    String type = config.getType();
    Integer onOff = config.getOnOff();
    // A null onOff throws NullPointerException before showMessage, so the view is not updated.
    if(onOff == null) {
      throw new NullPointerException();
    }

    view.showMessage(type, onOff.intValue());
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

  public PushConfigSetCallback(PushConfigPresenter presenter, ReqPushConfigVO config) {
    this.presenter = presenter;
    this.config = config;
  }
}
