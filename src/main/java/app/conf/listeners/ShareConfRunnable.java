/*
 * Runnable that stores the sharing flag on the conference fragment. When sharing is on, it opens
 * the data conference screen with the conference ID in a Bundle.
 */
package app.conf.listeners;

import android.os.Bundle;

import com.torvatix.v.activity.DataConfActivity;
import com.torvatix.v.fragment.video.ConfManagerFragment;

import kotlin.jvm.internal.Intrinsics;
import app.util.ActivityLauncher;

public final class ShareConfRunnable implements Runnable {
    public final ConfManagerFragment fragment;
    public final boolean sharing;

    public ShareConfRunnable(ConfManagerFragment confManagerFragment, boolean z) {
        this.fragment = confManagerFragment;
        this.sharing = z;
    }

    @Override
    public final void run() {
        ConfManagerFragment.setSharing(this.fragment, this.sharing);
        // The flag is read back through isSharingFor after it is set, so false stores the flag and
        // launches nothing.
        if (ConfManagerFragment.isSharingFor(this.fragment)) {
            Bundle bundle = new Bundle();
            bundle.putString("conf_id", ConfManagerFragment.getConfId(this.fragment));
            // is_video_conf is always true here, and is_start_share_conf is true whenever this
            // branch runs.
            bundle.putBoolean("is_video_conf", true);
            bundle.putBoolean("is_start_share_conf", ConfManagerFragment.isSharingFor(this.fragment));
            androidx.fragment.app.FragmentActivity activity = ConfManagerFragment.getActivityFor(this.fragment);
            Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
            ActivityLauncher.launch(activity, DataConfActivity.class, bundle);
        }
    }
}
