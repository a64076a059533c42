/*
 * Handler, guarded against double clicks, that opens the member menu with argument 1 on every
 * click and never checks meeting state. The option button passes 2 and requires a meeting.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ModeSwitchClickListener extends NoDoubleClickListener {
    public final ConfManagerVoiceFragment fragment;

    public ModeSwitchClickListener(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        ConfManagerVoiceFragment.showMemberMenuFor(this.fragment, 1);
    }
}
