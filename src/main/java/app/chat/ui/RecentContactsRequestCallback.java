/*
 * Receives the result of the recent-contacts query. Only when the code is 200 and the list is
 * non-null does it store the list on the fragment and update the empty view. In every other case
 * the list and the throwable are dropped.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public final class RecentContactsRequestCallback extends RequestCallbackWrapper<List<? extends RecentContact>> {
    public final BaseFragment fragment;

    public RecentContactsRequestCallback(BaseFragment baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public void onResult(int code, List<? extends RecentContact> list, Throwable throwable) {
        if (code == 200 && list != null) {
            BaseFragment.setRecentContacts(this.fragment, list);
            // Comes after the store so the empty view reflects the new list.
            BaseFragment.updateEmptyView(this.fragment);
        }
    }
}
