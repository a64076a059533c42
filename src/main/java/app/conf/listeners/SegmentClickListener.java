/*
 * Shows the container that matches the tapped segment of MeetingAccountListFragment and hides the
 * other one.
 */
package app.conf.listeners;

import android.widget.FrameLayout;

import app.ui.ids.ViewIds;
import com.sevenheaven.segmentcontrol.SegmentControl;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentClickListener implements SegmentControl.OnSegmentControlClickListener {
    public final MeetingAccountListFragment owner;

    public SegmentClickListener(MeetingAccountListFragment meetingAccountListFragment) {
        this.owner = meetingAccountListFragment;
    }

    @Override // com.sevenheaven.segmentcontrol.SegmentControl.OnSegmentControlClickListener
    public void onSegmentControlClick(int i2) {
        FrameLayout frameLayout;
        // Index 0 shows fl1, the member list, and hides fl2. Any other index, not only 1, shows
        // fl2 and hides fl1.
        if (i2 == 0) {
            FrameLayout frameLayout2 = (FrameLayout) owner._$_findCachedViewById(ViewIds.fl1);
            Intrinsics.checkExpressionValueIsNotNull((Object) frameLayout2, "fl1");
            frameLayout2.setVisibility(0);
            frameLayout = (FrameLayout) owner._$_findCachedViewById(ViewIds.fl2);
            Intrinsics.checkExpressionValueIsNotNull((Object) frameLayout, "fl2");
        } else {
            FrameLayout frameLayout3 = (FrameLayout) owner._$_findCachedViewById(ViewIds.fl2);
            Intrinsics.checkExpressionValueIsNotNull((Object) frameLayout3, "fl2");
            frameLayout3.setVisibility(0);
            frameLayout = (FrameLayout) owner._$_findCachedViewById(ViewIds.fl1);
            Intrinsics.checkExpressionValueIsNotNull((Object) frameLayout, "fl1");
        }
        // Hiding happens once, at the end, for whichever container the branch picked. It uses GONE
        // (8), so the hidden list takes no space in the layout.
        frameLayout.setVisibility(8);
    }
}
