/*
 * Declares no methods; it binds Presenter's view type to RefreshView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface RefreshPresenter extends Presenter<RefreshView> {
}
