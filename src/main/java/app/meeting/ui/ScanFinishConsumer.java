/*
 * Finishes ScanActivity when an open-meeting-list event arrives; the event's content is not used.
 */
package app.meeting.ui;

import com.torvatix.m.RxOpenMeetingListItem;
import com.torvatix.v.activity.ScanActivity;

import io.reactivex.functions.Consumer;

public final class ScanFinishConsumer implements Consumer<RxOpenMeetingListItem> {
    public final ScanActivity activity;

    public ScanFinishConsumer(ScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public final void accept(RxOpenMeetingListItem rxOpenMeetingListItem) {
        this.activity.finish();
    }
}
