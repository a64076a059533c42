/*
 * On a click while in a conference, it minimizes the conference if it has been joined and
 * otherwise ends it. Outside a conference the click is ignored.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakerClickListener extends NoDoubleClickListener {
    public final ConfManagerFragment fragment;

    public SpeakerClickListener(ConfManagerFragment confManagerFragment) {
        this.fragment = confManagerFragment;
    }

    @Override // com.torvatix.sjoem.NoDoubleClickListener
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // The in-conference check comes first, so a click made before or after a conference
        // reaches neither minimizing nor ending.
        if (!ConfManagerFragment.isInConfFor(fragment)) {
            return;
        }
        if (ConfManagerFragment.isConfJoinedFor(fragment)) {
            ConfManagerFragment.minimizeConfFor(fragment);
        } else {
            ConfManagerFragment.endConferenceFor(fragment);
        }
    }
}
