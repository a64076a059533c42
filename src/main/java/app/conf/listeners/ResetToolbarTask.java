/*
 * Returns the data conference fragment's annotation toolbar to its reset position; the toolbar
 * must exist when this runs.
 */
package app.conf.listeners;

public final class ResetToolbarTask implements Runnable {
    public final DataConfFragment activity;

    public ResetToolbarTask(DataConfFragment activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        DataConfFragment.getAnnoToolbar(this.activity)
            .resetToolbarPosition();
    }
}
