/*
 * Switches the delivery plan detail screen between three content sections when the tab bar reports
 * a selection. Positions 0, 1 and 2 map to part1, part2 and part3. The chosen section is made
 * visible and the other two are removed from layout, so exactly one section shows after any valid
 * selection. Each view is looked up again through the fragment's root view on every call.
 */
package app.delivery.dialog;

import android.view.View;

import app.ui.ids.ViewIds;
import com.torvatix.commom.widget.CommonDetailTab;

import kotlin.jvm.internal.Intrinsics;

public final class DetailTabSelectListener implements CommonDetailTab.OnTabSelectListener {
        public final DeliveryPlanDetailFragment owner;

        public DetailTabSelectListener(DeliveryPlanDetailFragment deliveryPlanDetailFragment) {
            owner = deliveryPlanDetailFragment;
        }

        // Shows the selected part and hides the other two.
        @Override
        public void onTabSelected(int position) {
            // Positions must follow the tab order of the tab widget. A fourth tab would need its
            // own case and part view, and each existing case would also have to hide that view.
            switch (position) {
                case 0:
                    // getView() is null if the fragment's view is gone, and each lookup check
                    // throws if the id is missing from the layout.
                    View findViewById = owner.getView().findViewById(ViewIds.part1);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById, "part1");
                    // 0 is View.VISIBLE and 8 is View.GONE. GONE frees the hidden sections' space,
                    // where INVISIBLE would leave empty gaps.
                    findViewById.setVisibility(0);
                    findViewById = owner.getView().findViewById(ViewIds.part2);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById, "part2");
                    findViewById.setVisibility(8);
                    findViewById = owner.getView().findViewById(ViewIds.part3);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById, "part3");
                    findViewById.setVisibility(8);
                    return;
                case 1:
                    findViewById = owner.getView().findViewById(ViewIds.part2);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById, "part2");
                    findViewById.setVisibility(0);
                    findViewById = owner.getView().findViewById(ViewIds.part1);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById, "part1");
                    findViewById.setVisibility(8);
                    findViewById = owner.getView().findViewById(ViewIds.part3);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById, "part3");
                    findViewById.setVisibility(8);
                    return;
                case 2:
                    findViewById = owner.getView().findViewById(ViewIds.part3);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById, "part3");
                    findViewById.setVisibility(0);
                    findViewById = owner.getView().findViewById(ViewIds.part1);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById, "part1");
                    findViewById.setVisibility(8);
                    findViewById = owner.getView().findViewById(ViewIds.part2);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById, "part2");
                    findViewById.setVisibility(8);
                    return;
                // Any other position, e.g. -1 or 3, leaves all three sections as they were.
                default:
                    return;
            }        }
    }
