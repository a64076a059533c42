package app.meeting;

/**
 * When run, presses back on the activity that hosts owner.
 */
public final class DelayedBackPress implements Runnable {
    public final ShareListFragment owner;

    public DelayedBackPress(ShareListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() { owner.requireActivity().onBackPressed(); }
}
