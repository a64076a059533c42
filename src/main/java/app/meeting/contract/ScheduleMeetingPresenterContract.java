/*
 * Presenter contract for ScheduleMeetingView, with no methods of its own.
 */
package app.meeting.contract;

import f.l.a.mvp.Presenter;

public interface ScheduleMeetingPresenterContract extends Presenter<ScheduleMeetingView> {

}
