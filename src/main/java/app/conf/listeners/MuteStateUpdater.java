/*
 * Runnable that marks the mute button selected or unselected according to the flag it was built
 * with, so the change can be posted to run later.
 */
package app.conf.listeners;

import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MuteStateUpdater implements Runnable {
    public final ConfManagerVoiceFragment fragment;
    public final boolean muted;

    public MuteStateUpdater(ConfManagerVoiceFragment confManagerVoiceFragment, boolean z) {
        this.fragment = confManagerVoiceFragment;
        this.muted = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If the mute button is not found, the run does nothing. The second lookup repeats the
        // first, so the throw branch is reached only if the two lookups disagree.
        if (((TextView) fragment._$_findCachedViewById(ViewIds.tv_conf_mute)) != null) {
            TextView textView = (TextView) fragment._$_findCachedViewById(ViewIds.tv_conf_mute);
            if (textView != null) {
                textView.setSelected(muted);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
