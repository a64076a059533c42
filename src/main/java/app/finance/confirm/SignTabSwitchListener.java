/*
 * Switches the invoice detail screen between its two parts when a detail tab is selected. Tab 0
 * shows part1 and hides part2 and the invoice amount layout. Tab 1 shows part2 and the amount
 * layout and hides part1.
 */
package app.finance.confirm;

import android.view.View;

import app.ui.ids.ViewIds;
import com.torvatix.commom.widget.CommonDetailTab;

public final class SignTabSwitchListener implements CommonDetailTab.OnTabSelectListener {
    public SignTabSwitchListener(ApplyInvoiceDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        View part;
        View amountLayout;
        // One variable, part, serves both part views in turn. Only positions 0 and 1 act; any
        // other position changes nothing.
        switch (position) {
            case 0:
                part = this.fragment.getView().findViewById(ViewIds.part1);
                part.setVisibility(0);
                part = this.fragment.getView().findViewById(ViewIds.part2);
                part.setVisibility(8);
                // The amount layout follows part2: it is GONE (8) on tab 0 and VISIBLE (0) on tab
                // 1, so it shows only together with the second part.
                amountLayout = this.fragment.getView().findViewById(ViewIds.invoice_amount_layout);
                amountLayout.setVisibility(8);
                break;
            case 1:
                part = this.fragment.getView().findViewById(ViewIds.part2);
                part.setVisibility(0);
                part = this.fragment.getView().findViewById(ViewIds.part1);
                part.setVisibility(8);
                amountLayout = this.fragment.getView().findViewById(ViewIds.invoice_amount_layout);
                amountLayout.setVisibility(0);
        }

    }

    public final ApplyInvoiceDetailFragment fragment;
}
