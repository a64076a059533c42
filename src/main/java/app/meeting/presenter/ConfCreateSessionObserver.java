/*
 * Delivers the create-conference result from ConferenceCreatePresenter.createConf to the
 * ConfCreateView. Success goes to successForCreateConf and completion to onRequestEnd. A code
 * error goes to onCodeError and then onRequestEnd, which closes the onRequestStart that createConf
 * made before subscribing. The view is read through ConferenceCreatePresenter.currentView inside
 * each callback, so these throw a null pointer exception when the presenter has no view.
 */
package app.meeting.presenter;

import app.meeting.contract.ConfCreateView;
import com.torvatix.m.video.ConfCreateObserver;
import com.torvatix.m.video.ConfCreateResult;
import kotlin.jvm.internal.Intrinsics;

public final class ConfCreateSessionObserver extends ConfCreateObserver<ConfCreateResult> {
    public final ConferenceCreatePresenter conference;

    public ConfCreateSessionObserver(ConferenceCreatePresenter conference) {
        this.conference = conference;
    }

    @Override
    public void onSuccees(ConfCreateResult confCreateResult) throws Exception {
        Intrinsics.checkParameterIsNotNull(confCreateResult, "confCreateResult");
        ConfCreateView currentViews = ConferenceCreatePresenter.currentView(this.conference);
        if (currentViews != null) {
            currentViews.successForCreateConf(confCreateResult);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onComplete() {
        ConfCreateView currentViews = ConferenceCreatePresenter.currentView(this.conference);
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
        ConfCreateView currentViews = ConferenceCreatePresenter.currentView(this.conference);
        if (currentViews != null) {
            currentViews.onCodeError(code, msg);
            // Looked up again after onCodeError, so onRequestEnd goes to whichever view is
            // attached once the error was shown.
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
