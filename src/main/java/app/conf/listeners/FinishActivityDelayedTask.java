/*
 * Runnable that finishes the activity hosting a ScheduleMeetingDetailFragment. Any delay is chosen
 * by whoever posts it.
 */
package app.conf.listeners;

public final class FinishActivityDelayedTask implements Runnable {
    public final ScheduleMeetingDetailFragment owner;

    public FinishActivityDelayedTask(ScheduleMeetingDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScheduleMeetingDetailFragment.getHostActivity(owner).finish();
    }
}
