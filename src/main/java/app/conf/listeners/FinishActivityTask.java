/*
 * Runnable that closes the activity hosting a ScheduleMeetingDetailFragment by calling finish,
 * with the same body as FinishActivityDelayedTask.
 */
package app.conf.listeners;

public final class FinishActivityTask implements Runnable {
    public final ScheduleMeetingDetailFragment owner;

    public FinishActivityTask(ScheduleMeetingDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScheduleMeetingDetailFragment.getHostActivity(owner).finish();
    }
}
