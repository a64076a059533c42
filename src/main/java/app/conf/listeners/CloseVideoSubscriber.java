package app.conf.listeners;

import com.torvatix.m.RxCloseVideoItem;
import h.a.d.f_2;

public final class CloseVideoSubscriber<T> implements f_2<RxCloseVideoItem> {
    public final ConfMemberListFragment owner;

    public CloseVideoSubscriber(ConfMemberListFragment confMemberListFragment) {
        this.owner = confMemberListFragment;
    }

    @Override // h.a.d.f_2
    public final void accept(RxCloseVideoItem rxCloseVideoItem) {
        ConfMemberListFragment.getHostActivity(owner).finish();
    }
}
