package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to RequirementDetailView. It adds no methods of its own.
 */
public interface RequirementDetailPresenter extends Presenter<RequirementDetailView> {
}
