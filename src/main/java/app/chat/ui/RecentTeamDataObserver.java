/*
 * Team-change observer for the recent-contacts fragment. Any team update redraws the whole recent
 * list through the fragment's adapter, and team removal is ignored.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public final class RecentTeamDataObserver implements TeamDataChangedObserver {
    public final BaseFragment fragment;

    @Override
    public void onRemoveTeam(Team team) {
    }

    @Override
    public void onUpdateTeams(List<? extends Team> teams) {
        RecyclerView.Adapter adapter = BaseFragment.getAdapter(fragment);
        // The updated teams are not matched to rows, so the whole data set is invalidated.
        adapter.notifyDataSetChanged();
    }
    public RecentTeamDataObserver(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
