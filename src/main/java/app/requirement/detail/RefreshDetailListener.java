/*
 * Pull-to-refresh handler that reloads the ReturnDetailFragment through its loadData method. The
 * RefreshLayout argument is only null-checked and is not otherwise used.
 */
package app.requirement.detail;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * 详情下拉刷新
 */
public final class RefreshDetailListener implements OnRefreshListener {

    public final ReturnDetailFragment fragment;

    public RefreshDetailListener(ReturnDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        fragment.loadData();
    }

}
