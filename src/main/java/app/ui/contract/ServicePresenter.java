/*
 * Empty contract binding Presenter's view type to ServiceView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface ServicePresenter extends Presenter<ServiceView> {
}
