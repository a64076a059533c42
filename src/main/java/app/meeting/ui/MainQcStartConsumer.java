/*
 * Joins a meeting from a start-app event. When MeetingJoinChecker allows it, the event's meeting
 * id and password are wrapped in a ReqHuaWeiMeetingLoginVO and passed to
 * MainActivity.loginMeeting.
 */
package app.meeting.ui;

import com.torvatix.m.ReqHuaWeiMeetingLoginVO;
import com.torvatix.m.RxQCStartAPPItem;
import com.torvatix.v.activity.MainActivity;

import app.util.MeetingJoinChecker;
import io.reactivex.functions.Consumer;

public final class MainQcStartConsumer implements Consumer<RxQCStartAPPItem> {
    public final MainActivity activity;

    public MainQcStartConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(RxQCStartAPPItem rxQCStartAPPItem) {
        // If the checker refuses, the event is dropped with no further action here.
        if (MeetingJoinChecker.INSTANCE.canJoinMeeting(this.activity, true)) {
            MainActivity mainActivity = this.activity;
            mainActivity.loginMeeting(mainActivity, new ReqHuaWeiMeetingLoginVO(rxQCStartAPPItem.getMeetingid(), rxQCStartAPPItem.getPwd(), Integer.valueOf(1), null, 8, null));
        }
    }
}
