/*
 * Shows a fixed message through the fragment's toast when run, so the toast can be queued wherever
 * a Runnable is accepted.
 */
package app.conf.listeners;

import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

public final class ToastRunnable implements Runnable {
    public final ConfManagerVoiceFragment fragment;
    public final String message;

    public ToastRunnable(ConfManagerVoiceFragment confManagerVoiceFragment, String str) {
        this.fragment = confManagerVoiceFragment;
        this.message = str;
    }

    @Override
    public final void run() {
        this.fragment.toast(this.message);
    }
}
