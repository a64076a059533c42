/*
 * For each RxIMItem from the stream, passes its unread count and account to the owning
 * MainFragment's updateImCount.
 */
package app.home.view;

import app.home.fragment.MainFragment;

import com.torvatix.m.RxIMItem;

public final class IMItemConsumer<T> implements io.reactivex.functions.Consumer<RxIMItem> {
    public final MainFragment owner;

    public IMItemConsumer(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void accept(RxIMItem it) {
        this.owner.updateImCount(it.getUnreadNum(), it.getAccount());
    }
}
