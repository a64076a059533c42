/*
 * Binds the generic Presenter contract to MeetingAccountListView and adds no methods of its own.
 */
package app.meeting.account;

import f.l.a.mvp.Presenter;

public interface MeetingAccountListPresenterContract extends Presenter<MeetingAccountListView> {
}
