/*
 * Declares no methods; it binds Presenter's view type to MeetingLoginView.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;

public interface MeetingLoginPresenter extends Presenter<MeetingLoginView> {
}
