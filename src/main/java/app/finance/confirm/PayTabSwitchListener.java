/*
 * Switches the payout detail screen between its two parts when a detail tab is selected. Tab 0
 * shows part1 and hides part2 and the bottom total-price bar. Tab 1 shows part2 and the bar and
 * hides part1.
 */
package app.finance.confirm;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.ids.ViewIds;
import com.torvatix.commom.widget.CommonDetailTab;

public final class PayTabSwitchListener implements CommonDetailTab.OnTabSelectListener {
    public PayTabSwitchListener(ApplyPayoutDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        View part;
        LinearLayout totalPriceLayout;
        // One variable, part, is reused for both part views, so each part is looked up and set in
        // turn. Only positions 0 and 1 change anything; any other position leaves all three views
        // as they are.
        switch (position) {
            case 0:
                part = this.fragment.getView().findViewById(ViewIds.part1);
                part.setVisibility(0);
                part = this.fragment.getView().findViewById(ViewIds.part2);
                part.setVisibility(8);
                // The total-price bar follows part2: it is GONE (8) on tab 0 and VISIBLE (0) on
                // tab 1.
                totalPriceLayout = (LinearLayout) this.fragment.getView().findViewById(ViewIds.ll_bottom_total_price);
                totalPriceLayout.setVisibility(8);
                break;
            case 1:
                part = this.fragment.getView().findViewById(ViewIds.part2);
                part.setVisibility(0);
                part = this.fragment.getView().findViewById(ViewIds.part1);
                part.setVisibility(8);
                totalPriceLayout = (LinearLayout) this.fragment.getView().findViewById(ViewIds.ll_bottom_total_price);
                totalPriceLayout.setVisibility(0);
        }

    }

    public final ApplyPayoutDetailFragment fragment;
}
