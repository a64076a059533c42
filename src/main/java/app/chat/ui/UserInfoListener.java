/*
 * Refreshes the fragment's data, with false as the flag, whenever any user info changes. The list
 * of changed accounts is not read.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import com.netease.nim.uikit.api.model.user.UserInfoObserver;

import java.util.List;

public final class UserInfoListener implements UserInfoObserver {
    public final BaseFragment fragment;

    public UserInfoListener(BaseFragment baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public final void onUserInfoChanged(List<String> list) {
        BaseFragment.refreshData(fragment, false);
    }
}
