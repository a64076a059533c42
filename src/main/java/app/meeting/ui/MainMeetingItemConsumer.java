/*
 * Starts a video meeting for a selected MeetingItem, using MainActivity itself as the context. It
 * passes no SIP list and no without-SIP flag, and passes TRUE in the fifth argument next to the
 * item.
 */
package app.meeting.ui;

import com.torvatix.v.activity.MainActivity;
import com.torvatix.v.fragment.video.adapter.MeetingItem;

import io.reactivex.functions.Consumer;

public final class MainMeetingItemConsumer implements Consumer<MeetingItem> {
    public final MainActivity activity;

    public MainMeetingItemConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(MeetingItem meetingItem) {
        MainActivity mainActivity = this.activity;
        mainActivity.startMeeting(mainActivity, true, null, null, Boolean.valueOf(true), meetingItem);
    }
}
