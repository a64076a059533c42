/*
 * Declares no methods; it ties Presenter's type parameter to SigningView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface SigningPresenter extends Presenter<SigningView> {
}
