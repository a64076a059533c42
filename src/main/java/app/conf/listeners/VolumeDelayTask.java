/*
 * Runnable that calls schedule(1000) on the fragment's speed monitor when one exists; with no
 * monitor the run does nothing.
 */
package app.conf.listeners;

import app.util.ControlBarController;
import com.torvatix.v.fragment.video.ConfManagerFragment;

public final class VolumeDelayTask implements Runnable {
    public final ConfManagerFragment fragment;

    public VolumeDelayTask(ConfManagerFragment confManagerFragment) {
        this.fragment = confManagerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ControlBarController netSpeedMonitor = ConfManagerFragment.getNetSpeedMonitor(fragment);
        if (netSpeedMonitor != null) {
            netSpeedMonitor.schedule(1000);
        }
    }
}
