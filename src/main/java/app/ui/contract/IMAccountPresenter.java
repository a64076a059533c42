/*
 * Empty contract that binds Presenter's view type to IMAccountView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface IMAccountPresenter extends Presenter<IMAccountView> {
}
