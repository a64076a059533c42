// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): observer of contacts' online states
// (the stand-in publishes none).
package com.netease.nim.uikit.api.model.main;

import java.util.Set;

public interface OnlineStateChangeObserver {
    void onlineStateChange(Set<String> accounts);
}
