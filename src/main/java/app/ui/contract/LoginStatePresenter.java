package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to LoginStateView. It adds no methods of its own.
 */
public interface LoginStatePresenter extends Presenter<LoginStateView> {
}
