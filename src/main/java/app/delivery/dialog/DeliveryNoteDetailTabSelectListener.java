/*
 * Keeps the delivery note detail's part1 and part2 views in step with the selected tab. On each
 * selection both views are looked up again in the fragment's root view, the chosen one is made
 * visible and the other is made gone.
 */
package app.delivery.dialog;

import android.view.View;

import app.ui.ids.ViewIds;

import com.torvatix.commom.widget.CommonDetailTab;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the delivery note detail between its two content sections.
 */
public final class DeliveryNoteDetailTabSelectListener implements CommonDetailTab.OnTabSelectListener {
    public final DeliveryNoteDetailFragment fragment;

    public DeliveryNoteDetailTabSelectListener(DeliveryNoteDetailFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public void onTabSelected(int index) {
        View view;
        // Index 0 shows part1 and hides part2 (0 is VISIBLE, 8 is GONE). Index 1 does the reverse.
        // Any other index leaves both as they are.
        if (index == 0) {
            // The views are found again on every selection and not cached, so this needs the
            // fragment's root view to exist when a tab is tapped.
            view = this.fragment.getView().findViewById(ViewIds.part1);
            // Throws when findViewById finds no part1 in the fragment's view.
            Intrinsics.checkExpressionValueIsNotNull(view, "part1");
            view.setVisibility(0);
            view = this.fragment.getView().findViewById(ViewIds.part2);
            Intrinsics.checkExpressionValueIsNotNull(view, "part2");
            view.setVisibility(8);
        } else if (index == 1) {
            // Mirrors the index 0 branch: the selected part is shown first and the other part is
            // hidden after it.
            view = this.fragment.getView().findViewById(ViewIds.part2);
            Intrinsics.checkExpressionValueIsNotNull(view, "part2");
            view.setVisibility(0);
            view = this.fragment.getView().findViewById(ViewIds.part1);
            Intrinsics.checkExpressionValueIsNotNull(view, "part1");
            view.setVisibility(8);
        }
    }
}
