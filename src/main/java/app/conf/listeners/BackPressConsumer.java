package app.conf.listeners;

import com.torvatix.m.RxOpenMeetingListItem;
import h.a.d.f_2;

public final class BackPressConsumer<T> implements f_2<RxOpenMeetingListItem> {
    public final JoinConfFragment owner;

    public BackPressConsumer(JoinConfFragment joinConfFragment) {
        this.owner = joinConfFragment;
    }

    @Override // h.a.d.f_2
    public final void accept(RxOpenMeetingListItem rxOpenMeetingListItem) {
        // Any open-meeting-list item, whatever its contents, triggers the host activity's back
        // press.
        JoinConfFragment.activityOf(owner).onBackPressed();
    }
}
