/*
 * Delivers the meeting login result from ConferenceCreatePresenter to the ConfCreateView. A
 * success goes to successForMeetingLogin, and a code error goes to onCodeError followed by
 * onRequestEnd. Each callback fetches the view through ConferenceCreatePresenter.currentView and
 * throws a null pointer exception if none is attached.
 */
package app.meeting.presenter;

import app.remote.api.ResultSubscriber;
import app.meeting.contract.ConfCreateView;
import com.torvatix.m.video.MeetingLoginVO;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingLoginSessionObserver extends ResultSubscriber<MeetingLoginVO> {
    public final ConferenceCreatePresenter conference;

    public MeetingLoginSessionObserver(ConferenceCreatePresenter conference) {
        this.conference = conference;
    }

    @Override
    public void onSuccees(MeetingLoginVO meetingLoginVO) throws Exception {
        Intrinsics.checkParameterIsNotNull(meetingLoginVO, "meetingLoginVO");
        ConfCreateView currentViews = ConferenceCreatePresenter.currentView(this.conference);
        if (currentViews != null) {
            currentViews.successForMeetingLogin(meetingLoginVO);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Left empty, so after a success this observer never calls onRequestEnd. Only the error path
     * ends the request the presenter opened with onRequestStart.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onCodeError(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ConfCreateView currentViews = ConferenceCreatePresenter.currentView(this.conference);
        if (currentViews != null) {
            currentViews.onCodeError(code, msg);
            ConfCreateView currentViews2 = ConferenceCreatePresenter.currentView(this.conference);
            if (currentViews2 != null) {
                currentViews2.onRequestEnd();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
