/*
 * Runnable that schedules the fragment's call-quality controller with 1000 when run.
 */
package app.conf.listeners;

import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;
import app.util.ControlBarController;

public final class DelayedTimerRunnable implements Runnable {
    public final ConfManagerVoiceFragment fragment;

    public DelayedTimerRunnable(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public final void run() {
        ControlBarController monitor = ConfManagerVoiceFragment.getCallQualityMonitor(this.fragment);
        // The controller may be absent, so a null result is skipped instead of scheduled.
        if (monitor != null) {
            monitor.schedule(1000);
        }
    }
}
