/*
 * Only binds Presenter's view type to ToggleView; it has no methods.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface TogglePresenter extends Presenter<ToggleView> {
}
