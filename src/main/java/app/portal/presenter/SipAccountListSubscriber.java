/*
 * Passes the result of SipAccountPresenter.loadSipUserAccountList to the presenter's
 * MeetingAccountListView. The accounts go to showAccounts, an error code and message go to
 * onCodeError, and the request's start and end go to onRequestStart and onRequestEnd.
 */
package app.portal.presenter;

import app.meeting.account.MeetingAccountListView;
import app.remote.api.ResultSubscriber;
import com.torvatix.m.video.MeetingAccountListVO;
import f.l.a.mvp.MvpView;

public final class SipAccountListSubscriber extends ResultSubscriber<MeetingAccountListVO> {
    public final SipAccountPresenter presenter;

    @Override
    public void onSuccees(MeetingAccountListVO t) {
        MeetingAccountListView accountListView = SipAccountPresenter.viewOf(this.presenter);
        // SipAccountPageSubscriber also calls showAccounts, so the view cannot tell a list result
        // from a page result by the callback alone.
        accountListView.showAccounts(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        MvpView view = SipAccountPresenter.viewOf(this.presenter);
        view.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = SipAccountPresenter.viewOf(this.presenter);
        view.onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpView view = SipAccountPresenter.viewOf(this.presenter);
        view.onRequestStart();
    }

    public SipAccountListSubscriber(SipAccountPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
