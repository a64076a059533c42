/*
 * Team-member observer for the recent-contacts fragment. Any member update redraws the full recent
 * list through the fragment's adapter, and member removal is accepted and ignored.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public final class RecentTeamMemberDataObserver implements TeamMemberDataChangedObserver {
    public final BaseFragment fragment;

    @Override
    public void onRemoveTeamMember(List<? extends TeamMember> member) {
    }

    @Override
    public void onUpdateTeamMember(List<? extends TeamMember> members) {
        RecyclerView.Adapter adapter = BaseFragment.getAdapter(fragment);
        // The member list is not inspected, so every update refreshes every row, whichever members
        // changed.
        adapter.notifyDataSetChanged();
    }

    public RecentTeamMemberDataObserver(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
