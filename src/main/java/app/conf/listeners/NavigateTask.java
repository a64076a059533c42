/*
 * Runnable that asks the application to finish the activity hosting the given
 * InviteAccountFragment, so that the close can be posted or delayed.
 */
package app.conf.listeners;

import com.torvatix.base.MApplication;

public final class NavigateTask implements Runnable {
    public final InviteAccountFragment owner;

    public NavigateTask(InviteAccountFragment inviteAccountFragment) {
        this.owner = inviteAccountFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MApplication.Companion.getInstance().finishActivity(InviteAccountFragment.getHostActivity(owner));
    }
}
