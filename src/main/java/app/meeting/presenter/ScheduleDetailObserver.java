/*
 * Receives the raw Retrofit Response from MeetingPresenter.getScheduleDetail and passes the detail
 * body and the response's Date header to updateScheduleDetail. It extends RxJava's
 * DisposableSubscriber directly, so it handles onNext and onError itself instead of overriding
 * onSuccees and onCodeError. Every callback reads the view through MeetingPresenter.currentView
 * and throws a null pointer exception when none is attached.
 */
package app.meeting.presenter;

import app.meeting.contract.ScheduleMeetingView;
import com.torvatix.m.video.ScheduleMeetingDetailResult;
import io.reactivex.subscribers.DisposableSubscriber;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ScheduleDetailObserver extends DisposableSubscriber<Response<ScheduleMeetingDetailResult>> {
    public final MeetingPresenter presenter;

    public ScheduleDetailObserver(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
        if (currentViews != null) {
            // The throwable is not forwarded. The view only receives code 0, whatever the cause of
            // the failure.
            currentViews.onCodeError(0, "");
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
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
    public void onNext(Response<ScheduleMeetingDetailResult> response) {
        // A null response is skipped. body() may itself be null, which Retrofit returns for
        // non-successful HTTP statuses, and it is passed on as is.
        if (response != null) {
            ScheduleMeetingView currentViews = MeetingPresenter.currentView(this.presenter);
            if (currentViews != null) {
                ScheduleMeetingDetailResult body = response.body();
                // The server's "Date" header is passed along with the detail
                String str = response.headers().get("Date");
                // A response without a Date header makes the lookup return null, which throws
                // instead of updating the view.
                if (str != null) {
                    currentViews.updateScheduleDetail(body, str);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
