// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.team.model): a team (group chat).
package com.netease.nimlib.sdk.team.model;

public interface Team {
    String getId();

    String getName();
}
