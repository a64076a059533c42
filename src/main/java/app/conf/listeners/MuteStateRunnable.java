/*
 * Runnable that sets the mute button's selected state to the value captured at construction.
 */
package app.conf.listeners;

import android.widget.TextView;

import com.torvatix.v.fragment.video.ConfManagerFragment;
import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class MuteStateRunnable implements Runnable {
    public final ConfManagerFragment fragment;
    public final boolean muted;

    public MuteStateRunnable(ConfManagerFragment confManagerFragment, boolean z) {
        this.fragment = confManagerFragment;
        this.muted = z;
    }

    @Override
    public final void run() {
        // When the first lookup returns null the update is silently skipped; the throw fires only
        // if the second lookup returns null after the first did not.
        if (((TextView) this.fragment._$_findCachedViewById(ViewIds.tv_conf_mute)) != null) {
            TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.tv_conf_mute);
            if (textView != null) {
                textView.setSelected(this.muted);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
