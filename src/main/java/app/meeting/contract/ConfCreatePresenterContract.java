/*
 * Presenter contract binding a presenter to ConfCreateView, adding no methods.
 */
package app.meeting.contract;

import f.l.a.mvp.Presenter;

public interface ConfCreatePresenterContract extends Presenter<ConfCreateView> {
}
