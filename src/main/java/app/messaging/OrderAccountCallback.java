/*
 * Connects an order-account lookup to the view of an OrderAccountIMPresenter. The view is told
 * when the request starts, receives the OrderAccountIMVO through showOrderAccount, gets error
 * codes through onCodeError, and is told when the stream completes.
 */
package app.messaging;

import com.torvatix.m.OrderAccountIMVO;

import app.ui.contract.OrderAccountView;

import f.l.a.mvp.MvpView;

import app.remote.api.ResultSubscriber;

public final class OrderAccountCallback extends ResultSubscriber<OrderAccountIMVO> {
  public final OrderAccountIMPresenter presenter;

  @Override public void onStart() {
    super.onStart();
    MvpView view = OrderAccountIMPresenter.viewOf(this.presenter);
    // Each hook looks the view up again through viewOf. It throws NullPointerException if the
    // presenter holds no view at that moment.
    if(view == null) {
      throw new NullPointerException();
    }

    view.onRequestStart();
  }

  @Override public void onSuccees(OrderAccountIMVO t) {
    OrderAccountView view = OrderAccountIMPresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.showOrderAccount(t);
  }

  @Override public void onCodeError(int code, String msg) {
    MvpView view = OrderAccountIMPresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.onCodeError(code, msg);
  }

  @Override public void onComplete() {
    MvpView view = OrderAccountIMPresenter.viewOf(this.presenter);
    if(view == null) {
      throw new NullPointerException();
    }

    view.onRequestEnd();
  }

  public OrderAccountCallback(OrderAccountIMPresenter presenter) {
    this.presenter = presenter;
  }
}
