/*
 * Closes InviteMeetingListActivity when a close-meeting-list event arrives. The content of the
 * event is not read.
 */
package app.meeting.ui;

import com.torvatix.base.MApplication;
import com.torvatix.m.RxCloseMeetingListItem;
import com.torvatix.v.activity.InviteMeetingListActivity;

import io.reactivex.functions.Consumer;

public final class InviteMeetingListConsumer implements Consumer<RxCloseMeetingListItem> {
    public final InviteMeetingListActivity activity;

    public InviteMeetingListConsumer(InviteMeetingListActivity inviteMeetingListActivity) {
        this.activity = inviteMeetingListActivity;
    }

    @Override
    public final void accept(RxCloseMeetingListItem rxCloseMeetingListItem) {
        // Closing goes through MApplication's finishActivity rather than the activity's own
        // finish.
        MApplication.Companion.getInstance().finishActivity(this.activity);
    }
}
