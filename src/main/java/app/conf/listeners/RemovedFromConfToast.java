/*
 * Runnable that makes the owning fragment show a toast telling the user they have been removed
 * from the conference.
 */
package app.conf.listeners;

import com.torvatix.v.fragment.video.ConfManagerFragment;

public final class RemovedFromConfToast implements Runnable {
    public final ConfManagerFragment fragment;

    public RemovedFromConfToast(ConfManagerFragment confManagerFragment) {
        this.fragment = confManagerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        fragment.toast("您已被移出会议");
    }
}
