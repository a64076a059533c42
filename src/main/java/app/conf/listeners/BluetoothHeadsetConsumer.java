package app.conf.listeners;

import android.widget.TextView;

import com.torvatix.m.RxBluetoothHeadset;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;
import app.ui.ids.ViewIds;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Headset state 0 and all other states take separate paths. Each passes its own value to the
 * speaker-state update.
 */
public final class BluetoothHeadsetConsumer implements Consumer<RxBluetoothHeadset> {
    public final ConfManagerVoiceFragment fragment;

    public BluetoothHeadsetConsumer(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public final void accept(RxBluetoothHeadset rxBluetoothHeadset) {
        // State 0 routes the audio to the headset, updates the speaker state with 0 and disables
        // the speaker toggle.
        if (rxBluetoothHeadset.getState() == 0) {
            ConfManagerVoiceFragment.setDefaultAudioRoute(this.fragment);
            ConfManagerVoiceFragment.updateSpeakerStateFor(this.fragment, 0, false);
            TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.tv_conf_speaker);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_conf_speaker");
            textView.setEnabled(false);
            return;
        }
        // Other states re-enable the toggle only while in a meeting. The loudspeaker route and the
        // speaker update with 1 run regardless.
        if (ConfManagerVoiceFragment.isInMeetingOf(this.fragment)) {
            TextView textView2 = (TextView) this.fragment._$_findCachedViewById(ViewIds.tv_conf_speaker);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_conf_speaker");
            textView2.setEnabled(true);
        }
        ConfManagerVoiceFragment.setLoudspeakerRoute(this.fragment);
        ConfManagerVoiceFragment.updateSpeakerStateFor(this.fragment, 1, false);
    }
}
