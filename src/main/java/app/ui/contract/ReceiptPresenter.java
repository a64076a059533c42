package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to ReceiptView. It adds no methods of its own.
 */
public interface ReceiptPresenter extends Presenter<ReceiptView> {
}
