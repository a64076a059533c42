/*
 * Tracks the tip request started by MeetingPresenter.sendMeetingTip. It shows the request's start
 * and end on the view and, on completion, tells the MeetingAccountView to refresh its account
 * list.
 */
package app.portal.presenter;

import app.meeting.contract.MeetingAccountView;
import app.remote.api.ResultSubscriber;
import com.torvatix.m.BaseVO;
import f.l.a.mvp.MvpView;

public final class MeetingTipSubscriber extends ResultSubscriber<BaseVO> {

    public final MeetingPresenter presenter;

    public MeetingTipSubscriber(MeetingPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onCodeError(int code, String msg) {
        // errors of the tip request are ignored
    }

    @Override
    public void onComplete() {
        // onRequestEnd is called before onAccountListRefresh, so the view hears that the tip
        // request ended before it is asked to refresh.
        MvpView view = MeetingPresenter.viewOf(this.presenter);
        view.onRequestEnd();
        MeetingAccountView accountView = MeetingPresenter.viewOf(this.presenter);
        accountView.onAccountListRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();

        MvpView view = MeetingPresenter.viewOf(this.presenter);
        view.onRequestStart();

    }
}
