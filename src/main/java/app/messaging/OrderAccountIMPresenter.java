package app.messaging;

import com.torvatix.m.OrderAccountIMVO;
import com.torvatix.m.ReqOrderAccountIMVO;

import app.ui.contract.OrderAccountPresenter;
import app.ui.contract.OrderAccountView;

import app.remote.api.RetrofitFactory;
import app.base.BasePresenter;

public final class OrderAccountIMPresenter extends BasePresenter<OrderAccountView>
  implements OrderAccountPresenter {

  // Gives the callbacks of this package access to the protected view.
  public static final OrderAccountView viewOf(OrderAccountIMPresenter presenter) {
    return presenter.getView();
  }

  @Override public void loadOrderAccount(ReqOrderAccountIMVO reqVo) {
    h.a.e_2<OrderAccountIMVO> observable =
      RetrofitFactory.api.getOrderAccount(reqVo)
        .b(h.a.i.b_2.b())
        .a(h.a.a.b.b_2.a());
    OrderAccountCallback callback =
      new OrderAccountCallback(this);
    observable.c(callback);
    // The callback is subscribed before registration. The cast throws ClassCastException unless
    // OrderAccountCallback is also of that type.
    addSubscribe((h.a.b.b_2)callback);
  }
}
