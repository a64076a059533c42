/*
 * Routes taps on the recent-contacts list. A tap hands the tapped contact to the fragment's
 * RecentContactsCallback. A long press asks BaseFragment to show its delete dialog for that
 * contact and position. Clicks and long clicks on child views are accepted and ignored.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import android.view.View;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public final class RecentContactClickListener extends SimpleClickListener<RecentContactAdapter> {
    public final BaseFragment fragment;

    @Override
    public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(RecentContactAdapter adapter, View view, int position) {
        // With no callback registered, a tap does nothing. The callback is fetched again below
        // instead of being reused.
        if (BaseFragment.getCallback(fragment) == null)
            return;
        RecentContact item = adapter.getItem(position);
        RecentContactsCallback callback = BaseFragment.getCallback(fragment);
        callback.onItemClick(item);
    }

    @Override
    public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
        BaseFragment fragment = this.fragment;
        RecentContact item = adapter.getItem(position);
        // The position travels with the contact so the dialog can act on the same adapter row.
        BaseFragment.showRecentDeleteDialog(fragment, item, position);
    }

    public RecentContactClickListener(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
