// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): observer of team member changes (the
// stand-in keeps no team data, so it calls none).
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamMemberDataChangedObserver {
    void onUpdateTeamMember(List<? extends TeamMember> members);

    void onRemoveTeamMember(List<? extends TeamMember> member);
}
