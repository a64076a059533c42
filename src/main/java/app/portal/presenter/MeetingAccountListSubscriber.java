/*
 * Passes the outcome of MeetingPresenter.loadMeetingAccounts to the presenter's
 * MeetingAccountView. The account list goes to showMeetingAccounts, errors go to onCodeError, and
 * the request's start and end go to onRequestStart and onRequestEnd.
 */
package app.portal.presenter;

import app.meeting.contract.MeetingAccountView;
import app.remote.api.ResultSubscriber;
import com.torvatix.m.video.MeetingAccountListVO;
import f.l.a.mvp.MvpView;

public final class MeetingAccountListSubscriber extends ResultSubscriber<MeetingAccountListVO> {


    public final MeetingPresenter presenter;

    public MeetingAccountListSubscriber(MeetingPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccees(MeetingAccountListVO t) {
        MeetingAccountView view2 = MeetingPresenter.viewOf(this.presenter);
        view2.showMeetingAccounts(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        // The MeetingAccountView returned by viewOf is held as its MvpView supertype, since
        // onCodeError, onRequestStart and onRequestEnd are all MvpView methods.
        MvpView view = MeetingPresenter.viewOf(this.presenter);
        view.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = MeetingPresenter.viewOf(this.presenter);
        view.onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpView view = MeetingPresenter.viewOf(this.presenter);
        view.onRequestStart();
    }
}
