/*
 * Declares no methods; it fixes Presenter's view type to PrivateFileUrlView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface PrivateFileUrlPresenter extends Presenter<PrivateFileUrlView> {
}
