/*
 * Ties the Presenter type to a LoginView without adding any methods.
 */
package app.portal.view;

import f.l.a.mvp.Presenter;

public interface LoginPresenter extends Presenter<LoginView> {
}
