/*
 * Click handler that closes the network speed panel. It hides the panel, cancels the fragment's
 * call-quality controller if one exists, and marks the close icon as selected.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;
import app.ui.ids.ViewIds;
import app.util.ControlBarController;

import kotlin.jvm.internal.Intrinsics;

public final class NetspeedCloseClickListener implements View.OnClickListener {
    public final ConfManagerVoiceFragment fragment;

    public NetspeedCloseClickListener(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout linearLayout = (LinearLayout) this.fragment._$_findCachedViewById(ViewIds.ll_netspeed);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_netspeed");
        // 8 is View.GONE, so the closed panel takes no layout space.
        linearLayout.setVisibility(8);
        ControlBarController monitor = ConfManagerVoiceFragment.getCallQualityMonitor(this.fragment);
        // This is the same controller that DelayedTimerRunnable schedules; a null one is skipped.
        if (monitor != null) {
            monitor.cancel();
        }
        ImageView imageView = (ImageView) this.fragment._$_findCachedViewById(ViewIds.iv_netspeed_close);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_netspeed_close");
        imageView.setSelected(true);
    }
}
