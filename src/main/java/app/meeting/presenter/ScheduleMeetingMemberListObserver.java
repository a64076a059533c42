package app.meeting.presenter;

import app.remote.api.ResultSubscriber;
import app.meeting.contract.ScheduleMeetingView;
import com.torvatix.m.MemberListVO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the reply to getMemberList, which never calls onRequestStart. When no view is attached,
 * the view lookup leads to a NullPointerException.
 */
public final class ScheduleMeetingMemberListObserver extends ResultSubscriber<MemberListVO> {
    public final MeetingPresenter presenter;

    public ScheduleMeetingMemberListObserver(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(MemberListVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
        if (currentViews != null) {
            currentViews.showMemberList(t);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onComplete() {
        ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
        if (currentViews != null) {
            currentViews.onRequestEnd();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Unlike the other observers, this error path only reports to the view and does not call
     * onRequestEnd.
     */
    @Override
    public void onCodeError(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
        if (currentViews != null) {
            currentViews.onCodeError(code, msg);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
