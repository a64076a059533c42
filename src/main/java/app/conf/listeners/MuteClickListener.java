/*
 * Mute toggle, guarded against double clicks, that asks the presenter to mute. Only when that
 * succeeds does it flip the fragment's muted flag and reflect the new value in the button and a
 * toast.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.TextView;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;
import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class MuteClickListener extends NoDoubleClickListener {
    public final ConfManagerVoiceFragment fragment;

    public MuteClickListener(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // A false result from muteSelf leaves the flag and the button unchanged and shows a
        // failure toast.
        if (this.fragment.getPresenter().muteSelf()) {
            ConfManagerVoiceFragment confManagerVoiceFragment = this.fragment;
            // XOR with true negates the flag, so false becomes true; the selected state and the
            // toast text both read the flag after the flip.
            ConfManagerVoiceFragment.setMuted(confManagerVoiceFragment, true ^ ConfManagerVoiceFragment.isMutedOf(confManagerVoiceFragment));
            TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.tv_conf_mute);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_conf_mute");
            textView.setSelected(ConfManagerVoiceFragment.isMutedOf(this.fragment));
            this.fragment.toast(ConfManagerVoiceFragment.isMutedOf(this.fragment) ? "麦克风关" : "麦克风开");
            return;
        }
        this.fragment.toast("操作失败");
    }
}
