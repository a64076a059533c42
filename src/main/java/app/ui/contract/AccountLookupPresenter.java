/*
 * Declares no methods; only ties Presenter's type parameter to AccountLookupView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface AccountLookupPresenter extends Presenter<AccountLookupView> {
}
