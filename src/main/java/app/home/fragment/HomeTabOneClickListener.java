/*
 * Shared, stateless click handler that posts a home-item event with item 1 on the bus;
 * MainFragment turns that event into a pending tab and a switch to tab 1.
 */
package app.home.fragment;

import android.view.View;

import com.torvatix.m.RxHomeItem;
import com.torvatix.sjoem.RxBus;

public final class HomeTabOneClickListener implements View.OnClickListener {
    public static final HomeTabOneClickListener INSTANCE = new HomeTabOneClickListener();

    @Override
    public final void onClick(View it) {
        RxBus.instance.send(new RxHomeItem(1));
    }
}
