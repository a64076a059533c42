/*
 * Handles clicks, with double taps filtered by NoDoubleClickListener, only while the fragment
 * reports being in a meeting. When the minimizable flag is set it resets the audio route;
 * otherwise it ends the conference.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfVoiceClickListener extends NoDoubleClickListener {
    public final ConfManagerVoiceFragment fragment;

    public ConfVoiceClickListener(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Clicks before the in-meeting flag is set, which VoiceConfHandler does on message 2, do
        // nothing.
        if (ConfManagerVoiceFragment.isInMeetingOf(this.fragment)) {
            if (ConfManagerVoiceFragment.isMinimizableFlag(this.fragment)) {
                ConfManagerVoiceFragment.setDefaultAudioRoute(this.fragment);
            } else {
                ConfManagerVoiceFragment.endConferenceFor(this.fragment);
            }
        }
    }
}
