/*
 * Handles pull-to-refresh on the host fragment. If login info exists and the session token is
 * non-empty, it asks the presenter to log in again with an empty request.
 */
package app.download.ui;

import com.torvatix.base.MApplication;
import com.torvatix.m.EmptyVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class HomeRefreshListener implements OnRefreshListener {
    public HomeRefreshListener(MineFragment host) {
        this.host = host;
    }

    public final MineFragment host;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "it");
        // Both conditions must hold. Stored login info with an empty token also takes the other
        // branch, which finishes the refresh at once.
        if (MApplication.loginInfo != null && !MApplication.Companion.getSessionToken().isEmpty()) {
            this.host.getPresenter().login(new EmptyVO(null, 1, null));
        } else {
            ((SmartRefreshLayout) this.host._$_findCachedViewById(ViewIds.refreshLayout)).finishRefresh();
        }
    }
}
