/*
 * Sorts recent contacts so that those whose tag has the sticky bits set come first, with the
 * newest time first within each group.
 */
package app.home.fragment;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class RecentContactComparator<T> implements Comparator<RecentContact> {
    public static final RecentContactComparator INSTANCE = new RecentContactComparator<>();

    public RecentContactComparator() {
    }

    // orders by masked tag descending, then by time descending
    @Override
    public final int compare(RecentContact o1, RecentContact o2) {
        Intrinsics.checkExpressionValueIsNotNull(o1, "o1");
        long t1 = o1.getTag() & BaseFragment.RECENT_TAG_STICKY;
        Intrinsics.checkExpressionValueIsNotNull(o2, "o2");
        // The long difference is reduced to -1 or 1 rather than narrowed to int, so a large gap
        // cannot change its sign. Tags masking to 1 and 0 give a difference of 1, which returns -1
        // and puts o1 first.
        long result = t1 - (BaseFragment.RECENT_TAG_STICKY & o2.getTag());
        if (result != 0) {
            return result > 0 ? -1 : 1;
        }
        long time = o1.getTime() - o2.getTime();
        // Equal masked tags and equal times compare as 0, so a stable sort keeps such contacts in
        // their input order.
        if (time == 0) {
            return 0;
        }
        return time > 0 ? -1 : 1;
    }
}
