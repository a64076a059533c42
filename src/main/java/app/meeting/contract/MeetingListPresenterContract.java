/*
 * Presenter contract tying a presenter to MeetingListView, with no extra methods.
 */
package app.meeting.contract;

import f.l.a.mvp.Presenter;

public interface  MeetingListPresenterContract extends Presenter<MeetingListView> {

}
