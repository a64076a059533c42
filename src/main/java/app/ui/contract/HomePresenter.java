/*
 * Only binds Presenter's type parameter to HomeView; it declares no methods.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface HomePresenter extends Presenter<HomeView> {
}
