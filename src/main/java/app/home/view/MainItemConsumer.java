/*
 * For each RxMainItem, posts a DelayedItemRunnable to the MainFragment's handler to run 800 ms
 * later, so the tab switch is deferred rather than immediate.
 */
package app.home.view;

import app.home.fragment.MainFragment;
import com.torvatix.m.RxMainItem;

public final class MainItemConsumer<T> implements io.reactivex.functions.Consumer<RxMainItem> {
    public final MainFragment owner;

    public MainItemConsumer(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void accept(RxMainItem it) {
        MainFragment.getHandler(this.owner).postDelayed(new DelayedItemRunnable(this, it), 800L);
    }
}
