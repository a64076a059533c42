package app.meeting.ui;

import com.netease.nim.uikit.business.session.actions.RxForwardMessageItem;
import com.torvatix.v.activity.SearchAccountListActivity;

import d.k.a.i_2;
import h.a.d.f_2;

/**
 * A shared instance that keeps no state; it opens the share screen for a forwarded message.
 */
public final class ForwardMessageConsumer<T> implements f_2<RxForwardMessageItem> {
    public static final ForwardMessageConsumer INSTANCE = new ForwardMessageConsumer<>();

    @Override
    public final void accept(RxForwardMessageItem rxForwardMessageItem) {
        SearchAccountListActivity.Companion companion = SearchAccountListActivity.launcher;
        i_2 context = (i_2) rxForwardMessageItem.getContext();
        // A missing context fails with NullPointerException before any screen is launched.
        if (context == null) {
            throw new NullPointerException();
        }
        companion.startShare(context, null, "", false);
    }
}
