/*
 * Carries the result of MeetingPresenter.updateConf, which adds conference participants, back to
 * the ScheduleMeetingView. The returned detail goes to showScheduleDetail tagged
 * "inviteMeetingMember". Completion calls onRequestEnd, and a code error calls onCodeError
 * followed by onRequestEnd, closing the onRequestStart that updateConf issued. The view is read
 * through MeetingPresenter.currentView inside each callback and a missing view throws a null
 * pointer exception.
 */
package app.meeting.presenter;

import app.meeting.contract.ScheduleMeetingView;
import com.torvatix.m.video.ScheduleMeetingDetailResult;
import com.torvatix.m.video.ScheduleMettingDetailObserver;
import kotlin.jvm.internal.Intrinsics;

public final class InviteMemberObserver extends ScheduleMettingDetailObserver<ScheduleMeetingDetailResult> {
    public final MeetingPresenter presenter;

    public InviteMemberObserver(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ScheduleMeetingDetailResult t) throws Exception {
        Intrinsics.checkParameterIsNotNull(t, "t");
        ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
        if (currentViews != null) {
            // The tag is what separates an invite result from the delete and close results, which
            // use the same showScheduleDetail call.
            currentViews.showScheduleDetail(t, "inviteMeetingMember");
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

    @Override
    public void onCodeError(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
        if (currentViews != null) {
            currentViews.onCodeError(code, msg);
            // A second lookup, so onRequestEnd goes to whichever view is attached after
            // onCodeError returns.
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
