/*
 * Declares no methods; it fixes Presenter's view type to VersionView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface VersionPresenter extends Presenter<VersionView> {
}
