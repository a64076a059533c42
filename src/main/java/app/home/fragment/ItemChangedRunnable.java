/*
 * Tells the fragment's adapter that the row at the stored position changed, so only that row is
 * rebound. It is a Runnable, so the notification can be queued and run later.
 */
package app.home.fragment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * 消息改变
 */
public final class ItemChangedRunnable implements Runnable {
    @Override
    public final void run() {
        RecyclerView.Adapter adapter = BaseFragment.getAdapter(this.fragment);
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    public ItemChangedRunnable(final BaseFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public final BaseFragment fragment;
    public final int position;
}
