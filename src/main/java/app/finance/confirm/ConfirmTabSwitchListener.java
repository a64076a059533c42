/*
 * Switches between the two content parts of the receipt detail screen when a detail tab is
 * selected. Each selection looks up part1 and part2 in the fragment's current view and shows one
 * while hiding the other.
 */
package app.finance.confirm;

import android.view.View;

import app.ui.ids.ViewIds;
import com.torvatix.commom.widget.CommonDetailTab;

public final class ConfirmTabSwitchListener implements CommonDetailTab.OnTabSelectListener {
    public ConfirmTabSwitchListener(ReceiptDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        View shown;
        View hidden;
        // Only positions 0 and 1 act; any other position leaves both parts as they were.
        // Visibility 0 is VISIBLE and 8 is GONE, so after a valid selection exactly one part is
        // shown.
        switch (position) {
            case 0:
                shown = this.fragment.getView().findViewById(ViewIds.part1);
                shown.setVisibility(0);
                hidden = this.fragment.getView().findViewById(ViewIds.part2);
                hidden.setVisibility(8);
                break;
            case 1:
                shown = this.fragment.getView().findViewById(ViewIds.part2);
                shown.setVisibility(0);
                hidden = this.fragment.getView().findViewById(ViewIds.part1);
                hidden.setVisibility(8);
        }

    }

    public final ReceiptDetailFragment fragment;
}
