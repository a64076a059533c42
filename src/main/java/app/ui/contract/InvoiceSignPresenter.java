/*
 * Only ties Presenter's type parameter to InvoiceSignView; it declares no methods.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface InvoiceSignPresenter extends Presenter<InvoiceSignView> {
}
