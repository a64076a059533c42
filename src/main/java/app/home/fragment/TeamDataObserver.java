/*
 * Redraws the whole list of the fragment whenever team data is updated. Team removals are ignored
 * beyond the argument check.
 */
package app.home.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeamDataObserver implements TeamDataChangedObserver {

    public final BaseFragment owner;

    public TeamDataObserver(BaseFragment owner){
        this.owner = owner;
    }

    @Override
    public void onUpdateTeams(List<? extends Team> teams) {

        Intrinsics.checkParameterIsNotNull(teams, "teams");

        // A null adapter makes the Kotlin helper throw a NullPointerException, so updates must not
        // arrive before the fragment has set its adapter.
        RecyclerView.Adapter adapter = BaseFragment.getAdapter(this.owner);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onRemoveTeam(Team team) {
        Intrinsics.checkParameterIsNotNull(team, "team");
    }
}
