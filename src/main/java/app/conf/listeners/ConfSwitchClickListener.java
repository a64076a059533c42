/*
 * Handles a debounced click on a conference control. Once the conference is joined it opens the
 * chair dialog with argument 2; before that it ends the conference.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConfSwitchClickListener extends NoDoubleClickListener {
    public final ConfManagerFragment fragment;

    public ConfSwitchClickListener(ConfManagerFragment confManagerFragment) {
        this.fragment = confManagerFragment;
    }

    @Override // com.torvatix.sjoem.NoDoubleClickListener
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        if (ConfManagerFragment.isConfJoinedFor(fragment)) {
            ConfManagerFragment.showChairDialogFor(fragment, 2);
        } else {
            ConfManagerFragment.endConferenceFor(fragment);
        }
    }
}
