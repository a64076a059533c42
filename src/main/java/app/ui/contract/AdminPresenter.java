/*
 * No methods of its own; fixes Presenter's view type to AdminView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface AdminPresenter extends Presenter<AdminView> {
}
