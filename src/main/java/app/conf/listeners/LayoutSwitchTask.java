/*
 * Runnable that switches a DataConfFragment between its share content frame and its empty
 * placeholder, then sets annotation visibility. isVideo picks which of the two frames is shown,
 * and the other is hidden. Each frame is null-checked, so a fragment whose views are gone is left
 * untouched instead of crashing.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class LayoutSwitchTask implements Runnable {
    public final DataConfFragment host;
    public final boolean isVisible;
    public final boolean isVideo;

    /**
     * Arguments arrive as isVideo then isVisible. Both are booleans, so callers must keep this
     * order.
     */
    public LayoutSwitchTask(DataConfFragment host, boolean isVideo, boolean isVisible) {
        this.host = host;
        this.isVideo = isVideo;
        this.isVisible = isVisible;
    }

    @Override
    public final void run() {
        if (this.isVideo) {
            FrameLayout frameLayout = DataConfFragment.getShareLayout(host);
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
            }

            frameLayout = DataConfFragment.getShareEmptyLayout(host);
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
        } else {
            FrameLayout shareLayout = DataConfFragment.getShareLayout(host);
            if (shareLayout != null) {
                shareLayout.setVisibility(View.GONE);
            }

            FrameLayout emptyLayout = DataConfFragment.getShareEmptyLayout(host);
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        // Annotation state is only touched when the share flag is off. Both branches end by hiding
        // the annotation toolbar; isVisible only decides what setAnnoVisibility receives. For
        // example, isVisible true gives setAnnoVisibility(VISIBLE) and a GONE toolbar. A null
        // toolbar returns after the visibility call.
        if (!DataConfFragment.isShareFlag(host)) {
            LinearLayout toolbarLayout;
            if (this.isVisible) {
                DataConfFragment.setAnnoVisibility(host, View.VISIBLE);
                toolbarLayout = DataConfFragment.getAnnoToolbar(host);
                if (toolbarLayout == null) {
                    return;
                }
            } else {
                DataConfFragment.setAnnoVisibility(host, View.GONE);
                toolbarLayout = DataConfFragment.getAnnoToolbar(host);
                if (toolbarLayout == null) {
                    return;
                }
            }

            toolbarLayout.setVisibility(View.GONE);
        }
    }
}
