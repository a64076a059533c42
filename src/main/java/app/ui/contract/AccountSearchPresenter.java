/*
 * Adds no methods; it binds Presenter's type parameter to AccountSearchView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface AccountSearchPresenter extends Presenter<AccountSearchView> {
}
