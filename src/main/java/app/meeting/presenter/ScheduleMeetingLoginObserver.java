package app.meeting.presenter;

import app.remote.api.ResultSubscriber;
import app.meeting.contract.ScheduleMeetingView;
import com.torvatix.m.video.MeetingLoginVO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the reply to huaWeiLogin. It hands the caller's requestId back with the result so the
 * view can tell which login call answered.
 */
public final class ScheduleMeetingLoginObserver extends ResultSubscriber<MeetingLoginVO> {
    public final MeetingPresenter presenter;
    public final int requestId;

    public ScheduleMeetingLoginObserver(MeetingPresenter presenter, int requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override
    public void onSuccees(MeetingLoginVO meetingLoginVO) throws Exception {
        Intrinsics.checkParameterIsNotNull(meetingLoginVO, "meetingLoginVO");
        ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
        if (currentViews != null) {
            currentViews.showMeetingLogin(meetingLoginVO, this.requestId);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Left empty, so this observer calls onRequestEnd only through onCodeError and never after a
     * successful login.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onCodeError(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
        if (currentViews != null) {
            currentViews.onCodeError(code, msg);
            ScheduleMeetingView currentViews2 = MeetingPresenter.currentView(this.presenter);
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
