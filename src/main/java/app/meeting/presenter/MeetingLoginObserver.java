/*
 * Handles the result of HuaweiMeetingPresenter.huaWeiMeetingLogin: a successful login goes to
 * MeetingListView.successForMeetingLogin, and a coded error is reported to the view followed by
 * the end of the request. onComplete does nothing, so on the success path this observer does not
 * call onRequestEnd.
 */
package app.meeting.presenter;

import com.torvatix.m.video.MeetingLoginVO;

import f.l.a.mvp.MvpView;
import app.meeting.contract.MeetingListView;
import app.remote.api.ResultSubscriber;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingLoginObserver extends ResultSubscriber<MeetingLoginVO> {

    public final HuaweiMeetingPresenter presenter;

    public MeetingLoginObserver(HuaweiMeetingPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onCodeError(int errorCode, String msg) {

        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = HuaweiMeetingPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }


        view.onCodeError(errorCode, msg);

        // The view is read again through viewOf before onRequestEnd rather than reusing the
        // earlier reference, and a null view still throws.
        view = HuaweiMeetingPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.onRequestEnd();

    }

    @Override
    public void onSuccees(MeetingLoginVO meetingLoginVO) throws Exception {
        Intrinsics.checkParameterIsNotNull(meetingLoginVO, "meetingLoginVO");
        MeetingListView view = HuaweiMeetingPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.successForMeetingLogin(meetingLoginVO);
    }
}
