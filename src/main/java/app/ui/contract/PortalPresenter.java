/*
 * Empty contract that binds Presenter's type parameter to PortalView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface PortalPresenter extends Presenter<PortalView> {
}
