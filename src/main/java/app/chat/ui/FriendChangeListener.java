/*
 * Reacts to every contact change the observer reports by refreshing the fragment's data with false
 * as the flag. The reported changes are friends added or updated, friends deleted, and users added
 * to or removed from the blacklist. Each account list is only null-checked and never read, so all
 * four events lead to the same refresh.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FriendChangeListener implements ContactChangedObserver {
    public final BaseFragment fragment;

    public FriendChangeListener(BaseFragment baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        Intrinsics.checkParameterIsNotNull(accounts, "accounts");
        BaseFragment.refreshData(fragment, false);
    }

    @Override
    public void onDeletedFriends(List<String> accounts) {
        Intrinsics.checkParameterIsNotNull(accounts, "accounts");
        BaseFragment.refreshData(fragment, false);
    }

    @Override
    public void onAddUserToBlackList(List<String> account) {
        Intrinsics.checkParameterIsNotNull(account, "account");
        BaseFragment.refreshData(fragment, false);
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> account) {
        Intrinsics.checkParameterIsNotNull(account, "account");
        BaseFragment.refreshData(fragment, false);
    }
}
