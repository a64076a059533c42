// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): observer of user-profile changes
// (the stand-in keeps no profiles, so it calls none).
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
