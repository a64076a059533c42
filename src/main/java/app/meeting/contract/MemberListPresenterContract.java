/*
 * Presenter contract for MemberListView that adds nothing to the base Presenter.
 */
package app.meeting.contract;

import f.l.a.mvp.Presenter;

public interface MemberListPresenterContract extends Presenter<MemberListView> {
}
