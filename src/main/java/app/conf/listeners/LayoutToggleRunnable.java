/*
 * Runnable that acts on the flag fixed at construction: it either shows the data-conference share
 * layout and hides its empty placeholder, or it finishes the activity.
 */
package app.conf.listeners;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutToggleRunnable implements Runnable {
    public final DataConfFragment fragment;
    public final boolean showShare;

    public LayoutToggleRunnable(DataConfFragment dataConfFragment, boolean z) {
        this.fragment = dataConfFragment;
        this.showShare = z;
    }

    @Override
    public final void run() {
        if (this.showShare) {
            FrameLayout shareLayout = DataConfFragment.getShareLayout(this.fragment);
            // Both layouts must exist when showShare is true; a null layout throws a
            // NullPointerException instead of being skipped.
            if (shareLayout == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE.
            shareLayout.setVisibility(0);
            FrameLayout shareEmptyLayout = DataConfFragment.getShareEmptyLayout(this.fragment);
            if (shareEmptyLayout == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            shareEmptyLayout.setVisibility(8);
        } else {
            this.fragment.finishActivity();
        }
    }
}
