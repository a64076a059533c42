/*
 * On a click that passes the no-double-click guard, opens the order account screen for the
 * delivery note's partner, labelled with the text currently in the fragment's name view.
 */
package app.delivery.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.chat.ui.OrderAccountFragment;

import com.torvatix.sjoem.NoDoubleClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConsoleChatClickListener extends NoDoubleClickListener {
    public final DeliveryNoteDetailFragment fragment;

    public ConsoleChatClickListener(DeliveryNoteDetailFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        DeliveryNoteDetailFragment deliveryNoteDetailFragment = this.fragment;
        OrderAccountFragment.OrderAccountFactory orderAccountFactory = OrderAccountFragment.OrderAccountFactory;
        String partnerId = deliveryNoteDetailFragment.getPartnerId();
        // Reads the view at click time, so the label follows any text set after the listener was
        // attached; the fragment's view must exist.
        TextView textView = (TextView) this.fragment.getView().findViewById(ViewIds.tv_1);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_1");
        deliveryNoteDetailFragment.start(orderAccountFactory.newInstance(partnerId, textView.getText().toString()));
    }
}
