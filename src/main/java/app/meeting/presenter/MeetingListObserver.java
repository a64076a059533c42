/*
 * Handles the meeting list response for HuaweiMeetingPresenter. onNext pulls the body and the HTTP
 * Date header and passes both to MeetingListView.showMeetingList, onError reports a failure to the
 * view, and onComplete ends the request.
 */
package app.meeting.presenter;

import com.torvatix.m.video.MeetingListResult;

import f.l.a.mvp.MvpView;
import app.meeting.contract.MeetingListView;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingListObserver extends io.reactivex.subscribers.DisposableSubscriber<Response<MeetingListResult>> {


    public final HuaweiMeetingPresenter presenter;

    public MeetingListObserver(HuaweiMeetingPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<MeetingListResult> response) {
        // A null response is dropped without touching the view.
        if (response == null) return;
        MeetingListView view = HuaweiMeetingPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Retrofit gives a null body for unsuccessful HTTP responses, and that null reaches
        // showMeetingList unchanged.
        MeetingListResult result = response.body();
        String date = response.headers().get("Date");
        // A response lacking a Date header ends in NullPointerException instead of a view update.
        if(date == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.showMeetingList(result, date);
    }

    @Override
    public void onError(Throwable e) {
        MvpView view = HuaweiMeetingPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.onCodeError(0, "");
    }

    @Override
    public void onComplete() {
        MvpView view = HuaweiMeetingPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.onRequestEnd();
    }
}
