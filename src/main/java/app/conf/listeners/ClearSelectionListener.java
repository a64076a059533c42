/*
 * Click handler on the conference member list. Unless the chairman is the only member, it shows a
 * loading dialog and calls setAllMute(false) on the fragment.
 */
package app.conf.listeners;

import android.view.View;

import app.base.fragment.BaseFragment;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.opensdk.demoservice.Member;
import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSelectionListener extends NoDoubleClickListener {
    public final ConfMemberListFragment memberFragment;

    public ClearSelectionListener(ConfMemberListFragment fragment) {
        this.memberFragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        // Worked cases: an empty list, or a list of two or more members, passes the check. Only a
        // one-element list whose member has the chairman role is rejected with a toast.
        boolean hasMembers = !memberFragment.getMembers().isEmpty();
        boolean onlyChairman = false;
        if (hasMembers) {
            boolean singleMember = memberFragment.getMembers().size() == 1;
            if (singleMember) {
                Member member = memberFragment.getMembers().get(0);
                Intrinsics.checkExpressionValueIsNotNull(member, "members[0]");
                if (member.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    onlyChairman = true;
                }
            }
        }

        if (onlyChairman) {
            memberFragment.toast("没有其他与会人");
            return;
        }

        // The loading dialog is opened before setAllMute; nothing here closes it.
        memberFragment.showLoadingDialog(null);
        memberFragment.setAllMute(false);
    }
}
