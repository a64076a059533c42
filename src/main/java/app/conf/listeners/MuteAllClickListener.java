/*
 * Mutes every participant on a click, showing a loading dialog first.
 */
package app.conf.listeners;

import android.view.View;

import app.base.fragment.BaseFragment;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MuteAllClickListener extends NoDoubleClickListener {
    public final ConfMemberListFragment owner;

    public MuteAllClickListener(ConfMemberListFragment confMemberListFragment) {
        this.owner = confMemberListFragment;
    }

    @Override // com.torvatix.sjoem.NoDoubleClickListener
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // Muting is refused only when the list holds exactly one member and that member is the
        // chairman, so nobody else is present. An empty list still goes on to mute all.
        if (owner.getMembers().isEmpty() || owner.getMembers().size() != 1 || owner.getMembers().get(0).getRole() != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
            owner.showLoadingDialog(null);
            owner.setAllMute(true);
            return;
        }
        owner.toast("没有其他与会人");
    }
}
