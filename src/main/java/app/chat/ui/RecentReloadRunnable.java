package app.chat.ui;

/**
 * Posted by RecentDeleteClickListener so the reload runs after the row removal.
 */
public final class RecentReloadRunnable implements Runnable {

    public final RecentDeleteClickListener action;

    public RecentReloadRunnable(RecentDeleteClickListener listener) {
        action = listener;
    }

    @Override
    public final void run() {
        BaseFragment.refreshList(action.presenter, true);
    }
}
