/*
 * Posts an RxHomeItem with value 0 on the shared RxBus when clicked. The listener holds no state,
 * so its single INSTANCE can be shared.
 */
package app.home.fragment;

import android.view.View;

import com.torvatix.m.RxHomeItem;
import com.torvatix.sjoem.RxBus;

public final class HomeItemClickListener implements View.OnClickListener {
    public static final HomeItemClickListener INSTANCE = new HomeItemClickListener();

    @Override
    public final void onClick(View view) {
        RxBus.instance.send(new RxHomeItem(0));
    }
}
