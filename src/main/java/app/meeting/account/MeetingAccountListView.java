/*
 * View contract for a meeting account list that adds two outcomes to MvpView: an empty state, or a
 * MeetingAccountListVO to display.
 */
package app.meeting.account;

import com.torvatix.m.video.MeetingAccountListVO;

import f.l.a.mvp.MvpView;

public interface MeetingAccountListView extends MvpView {
    void showEmpty();

    void showAccounts(MeetingAccountListVO accountList);
}
