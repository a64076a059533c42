/*
 * Refreshes the fragment with refreshData(false) whenever user info changes, whichever accounts
 * changed.
 */
package app.home.fragment;

import com.netease.nim.uikit.api.model.user.UserInfoObserver;

import java.util.List;

/**
 *用户信息修改
 */
public final class UserInfoChangeObserver implements UserInfoObserver {
    @Override
    public final void onUserInfoChanged(List<String> accounts) {
        BaseFragment.refreshData(this.fragment, false);
    }

    public UserInfoChangeObserver(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final BaseFragment fragment;
}
