/*
 * Reacts to each RxOpenMeetingListItem event by sending a back press to the activity hosting the
 * owning ConfJoinFragment; the event's contents are ignored.
 */
package app.conf.listeners;

import com.torvatix.m.RxOpenMeetingListItem;
import io.reactivex.functions.Consumer;

public final class BackPressConsumer implements Consumer<RxOpenMeetingListItem> {
    public final ConfJoinFragment owner;

    public BackPressConsumer(ConfJoinFragment joinConfFragment) {
        this.owner = joinConfFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(RxOpenMeetingListItem rxOpenMeetingListItem) {
        ConfJoinFragment.activityOf(owner).onBackPressed();
    }
}
