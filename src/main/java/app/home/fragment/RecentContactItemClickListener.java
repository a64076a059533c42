/*
 * Routes taps on the recent-contacts list of the fragment. A plain tap is passed to the fragment's
 * RecentContactsCallback. A long press opens the fragment's delete dialog for that contact. Child
 * clicks and long clicks do nothing beyond their argument checks. The callback and the dialog are
 * both reached through static helpers on BaseFragment, which this listener keeps as its owner.
 */
package app.home.fragment;

import android.view.View;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import kotlin.jvm.internal.Intrinsics;

public final class RecentContactItemClickListener extends SimpleClickListener<RecentContactAdapter> {

    public final BaseFragment owner;

    public RecentContactItemClickListener(BaseFragment owner){
        super();
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    @Override
    public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    @Override
    public void onItemClick(RecentContactAdapter adapter, View view, int position) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Without a callback, a tap does nothing. The callback is read a second time below; if
        // that second read gives null, the Kotlin helper throws a NullPointerException.
        if (BaseFragment.getCallback(owner) != null) {
            RecentContact recent = adapter.getItem(position);
            RecentContactsCallback callback = BaseFragment.getCallback(owner);

            if (callback != null) {
                callback.onItemClick(recent);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(view, "view");

        BaseFragment fragment = owner;
        // The item is null-checked before the cast, so a position with no item throws rather than
        // opening the dialog. The position is passed along with the contact.
        Object item = adapter.getItem(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "adapter.getItem(position)");
        BaseFragment.showRecentDeleteDialog(fragment, (RecentContact) item, position);
    }

}
