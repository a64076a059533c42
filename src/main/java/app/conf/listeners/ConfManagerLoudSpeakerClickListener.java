/*
 * Handles the loudspeaker button of a ConfManagerFragment. The presenter switches the audio route,
 * and the route it returns drives the button's redraw. Because the class extends
 * NoDoubleClickListener, it reacts in onNoDoubleClick instead of onClick.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the loudspeaker.
 */
public final class ConfManagerLoudSpeakerClickListener extends NoDoubleClickListener {
    public final ConfManagerFragment fragment;

    public ConfManagerLoudSpeakerClickListener(ConfManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // The returned route is passed to the fragment to redraw the speaker button.
        int route = fragment.getPresenter().switchLoudSpeaker();
        ConfManagerFragment.updateSpeakerStateFor(fragment, route, Boolean.valueOf(true));
    }
}
