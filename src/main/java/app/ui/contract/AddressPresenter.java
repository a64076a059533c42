/*
 * Empty contract; it only fixes Presenter's view type to AddressView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface AddressPresenter extends Presenter<AddressView> {
}
