/*
 * Enters removal mode on the conference member list. It swaps the normal bottom bar for the
 * selection bar, turns edit mode on, takes the chairman out of the list and refreshes the
 * RecyclerView. CancelRemoveClickListener performs the reverse steps and re-inserts the chairman
 * at index 0.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.opensdk.demoservice.Member;
import com.torvatix.sjoem.BaseListKt;
import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAllClickListener extends NoDoubleClickListener {
    public final ConfMemberListFragment memberFragment;

    public RemoveAllClickListener(ConfMemberListFragment fragment) {
        this.memberFragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        RelativeLayout relativeLayout;
        RecyclerView recyclerView;
        Intrinsics.checkParameterIsNotNull(v, "v");
        // This is the same guard as ClearSelectionListener: a lone chairman means there is no one
        // else, so a toast is shown and removal mode is not entered. An empty list, or two or more
        // members, passes.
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

        relativeLayout = (RelativeLayout) memberFragment._$_findCachedViewById(ViewIds.rl_bottom_btn);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "rl_bottom_btn");
        // GONE (8) hides the normal bar and VISIBLE (0) shows the selection bar.
        relativeLayout.setVisibility(8);

        relativeLayout = (RelativeLayout) memberFragment._$_findCachedViewById(ViewIds.rl_bottom_btn_selected);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "rl_bottom_btn_selected");
        relativeLayout.setVisibility(0);

        ConfMemberListFragment.setEditModeFor(memberFragment, true);

        // remove(Object) drops the first element equal to the chairman item, so the chairman is
        // not listed while editing. If the item is absent, the list is unchanged.
        memberFragment.getMembers().remove(ConfMemberListFragment.getChairManItem(memberFragment));

        recyclerView = (RecyclerView) memberFragment._$_findCachedViewById(ViewIds.recyclerView1_include);
        if (recyclerView == null) {
            Intrinsics.throwNpe();
        }
        // update hands the shortened list to the adapter, and notifyDataSetChanged then redraws
        // every row with edit mode now on.
        BaseListKt.update(recyclerView, memberFragment.getMembers());

        recyclerView = (RecyclerView) memberFragment._$_findCachedViewById(ViewIds.recyclerView1_include);
        if (recyclerView == null) {
            Intrinsics.throwNpe();
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            Intrinsics.throwNpe();
        }
        adapter.notifyDataSetChanged();
    }
}
