/*
 * Tracks the tip request from SipAccountPresenter.sendMeetingTip. The view sees the request start
 * and end, and on completion showEmpty is called on the MeetingAccountListView.
 */
package app.portal.presenter;

import app.meeting.account.MeetingAccountListView;
import app.remote.api.ResultSubscriber;
import com.torvatix.m.BaseVO;
import f.l.a.mvp.MvpView;

public final class SipTipSubscriber extends ResultSubscriber<BaseVO> {


    public final SipAccountPresenter presenter;

    @Override
    public void onCodeError(int code, String msg) {
        // errors of the tip request are ignored
    }

    @Override
    public void onComplete() {
        MvpView view = SipAccountPresenter.viewOf(this.presenter);
        view.onRequestEnd();
        // The view is fetched a second time through viewOf as the MeetingAccountListView to reach
        // showEmpty. That call comes only after onRequestEnd.
        MeetingAccountListView accountListView = SipAccountPresenter.viewOf(this.presenter);
        accountListView.showEmpty();
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpView view = SipAccountPresenter.viewOf(this.presenter);
        view.onRequestStart();
    }

    public SipTipSubscriber(SipAccountPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
