package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to ActionView. It adds no methods of its own.
 */
public interface ActionPresenter extends Presenter<ActionView> {
}
