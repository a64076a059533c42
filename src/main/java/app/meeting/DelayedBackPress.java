package app.meeting;

/**
 * When run, presses back on the activity that hosts owner.fragment.
 */
public final class DelayedBackPress implements Runnable {
    public final MeetingListHost owner;

    public DelayedBackPress(MeetingListHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() { ShareListFragment.getHostActivity(owner.fragment).onBackPressed(); }
}
