/*
 * Runnable that closes the invite-account screen by passing the fragment's host activity to
 * MApplication's finishActivity, instead of calling finish on it directly.
 */
package app.conf.listeners;

import com.torvatix.base.MApplication;
import com.torvatix.v.fragment.video.InviteMeetingAccountListFragment;

public final class InviteExitTask implements Runnable {
    public final InviteMeetingAccountListFragment fragment;

    public InviteExitTask(InviteMeetingAccountListFragment inviteMeetingAccountListFragment) {
        this.fragment = inviteMeetingAccountListFragment;
    }

    @Override
    public final void run() {
        MApplication.Companion.getInstance().finishActivity(InviteMeetingAccountListFragment.getHostActivity(this.fragment));
    }
}
