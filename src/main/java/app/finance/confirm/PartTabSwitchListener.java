/*
 * Switches between part1 and part2 of MineFragment when a detail tab is selected. It shows the
 * part for the chosen tab and hides the other one.
 */
package app.finance.confirm;

import android.view.View;

import app.ui.ids.ViewIds;
import com.torvatix.commom.widget.CommonDetailTab;

public final class PartTabSwitchListener implements CommonDetailTab.OnTabSelectListener {
    public PartTabSwitchListener(MineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        View shown;
        View hidden;
        switch (position) {
            case 1:
                shown = fragment.getView().findViewById(ViewIds.part2);
                shown.setVisibility(0);
                hidden = fragment.getView().findViewById(ViewIds.part1);
                break;
            case 0:
                shown = fragment.getView().findViewById(ViewIds.part1);
                shown.setVisibility(0);
                hidden = fragment.getView().findViewById(ViewIds.part2);
                break;
            // Any position other than 0 or 1 returns here, so the shared hide step below runs only
            // after hidden has been assigned.
            default:
                return;
        }

        // This step is shared by both cases: it sets the part that was not chosen to GONE (8).
        hidden.setVisibility(8);
    }

    public final MineFragment fragment;
}
