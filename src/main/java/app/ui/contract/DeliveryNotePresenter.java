package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to DeliveryNoteView. It adds no methods of its own.
 */
public interface DeliveryNotePresenter extends Presenter<DeliveryNoteView> {
}
