/*
 * Handles the reply of MeetingPresenter.getConf, which calls deleteConference, and forwards it to
 * the ScheduleMeetingView the presenter currently holds. Completion calls onRequestEnd, and a code
 * error calls onCodeError and then onRequestEnd, so both callbacks close the onRequestStart that
 * getConf issued. No view is stored. Each callback reads it through MeetingPresenter.currentView
 * and throws a null pointer exception when it is null.
 */
package app.meeting.presenter;

import app.meeting.contract.ScheduleMeetingView;
import com.torvatix.m.video.ConfCreateObserver;
import com.torvatix.m.video.ConfCreateResult;
import kotlin.jvm.internal.Intrinsics;

public final class ConfCreateResultObserver extends ConfCreateObserver<ConfCreateResult> {
    public final MeetingPresenter presenter;

    public ConfCreateResultObserver(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the cancelled conference with showConfCreateResult, not with the updateConfCreateResult
     * path that modifyConf uses.
     */
    @Override
    public void onSuccees(ConfCreateResult confCreateResult) throws Exception {
        Intrinsics.checkParameterIsNotNull(confCreateResult, "confCreateResult");
        ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
        if (currentViews != null) {
            currentViews.showConfCreateResult(confCreateResult);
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
            // The error code and message are passed to the view unchanged. The request is then
            // ended through a fresh currentView lookup, which throws if the view went away during
            // onCodeError.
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
