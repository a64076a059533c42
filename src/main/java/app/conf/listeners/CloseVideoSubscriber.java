/*
 * Finishes the activity hosting the given ConfMemberListFragment whenever a close-video event
 * arrives, whatever item the event carries.
 */
package app.conf.listeners;

import com.torvatix.m.RxCloseVideoItem;
import io.reactivex.functions.Consumer;

public final class CloseVideoSubscriber implements Consumer<RxCloseVideoItem> {
    public final ConfMemberListFragment owner;

    public CloseVideoSubscriber(ConfMemberListFragment confMemberListFragment) {
        this.owner = confMemberListFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(RxCloseVideoItem rxCloseVideoItem) {
        ConfMemberListFragment.getHostActivity(owner).finish();
    }
}
