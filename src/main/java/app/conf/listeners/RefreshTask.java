/*
 * Runnable that reloads the owner's member list, so that a refresh can be posted or delayed on a
 * handler.
 */
package app.conf.listeners;

public final class RefreshTask implements Runnable {
    public final ConfMemberListFragment owner;

    public RefreshTask(ConfMemberListFragment confMemberListFragment) {
        this.owner = confMemberListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConfMemberListFragment.refreshMembersFor(owner);
    }
}
