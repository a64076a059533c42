package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to OrderAccountView. It adds no methods of its own.
 */
public interface OrderAccountPresenter extends Presenter<OrderAccountView> {
}
