// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): observer of friend and blacklist
// changes. The stand-in has no friend list, so it never calls one.
package com.netease.nim.uikit.api.model.contact;

import java.util.List;

public interface ContactChangedObserver {
    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> account);

    void onRemoveUserFromBlackList(List<String> account);
}
