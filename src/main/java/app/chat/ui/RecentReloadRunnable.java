/*
 * Task posted after a recent-contact deletion. When run, it asks BaseFragment to refresh the
 * fragment held by the deleting listener, passing true.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

public final class RecentReloadRunnable implements Runnable {

    public final RecentDeleteClickListener action;

    public RecentReloadRunnable(RecentDeleteClickListener listener) {
        action = listener;
    }

    @Override
    public final void run() {
        BaseFragment.refreshData(action.presenter, true);
    }
}
