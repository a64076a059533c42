/*
 * Handler, guarded against double clicks, that toggles the loudspeaker through the presenter and
 * pushes the resulting state to the fragment's speaker UI.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoudSpeakerClickListener extends NoDoubleClickListener {
    public final ConfManagerVoiceFragment fragment;

    public LoudSpeakerClickListener(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        ConfManagerVoiceFragment confManagerVoiceFragment = this.fragment;
        // The return value of switchLoudSpeaker is passed straight on as the new state, with true
        // as the last argument; the headset consumer passes false there.
        ConfManagerVoiceFragment.updateSpeakerStateFor(confManagerVoiceFragment, confManagerVoiceFragment.getPresenter().switchLoudSpeaker(), Boolean.valueOf(true));
    }
}
