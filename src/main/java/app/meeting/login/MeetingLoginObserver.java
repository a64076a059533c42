/*
 * Handles the meeting-login response for a MeetingLoginPresenter's view. The start and end
 * callbacks bracket the request, and code errors pass through. A successful response is checked
 * for a meeting password. Without one, it is reported as an error. With one, the password is
 * written into the original request object, and that request and the response go to
 * showMeetingLogin.
 */
package app.meeting.login;

import com.torvatix.m.ReqHuaWeiMeetingLoginVO;
import com.torvatix.m.video.MeetingLoginVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MeetingLoginObserver extends ResultSubscriber<MeetingLoginVO> {
    public final MeetingLoginPresenter presenter;
    public final ReqHuaWeiMeetingLoginVO request;

    public MeetingLoginObserver(MeetingLoginPresenter presenter,ReqHuaWeiMeetingLoginVO request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onCodeError(int errorType, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MeetingLoginPresenter.access$viewOf(this.presenter).onCodeError(errorType,msg);
    }

    @Override
    public void onComplete() {
        MeetingLoginPresenter.access$viewOf(this.presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        MeetingLoginPresenter.access$viewOf(this.presenter).onRequestStart();
    }

    @Override
    public void onSuccees(MeetingLoginVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        String meetingPassword = (t.getMeetingPassword());
        // A null or whitespace-only password, such as "   ", takes the error path with code -1 and
        // a fixed "meeting has ended" message, so showMeetingLogin is never called for it.
        if(meetingPassword == null|| StringsKt.isBlank(meetingPassword) ){
            MeetingLoginPresenter.access$viewOf(this.presenter).onCodeError(-1,"会议已结束");
        }else{
            // Changes the request object passed to login, so the caller's reqVO carries the
            // password after this point.
            this.request.setPassWord((t.getMeetingPassword()));
            MeetingLoginPresenter.access$viewOf(this.presenter).showMeetingLogin(this.request, t);
        }
    }
}
