/*
 * Adds nothing but binding Presenter's view type to InvoiceView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface InvoicePresenter extends Presenter<InvoiceView> {
}
