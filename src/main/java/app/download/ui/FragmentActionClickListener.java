/*
 * Asks the settings page to show its exit dialog when tapped, using the static helper
 * SettingFragment.triggerExitDialog. The call runs in onNoDoubleClick.
 */
package app.download.ui;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;

public final class FragmentActionClickListener extends NoDoubleClickListener {
    public final SettingFragment fragment;

    public FragmentActionClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(v, "v");
        SettingFragment.triggerExitDialog(this.fragment);
    }
}
