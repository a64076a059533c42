/*
 * Leaves removal mode on the conference member list, reversing what RemoveAllClickListener sets
 * up. It restores the normal bottom bar, turns edit mode off, puts the chairman entry back at the
 * head of the member list and then refreshes the RecyclerView.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import com.torvatix.sjoem.BaseListKt;
import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class CancelRemoveClickListener extends NoDoubleClickListener {
    public final ConfMemberListFragment memberFragment;

    public CancelRemoveClickListener(ConfMemberListFragment fragment) {
        this.memberFragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        RelativeLayout relativeLayout;
        RecyclerView recyclerView;
        Intrinsics.checkParameterIsNotNull(v, "v");
        relativeLayout = (RelativeLayout) memberFragment._$_findCachedViewById(ViewIds.rl_bottom_btn);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "rl_bottom_btn");
        // 0 is View.VISIBLE and 8 is View.GONE, so the normal button bar returns and the selection
        // bar is hidden.
        relativeLayout.setVisibility(0);

        relativeLayout = (RelativeLayout) memberFragment._$_findCachedViewById(ViewIds.rl_bottom_btn_selected);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "rl_bottom_btn_selected");
        relativeLayout.setVisibility(8);

        ConfMemberListFragment.setEditModeFor(memberFragment, false);

        // No presence check is made, so each call inserts one more copy at index 0. The list is
        // expected to lack the chairman here because RemoveAllClickListener removed it.
        memberFragment.getMembers().add(0, ConfMemberListFragment.getChairManItem(memberFragment));

        recyclerView = (RecyclerView) memberFragment._$_findCachedViewById(ViewIds.recyclerView1_include);
        if (recyclerView == null) {
            Intrinsics.throwNpe();
        }
        // update hands the restored list to the adapter, and notifyDataSetChanged then redraws
        // every row with edit mode now off.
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
