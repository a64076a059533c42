/*
 * Handles a close-video event in one of three ways. When the call-window flag is set, it stops
 * that window and finishes the activity. Item 1 only finishes the activity, and item 0 closes the
 * conference through the presenter, fixes the orientation and schedules a TipDialogTask. Any other
 * item value does nothing.
 */
package app.conf.listeners;

import android.app.Activity;
import android.content.res.Resources;

import com.torvatix.base.MApplication;
import com.torvatix.m.RxCloseVideoItem;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CloseVideoHandler implements Consumer<RxCloseVideoItem> {
    public final ConfManagerFragment fragment;

    public CloseVideoHandler(ConfManagerFragment confManagerFragment) {
        this.fragment = confManagerFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(RxCloseVideoItem rxCloseVideoItem) {
        if (MApplication.inCallWindow) {
            MApplication.Companion.getInstance().stopConfWindow();
            MApplication.Companion.getInstance().finishActivity(null);
        } else if (rxCloseVideoItem.getItem() == 1) {
            MApplication.Companion.getInstance().finishActivity(null);
        } else if (rxCloseVideoItem.getItem() == 0) {
            fragment.getPresenter().closeConf();
            ConfManagerFragment.Companion.setLeavingConf(false);
            Activity activityFor = ConfManagerFragment.getActivityFor(fragment);
            Intrinsics.checkExpressionValueIsNotNull((Object) activityFor, "_mActivity");
            Resources resources = fragment.getResources();
            Intrinsics.checkExpressionValueIsNotNull((Object) resources, "resources");
            // A portrait configuration (orientation 1) requests portrait (1); any other value,
            // landscape or undefined, requests landscape (0).
            activityFor.setRequestedOrientation(resources.getConfiguration().orientation == 1 ? 1 : 0);
            // The tip runs half a second later on the fragment's handler and is given the original
            // event.
            ConfManagerFragment.getHandler(fragment).postDelayed(new TipDialogTask(this, rxCloseVideoItem), 500);
        }
    }
}
