/*
 * Handles the microphone button of a ConfManagerFragment. It asks the presenter to mute, and on
 * success flips the fragment's muted flag, then syncs the button's selected state and a toast to
 * that flag. The flag is inverted locally instead of read back, so it matches the real state only
 * if each successful muteSelf call toggles it.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the local microphone.
 */
public final class ConfManagerMuteClickListener extends NoDoubleClickListener {
    public final ConfManagerFragment fragment;

    public ConfManagerMuteClickListener(ConfManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        TextView textView;
        String str;
        Intrinsics.checkParameterIsNotNull(v, "v");

        // The local muted flag, icon and toast change only when muteSelf succeeds, so a failure
        // leaves the UI as it was.
        if (!fragment.getPresenter().muteSelf()) {
            fragment.toast("操作失败");
            return;
        }

        // Example: if muted is false before the click, it becomes true, so tv_conf_mute turns
        // selected and the toast reads 麦克风关.
        ConfManagerFragment.setMuted(fragment, !ConfManagerFragment.isMutedFor(fragment));
        textView = (TextView) fragment._$_findCachedViewById(ViewIds.tv_conf_mute);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_conf_mute");
        // The selected state of tv_conf_mute mirrors muted. The toast reads the new value.
        textView.setSelected(ConfManagerFragment.isMutedFor(fragment));
        str = ConfManagerFragment.isMutedFor(fragment) ? "麦克风关" : "麦克风开";
        fragment.toast(str);
    }
}
