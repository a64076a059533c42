/*
 * Switches the main fragment to the tab numbered by each main-item event's item; a number equal to
 * the current tab changes nothing, and the number must be 0 to 3.
 */
package app.home.fragment;

import com.torvatix.m.RxMainItem;

import io.reactivex.functions.Consumer;

public final class MainItemConsumer implements Consumer<RxMainItem> {
    public final MainFragment fragment;

    public MainItemConsumer(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void accept(RxMainItem it) {
        MainFragment.selectTabOf(this.fragment, it.getItem());
    }
}
