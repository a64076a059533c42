/*
 * Declares nothing except binding Presenter's view type to PayoutView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface PayoutPresenter extends Presenter<PayoutView> {
}
