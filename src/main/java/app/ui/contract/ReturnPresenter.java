/*
 * Only fixes Presenter's type parameter to ReturnView; it declares no methods.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface ReturnPresenter extends Presenter<ReturnView> {
}
