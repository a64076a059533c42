/*
 * Handles a click on a delivery note row by opening its detail screen for result under request
 * code 1, passing the host's activity, the note's id and the host's business type.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.job.DeliveryNoteVO;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptSelectClickListener implements View.OnClickListener {
    public final DeliveryNoteVO.DeliveryNoteList $deliveryNote;
    public final DeliveryNoteFragment host;

    public ReceiptSelectClickListener(DeliveryNoteFragment deliveryPlanHolder, DeliveryNoteVO.DeliveryNoteList deliveryNoteList) {
        this.host = deliveryPlanHolder;
        this.$deliveryNote = deliveryNoteList;
    }

    @Override
    public final void onClick(View it) {
        DeliveryNoteFragment deliveryNoteFragment = this.host;
        DeliveryNoteDetailFragment.Companion factory = DeliveryNoteDetailFragment.Companion;
        androidx.fragment.app.FragmentActivity activity = deliveryNoteFragment._mActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        // The business type is read from the host at click time, not when the listener is built,
        // so a later change to it takes effect.
        deliveryNoteFragment.startForResult(factory.newInstance(activity, this.$deliveryNote.getId(), this.host.getBusinessType()), 1);
    }
}
