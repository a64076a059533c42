package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to MessageListView. It adds no methods of its own.
 */
public interface MessageListPresenter extends Presenter<MessageListView> {
}
