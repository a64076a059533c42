/*
 * Switches the conference audio route when an RxBluetoothHeadset event arrives. The headset state
 * chooses between the default route and the loudspeaker, and the speaker button's enabled state is
 * kept in step with that choice.
 */
package app.conf.listeners;

import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.torvatix.m.RxBluetoothHeadset;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothHeadsetHandler implements Consumer<RxBluetoothHeadset> {
    public final ConfManagerFragment fragment;

    public BluetoothHeadsetHandler(ConfManagerFragment confManagerFragment) {
        this.fragment = confManagerFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(RxBluetoothHeadset rxBluetoothHeadset) {
        // State 0 takes the default route, records speaker state 0 and disables the speaker
        // button; the early return keeps the loudspeaker steps below from also running.
        if (rxBluetoothHeadset.getState() == 0) {
            ConfManagerFragment.applyDefaultAudioRouteFor(fragment);
            ConfManagerFragment.updateSpeakerStateFor(fragment, 0, false);
            TextView textView = (TextView) fragment._$_findCachedViewById(ViewIds.tv_conf_speaker);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_conf_speaker");
            textView.setEnabled(false);
            return;
        }
        // Any other state re-enables the speaker button only while in a conference, but sets the
        // loudspeaker route and records speaker state 1 either way.
        if (ConfManagerFragment.isInConfFor(fragment)) {
            TextView textView2 = (TextView) fragment._$_findCachedViewById(ViewIds.tv_conf_speaker);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_conf_speaker");
            textView2.setEnabled(true);
        }
        ConfManagerFragment.setLoudspeakerRouteFor(fragment);
        ConfManagerFragment.updateSpeakerStateFor(fragment, 1, false);
    }
}
