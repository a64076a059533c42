package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to MsgConfigView. It adds no methods of its own.
 */
public interface MsgConfigPresenter extends Presenter<MsgConfigView> {
}
