/*
 * Empty contract fixing Presenter's view type to LaunchView, which LaunchPagePresenter implements.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface LaunchPresenter extends Presenter<LaunchView> {
}
