/*
 * Calls refreshData with true on the fragment held by the DeleteRecentContactListener that posted
 * it.
 */
package app.home.fragment;

/**
 * 刷新
 */
public final class RefreshRunnable implements Runnable {
    @Override
    public final void run() {
        BaseFragment.refreshData(this.deleteListener.fragment, true);
    }

    public RefreshRunnable(DeleteRecentContactListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public final DeleteRecentContactListener deleteListener;
}
