/*
 * Presenter contract for MeetingAccountView; it declares nothing beyond the base Presenter.
 */
package app.meeting.contract;

import f.l.a.mvp.Presenter;

public interface MeetingAccountPresenterContract extends Presenter<MeetingAccountView> {

}
