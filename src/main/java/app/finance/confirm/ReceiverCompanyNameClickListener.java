/*
 * Click handler on the payout detail screen that opens an account screen. It pairs the fragment's
 * creator id with the receiver company name shown at click time.
 */
package app.finance.confirm;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.chat.ui.OrderAccountFragment;
import com.torvatix.sjoem.NoDoubleClickListener;

public final class ReceiverCompanyNameClickListener extends NoDoubleClickListener {
    public ReceiverCompanyNameClickListener(ApplyPayoutDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(@org.jetbrains.annotations.NotNull View v) {
        ApplyPayoutDetailFragment target = this.fragment;
        OrderAccountFragment.OrderAccountFactory factory = OrderAccountFragment.OrderAccountFactory;
        // The same creator id is used here as for the pay company name click; only the displayed
        // name differs.
        String creatorId = target.getCreatorId();
        // The cast requires the view to be a TextView in the fragment's current view.
        TextView nameView = (TextView) this.fragment.getView().findViewById(ViewIds.tv_receiver_company_name);
        target.start(factory.newInstance(creatorId, nameView.getText().toString()));
    }

    public final ApplyPayoutDetailFragment fragment;
}
