/*
 * Tears down the data conference screen. It empties the barrage layout, if one is present, then
 * asks the application instance to finish the fragment's activity.
 */
package app.conf.listeners;

import android.widget.RelativeLayout;

import com.torvatix.base.MApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ClearLayoutTask implements Runnable {
    public final DataConfFragment activity;

    public ClearLayoutTask(DataConfFragment activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (DataConfFragment.getBarrageLayout(this.activity) != null) {
            RelativeLayout layout = DataConfFragment.getBarrageLayout(this.activity);
            if (layout != null) {
                layout.removeAllViews();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // The activity is finished even when no barrage layout exists.
        MApplication.Companion.getInstance().finishActivity(DataConfFragment.getActivity(this.activity));
    }
}
