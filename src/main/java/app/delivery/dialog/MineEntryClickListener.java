/*
 * Handles a click on a download row's entry point. It reaches through the row's click listener to
 * the owning fragment and opens the mine activity's openTab8 with that fragment's host activity.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.v.activity.MineActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls openTab8 with the host activity of the RequirementDetailsFragment that owns the download
 * row.
 */
public final class MineEntryClickListener implements View.OnClickListener {
        public final DownloadItemClickListener owner;

        public MineEntryClickListener(DownloadItemClickListener downloadItemClickListener) {
            owner = downloadItemClickListener;
        }

        @Override
        public final void onClick(View view) {
            MineActivity.Launcher launcher = MineActivity.Launcher;
            // Takes two hops, first to the owning DownloadItemClickListener and then to its owner
            // fragment. It throws if that fragment has no host activity at click time.
            androidx.fragment.app.FragmentActivity _mActivity = owner.getOwner()._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            launcher.openTab8(_mActivity);
        }
    }
