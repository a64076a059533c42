/*
 * Notifies the fragment's RecyclerView adapter that a single row changed, at a position fixed when
 * the runnable is built. If the adapter is null at run time, Intrinsics.throwNpe throws a
 * NullPointerException instead.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChangedRunnable implements Runnable {
    public final BaseFragment fragment;
    /**
     * The position is captured at construction and is not re-read when the runnable runs.
     */
    public final int position;
    public ItemChangedRunnable(BaseFragment baseFragment, int position) {
        this.fragment = baseFragment;
        this.position = position;
    }

    @Override
    public void run() {
        RecyclerView.Adapter adapter = BaseFragment.getAdapter(this.fragment);
        if (adapter == null) {
            Intrinsics.throwNpe();
        }
        adapter.notifyItemChanged(this.position);
    }
}
