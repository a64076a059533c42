// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): observer of team changes (the
// stand-in keeps no team data, so it calls none).
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamDataChangedObserver {
    void onUpdateTeams(List<? extends Team> teams);

    void onRemoveTeam(Team team);
}
