package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to RequirementView. It adds no methods of its own.
 */
public interface RequirementPresenter extends Presenter<RequirementView> {
}
