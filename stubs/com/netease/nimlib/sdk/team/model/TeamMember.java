// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.team.model): a member of a team.
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
    String getTid();

    String getAccount();
}
