/*
 * For each network event, shows the MessageFragment's ll_network_close layout only when the
 * event's item is 0 and NetUtils.isMobileEnableReflex returns false; otherwise the layout is
 * hidden.
 */
package app.home.view;

import android.widget.LinearLayout;

import app.ui.ids.ViewIds;

import com.torvatix.m.RxNetworkItem;
import com.torvatix.sjoem.NetUtils;

public final class NetworkStatusConsumer<T> implements io.reactivex.functions.Consumer<RxNetworkItem> {
    public final MessageFragment owner;

    public NetworkStatusConsumer(MessageFragment messageFragment) {
        this.owner = messageFragment;
    }

    @Override
    public final void accept(RxNetworkItem it) {
        // 0 is View.VISIBLE and 8 is View.GONE; for example, item 1 hides the layout whatever the
        // mobile state is.
        int visibility = 0;
        if (it.getItem() != 0 || NetUtils.isMobileEnableReflex(this.owner.getContext())) {
            visibility = 8;
        }
        LinearLayout layout = (LinearLayout) this.owner._$_findCachedViewById(ViewIds.ll_network_close);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(layout, "ll_network_close");
        layout.setVisibility(visibility);
    }
}
