/*
 * Comparator for sorting NIM RecentContact lists, shared through the single INSTANCE created when
 * the class loads. The type parameter T is not used by compare.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Comparator;

public final class RecentContactComparator<T> implements Comparator<RecentContact> {
    public static final RecentContactComparator INSTANCE;

    // Contacts with the masked tag bits come first, then the most recent ones.
    @Override
    public final int compare(RecentContact o1, RecentContact o2) {
        long sticky = o1.getTag() & BaseFragment.RECENT_TAG_STICKY;

        sticky -= o2.getTag() & BaseFragment.RECENT_TAG_STICKY;
        // If o1 has the masked bits and o2 does not, the difference is positive and compare
        // returns -1, so o1 sorts first.
        int stickyOrder = (sticky > 0L ? 1 : (sticky == 0L ? 0 : -1));
        if (stickyOrder != 0) {
            return stickyOrder > 0 ? -1 : 1;
        } else {
            // Times 200 and 100 give 100, so o1 returns -1. Testing the sign of the long
            // difference avoids casting it to int.
            long time = o1.getTime() - o2.getTime();
            if (time == 0L) {
                return 0;
            } else {
                return time > 0L ? -1 : 1;
            }
        }
    }

    static {
        INSTANCE = new RecentContactComparator();
    }
}
