/*
 * Click handler on the payout detail screen that opens an account screen from the pay company
 * name. The work happens in onNoDoubleClick, inherited from NoDoubleClickListener.
 */
package app.finance.confirm;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.chat.ui.OrderAccountFragment;
import com.torvatix.sjoem.NoDoubleClickListener;

public final class PayCompanyNameClickListener extends NoDoubleClickListener {
    public PayCompanyNameClickListener(ApplyPayoutDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(@org.jetbrains.annotations.NotNull View v) {
        ApplyPayoutDetailFragment target = this.fragment;
        OrderAccountFragment.OrderAccountFactory factory = OrderAccountFragment.OrderAccountFactory;
        // Opens OrderAccountFragment with the creator id and the pay company name shown at click
        // time.
        String creatorId = target.getCreatorId();
        // The cast requires tv_pay_company_name to be a TextView in the fragment's current view.
        // The fragment must still have a view when the click arrives.
        TextView nameView = (TextView) this.fragment.getView().findViewById(ViewIds.tv_pay_company_name);
        target.start(factory.newInstance(creatorId, nameView.getText().toString()));
    }

    public final ApplyPayoutDetailFragment fragment;
}
