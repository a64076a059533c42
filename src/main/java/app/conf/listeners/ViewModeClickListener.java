/*
 * Click handler on the conference manager screen that opens the chair dialog through
 * ConfManagerFragment.showChairDialogFor, always passing 0. The meaning of that argument is
 * decided inside showChairDialogFor.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModeClickListener extends NoDoubleClickListener {
    public final ConfManagerFragment fragment;

    public ViewModeClickListener(ConfManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        ConfManagerFragment.showChairDialogFor(fragment, 0);
    }
}
