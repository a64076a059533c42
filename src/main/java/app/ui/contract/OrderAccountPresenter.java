/*
 * One call that loads an order account from a ReqOrderAccountIMVO request.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;
import com.torvatix.m.ReqOrderAccountIMVO;

/**
 * Presenter contract bound to OrderAccountView.
 */
public interface OrderAccountPresenter extends Presenter<OrderAccountView> {
    void loadOrderAccount(ReqOrderAccountIMVO reqVo);
}
