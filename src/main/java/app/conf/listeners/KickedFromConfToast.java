/*
 * Runnable that only shows a toast telling the user they were removed from the meeting; it changes
 * no state.
 */
package app.conf.listeners;

import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

public final class KickedFromConfToast implements Runnable {
    public final ConfManagerVoiceFragment fragment;

    public KickedFromConfToast(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public final void run() {
        this.fragment.toast("您已被移出会议");
    }
}
