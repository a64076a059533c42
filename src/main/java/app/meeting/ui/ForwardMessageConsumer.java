/*
 * Opens the share flow of SearchAccountListActivity from the context carried by a forward-message
 * event. A single stateless INSTANCE serves every event.
 */
package app.meeting.ui;

import com.netease.nim.uikit.business.session.actions.RxForwardMessageItem;
import com.torvatix.v.activity.SearchAccountListActivity;

import androidx.fragment.app.FragmentActivity;
import io.reactivex.functions.Consumer;

public final class ForwardMessageConsumer implements Consumer<RxForwardMessageItem> {
    public static final ForwardMessageConsumer INSTANCE = new ForwardMessageConsumer();

    @Override
    public final void accept(RxForwardMessageItem rxForwardMessageItem) {
        SearchAccountListActivity.Launcher companion = SearchAccountListActivity.Launcher;
        // The context must be a FragmentActivity: another type fails the cast with a
        // ClassCastException, and null throws a NullPointerException.
        FragmentActivity context = (FragmentActivity) rxForwardMessageItem.getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        // Only the context varies; the other share arguments are fixed.
        companion.startShare(context, null, "", false);
    }
}
