/*
 * Runnable that finishes the whole host activity of the given ScheduleMeetingFragment, instead of
 * only popping the fragment.
 */
package app.conf.listeners;

public final class FinishActivityRunnable implements Runnable {
    public final ScheduleMeetingFragment fragment;

    public FinishActivityRunnable(ScheduleMeetingFragment scheduleMeetingFragment) {
        this.fragment = scheduleMeetingFragment;
    }

    @Override
    public final void run() {
        ScheduleMeetingFragment.getHostActivity(this.fragment).finish();
    }
}
