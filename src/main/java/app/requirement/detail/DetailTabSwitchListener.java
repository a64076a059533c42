/*
 * Switches a ReturnDetailFragment between two content sections when its CommonDetailTab reports a
 * selection. Index 0 shows part1 and hides part2, and index 1 does the reverse.
 */
package app.requirement.detail;

import android.view.View;

import com.torvatix.commom.widget.CommonDetailTab;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class DetailTabSwitchListener implements CommonDetailTab.OnTabSelectListener {

    public final ReturnDetailFragment fragment;

    public DetailTabSwitchListener(ReturnDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        View part2;
        View view;

        // Only indices 0 and 1 are handled, so any other index leaves both sections as they were.
        // Each case shows the chosen section and then hides the other, so one section stays
        // visible.
        switch (index) {
            case 0:
                part2 = fragment.getView().findViewById(ViewIds.part1);
                // Throws at once if the layout has no view with this id, instead of failing later
                // in setVisibility.
                Intrinsics.checkExpressionValueIsNotNull((Object)part2, "part1");
                part2.setVisibility(View.VISIBLE);
                view = fragment.getView().findViewById(ViewIds.part2);
                Intrinsics.checkExpressionValueIsNotNull((Object)view, "part2");
                // GONE rather than INVISIBLE, so the hidden section takes no layout space.
                view.setVisibility(View.GONE);
                break;
            case 1:
                part2 = fragment.getView().findViewById(ViewIds.part2);
                Intrinsics.checkExpressionValueIsNotNull((Object)part2, "part2");
                part2.setVisibility(View.VISIBLE);
                view = fragment.getView().findViewById(ViewIds.part1);
                Intrinsics.checkExpressionValueIsNotNull((Object)view, "part1");
                view.setVisibility(View.GONE);
                break;
        }
    }
}
