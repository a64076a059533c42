/*
 * Handler, guarded against double clicks, that does nothing outside a meeting. Inside one, it
 * opens the member menu with argument 2 or ends the conference, depending on the fragment's
 * minimizable flag.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingOptionClickListener extends NoDoubleClickListener {
    public final ConfManagerVoiceFragment fragment;

    public MeetingOptionClickListener(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        if (!ConfManagerVoiceFragment.isInMeetingOf(this.fragment)) {
            return;
        }
        // When the flag is false the click ends the conference directly, with no menu shown.
        if (ConfManagerVoiceFragment.isMinimizableFlag(this.fragment)) {
            ConfManagerVoiceFragment.showMemberMenuFor(this.fragment, 2);
        } else {
            ConfManagerVoiceFragment.endConferenceFor(this.fragment);
        }
    }
}
