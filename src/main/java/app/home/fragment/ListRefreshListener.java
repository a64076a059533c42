/*
 * Pull-to-refresh handler for the message center list: each refresh gesture passes the owning
 * fragment to MessageCenterFragment.refreshOnResume, and the layout argument is only checked for
 * null.
 */
package app.home.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class ListRefreshListener implements OnRefreshListener {
    public final MessageCenterFragment fragment;

    public ListRefreshListener(MessageCenterFragment messageCenterFragment) {
        this.fragment = messageCenterFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        MessageCenterFragment.refreshOnResume(this.fragment);
    }
}
