/*
 * Starts a new conference from a create-video-conference event. It raises START_MEETING, then
 * passes the event's context, video flag and SIP list to MainActivity.startMeeting, with the last
 * three arguments null.
 */
package app.meeting.ui;

import com.torvatix.m.RxCreateVideoConfItem;
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction;
import com.torvatix.v.activity.MainActivity;

import io.reactivex.functions.Consumer;

public final class MainCreateVideoConfConsumer implements Consumer<RxCreateVideoConfItem> {
    public final MainActivity activity;

    public MainCreateVideoConfConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(RxCreateVideoConfItem rxCreateVideoConfItem) {
        // Set before startMeeting so that MainJoinConfConsumer sees it when the join result
        // arrives.
        HuaWeiMeetingAction.START_MEETING = Boolean.valueOf(true);
        this.activity.startMeeting(rxCreateVideoConfItem.getContext(), rxCreateVideoConfItem.isVideo(), rxCreateVideoConfItem.getSipList(), null, null, null);
    }
}
