/*
 * Bus consumer that, for each permission-checker event, makes the message center fragment's
 * refresh layout start a refresh, looked up through the fragment's view cache.
 */
package app.home.fragment;

import app.ui.ids.ViewIds;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import app.permission.PermissionChecker;

/**
 * The event value is ignored; only its arrival matters.
 */
public final class RefreshEventConsumer implements Consumer<PermissionChecker> {
    public final MessageCenterFragment fragment;

    public RefreshEventConsumer(MessageCenterFragment messageCenterFragment) {
        this.fragment = messageCenterFragment;
    }

    @Override
    public final void accept(PermissionChecker it) {
        ((SmartRefreshLayout) this.fragment._$_findCachedViewById(ViewIds.refreshLayout2)).autoRefresh();
    }
}
