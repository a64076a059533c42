/*
 * Redraws the whole list of the fragment whenever team member data is updated. Member removals are
 * ignored beyond the argument check.
 */
package app.home.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeamMemberDataObserver implements TeamMemberDataChangedObserver {

    public final BaseFragment owner;

    public TeamMemberDataObserver(BaseFragment owner){
        this.owner = owner;
    }

    @Override
    public void onUpdateTeamMember(List<? extends TeamMember> members) {
        Intrinsics.checkParameterIsNotNull(members, "members");

        // A null adapter makes the Kotlin helper throw a NullPointerException, so member updates
        // must not arrive before the fragment has set its adapter.
        RecyclerView.Adapter adapter = BaseFragment.getAdapter(this.owner);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onRemoveTeamMember(List<? extends TeamMember> member) {
        Intrinsics.checkParameterIsNotNull(member, "member");
    }
}
