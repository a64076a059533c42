/*
 * Swaps the statement detail screen between two panels when a tab is picked: tab 0 shows part1,
 * tab 1 shows part2 plus the amount layout, and any other index leaves visibility untouched.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.commom.widget.CommonDetailTab;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * tab选中
 */

public final class ApplyStateTabSelectListener implements CommonDetailTab.OnTabSelectListener {
    public final ApplyStatementDetailFragment fragment;

    public ApplyStateTabSelectListener(ApplyStatementDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        // Index 0 is handled in the else branch below; nonzero indices reach the check for 1, and
        // anything else does nothing.
        if (index != 0) {
            if (index == 1) {
                View view = fragment.getView().findViewById(ViewIds.part2);
                // Each lookup is null-checked, so a layout lacking one of these ids fails here
                // with that id's name.
                Intrinsics.checkExpressionValueIsNotNull(view, "part2");
                view.setVisibility(View.VISIBLE);
                view = fragment.getView().findViewById(ViewIds.part1);
                Intrinsics.checkExpressionValueIsNotNull(view, "part1");
                view.setVisibility(View.GONE);
                // The amount layout is only made visible alongside part2.
                view = fragment.getView().findViewById(ViewIds.apply_state_amount_layout);
                Intrinsics.checkExpressionValueIsNotNull(view, "apply_state_amount_layout");
                view.setVisibility(View.VISIBLE);
            }
        } else {
            View view = fragment.getView().findViewById(ViewIds.part1);
            Intrinsics.checkExpressionValueIsNotNull(view, "part1");
            view.setVisibility(View.VISIBLE);
            view = fragment.getView().findViewById(ViewIds.part2);
            Intrinsics.checkExpressionValueIsNotNull(view, "part2");
            view.setVisibility(View.GONE);
            view = fragment.getView().findViewById(ViewIds.apply_state_amount_layout);
            Intrinsics.checkExpressionValueIsNotNull(view, "apply_state_amount_layout");
            // GONE rather than INVISIBLE, so the hidden panels take up no space in the layout.
            view.setVisibility(View.GONE);
        }
    }
}
