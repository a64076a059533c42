/*
 * Closes the network-speed panel on a click. It hides the panel, cancels the fragment's speed
 * monitor and marks the close icon selected.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.ids.ViewIds;
import app.util.ControlBarController;
import com.torvatix.v.fragment.video.ConfManagerFragment;

public final class NetSpeedCloseClickListener implements View.OnClickListener {
    public final ConfManagerFragment fragment;

    public NetSpeedCloseClickListener(ConfManagerFragment confManagerFragment) {
        this.fragment = confManagerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinearLayout linearLayout = (LinearLayout) fragment._$_findCachedViewById(ViewIds.ll_netspeed);
        // The panel, the monitor and the icon are null-checked separately, so a missing one skips
        // only its own step and the others still run.
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
        ControlBarController netSpeedMonitor = ConfManagerFragment.getNetSpeedMonitor(fragment);
        if (netSpeedMonitor != null) {
            netSpeedMonitor.cancel();
        }
        ImageView imageView = (ImageView) fragment._$_findCachedViewById(ViewIds.iv_netspeed_close);
        if (imageView != null) {
            imageView.setSelected(true);
        }
    }
}
