/*
 * Toggles the local camera on the conference manager screen. The shared static flag
 * ConfManagerFragment.isLocalVideoClosed is flipped only after the presenter reports success, so a
 * failed call leaves the flag and the button state as they were.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CameraToggleListener extends NoDoubleClickListener {
    public final ConfManagerFragment fragment;

    public CameraToggleListener(ConfManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        boolean toClose = !ConfManagerFragment.isLocalVideoClosed;
        // The request asks for the opposite of the current state; when it returns false, a failure
        // toast is shown and nothing changes.
        if (!fragment.getPresenter().closeOrOpenLocalVideo(toClose)) {
            fragment.toast("操作失败");
            return;
        }

        ConfManagerFragment.isLocalVideoClosed = !ConfManagerFragment.isLocalVideoClosed;

        TextView tv = (TextView) fragment._$_findCachedViewById(ViewIds.tv_close_open_camera);
        Intrinsics.checkExpressionValueIsNotNull(tv, "tv_close_open_camera");
        // Selected state mirrors the flag, so a selected button means video is off.
        tv.setSelected(ConfManagerFragment.isLocalVideoClosed);
        String str = ConfManagerFragment.isLocalVideoClosed ? "视频关" : "视频开";
        fragment.toast(str);
    }
}
