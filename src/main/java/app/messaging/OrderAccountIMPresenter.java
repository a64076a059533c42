/*
 * Loads order-account data for an OrderAccountView. loadOrderAccount runs getOrderAccountIMModel
 * on the RxJava io scheduler, observes on the main thread, and hands results to an
 * OrderAccountCallback, which reaches the view through viewOf.
 */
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
    io.reactivex.Flowable<OrderAccountIMVO> observable =
      RetrofitFactory.api.getOrderAccountIMModel(reqVo)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    OrderAccountCallback callback =
      new OrderAccountCallback(this);
    observable.subscribeWith(callback);
    // Registered with the base presenter after the subscription has already started.
    addSubscribe((io.reactivex.disposables.Disposable)callback);
  }
}
