/*
 * Runnable used by a DataConfFragment share timer task. It clears the fragment's one-shot flag if
 * it is set, then stops the fragment's timer.
 */
package app.conf.listeners;

public final class ConfRefreshTask implements Runnable {
    public final DataConfFragment.ShareTimerTask holder;

    public ConfRefreshTask(DataConfFragment.ShareTimerTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (DataConfFragment.isOneShot(holder.fragment)) {
            DataConfFragment.setOneShot(holder.fragment, false);
        }

        DataConfFragment.stopTimer(holder.fragment);
    }
}
