package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to ApplyStateView. It adds no methods of its own.
 */
public interface ApplyStatePresenter extends Presenter<ApplyStateView> {
}
