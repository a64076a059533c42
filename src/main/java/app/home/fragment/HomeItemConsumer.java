/*
 * Handles a home-item event from the bus: the event's item number is stored as MainFragment's
 * pending tab, then the main screen switches to tab 1.
 */
package app.home.fragment;

import com.torvatix.m.RxHomeItem;

import io.reactivex.functions.Consumer;

public final class HomeItemConsumer implements Consumer<RxHomeItem> {
    public final MainFragment fragment;

    public HomeItemConsumer(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void accept(RxHomeItem it) {
        MainFragment.Companion.setPendingTab(it.getItem());
        MainFragment.selectTabOf(this.fragment, 1);
    }
}
