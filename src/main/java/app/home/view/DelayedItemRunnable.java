/*
 * Posted by MainItemConsumer; when run, it selects the MainFragment tab numbered by the stored
 * item, using the owner held by that consumer.
 */
package app.home.view;

import app.home.fragment.MainFragment;
import com.torvatix.m.RxMainItem;

public final class DelayedItemRunnable implements Runnable {
    public final MainItemConsumer consumer;
    public final RxMainItem item;

    public DelayedItemRunnable(MainItemConsumer consumer, RxMainItem item) {
        this.consumer = consumer;
        this.item = item;
    }

    @Override
    public final void run() {
        MainFragment.selectTabOf(this.consumer.owner, this.item.getItem());
    }
}
