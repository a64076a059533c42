/*
 * Only fixes Presenter's type parameter to ObjectView; it declares no methods.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface ObjectPresenter extends Presenter<ObjectView> {
}
