/*
 * Carries the result of MeetingPresenter.modifyConf back to the ScheduleMeetingView. A successful
 * ConfCreateResult goes to updateConfCreateResult. Completion calls onRequestEnd, and a code error
 * calls onCodeError followed by onRequestEnd, closing the onRequestStart that modifyConf made.
 * Each callback reads the view anew through MeetingPresenter.currentView and throws a null pointer
 * exception if the presenter has none.
 */
package app.meeting.presenter;

import app.meeting.contract.ScheduleMeetingView;
import com.torvatix.m.video.ConfCreateObserver;
import com.torvatix.m.video.ConfCreateResult;
import kotlin.jvm.internal.Intrinsics;

public final class ConfCreateNotifyObserver extends ConfCreateObserver<ConfCreateResult> {
    public final MeetingPresenter presenter;

    public ConfCreateNotifyObserver(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ConfCreateResult confCreateResult) throws Exception {
        Intrinsics.checkParameterIsNotNull(confCreateResult, "confCreateResult");
        ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
        if (currentViews != null) {
            // updateConfCreateResult is used here, while ConfCreateResultObserver sends the same
            // result type to showConfCreateResult, so the view can treat an edited conference
            // differently from a cancelled one.
            currentViews.updateConfCreateResult(confCreateResult);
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
            // A second lookup rather than reuse of currentViews, so onRequestEnd reaches the view
            // attached after onCodeError returns.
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
