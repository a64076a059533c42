/*
 * Sends every friend and blacklist change reported by the contact observer to
 * BaseFragment.refreshData with false. All four callbacks trigger the same refresh of the owning
 * fragment, whichever accounts changed.
 */
package app.home.fragment;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 联系人变化监听
 */
public final class ContactChangeObserver implements ContactChangedObserver {
    /**
     * 增加或更新好友
     *
     * @param accounts 账号
     */
    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        Intrinsics.checkParameterIsNotNull(accounts, "accounts");
        // The account list is only null-checked; its contents are never read, so one change
        // refreshes the whole list.
        BaseFragment.refreshData(fragment, false);
    }

    /**
     * 删除好友
     *
     * @param accounts 账号
     */
    @Override
    public void onDeletedFriends(List<String> accounts) {
        Intrinsics.checkParameterIsNotNull(accounts, "accounts");
        BaseFragment.refreshData(fragment, false);
    }

    /**
     * 黑名单
     *
     * @param account 账号
     */
    @Override
    public void onAddUserToBlackList(List<String> account) {
        Intrinsics.checkParameterIsNotNull(account, "account");
        BaseFragment.refreshData(fragment, false);
    }

    /**
     * 取消黑名单
     *
     * @param account 账号
     */
    @Override
    public void onRemoveUserFromBlackList(List<String> account) {
        Intrinsics.checkParameterIsNotNull(account, "account");
        BaseFragment.refreshData(fragment, false);
    }

    /**
     * @param fragment 父类
     */
    public ContactChangeObserver(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final BaseFragment fragment;
}
