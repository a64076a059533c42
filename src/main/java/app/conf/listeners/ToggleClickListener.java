/*
 * Toggles the conference toolbar on a tap. Showing it also sends message 3 to the handler after
 * 5000 ms, and hiding it removes any pending message 3, so a hidden toolbar gets no stale delayed
 * message.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.v.fragment.video.ConfManagerFragment;

public final class ToggleClickListener implements View.OnClickListener {
    public final ConfManagerFragment fragment;

    public ToggleClickListener(ConfManagerFragment confManagerFragment) {
        this.fragment = confManagerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (ConfManagerFragment.isToolbarVisibleFor(fragment)) {
            ConfManagerFragment.hideToolbarFor(fragment);
            ConfManagerFragment.getHandler(fragment).removeMessages(3);
            return;
        }
        ConfManagerFragment.showToolbarFor(fragment);
        ConfManagerFragment.getHandler(fragment).sendEmptyMessageDelayed(3, 5000);
    }
}
