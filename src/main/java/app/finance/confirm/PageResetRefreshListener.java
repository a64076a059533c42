/*
 * Pull-to-refresh handler for the apply-state list. It resets the shared page request to page 1
 * before calling requestList, so a refresh always starts again from the first page.
 */
package app.finance.confirm;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class PageResetRefreshListener implements OnRefreshListener {
    public PageResetRefreshListener(ApplyStateListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@org.jetbrains.annotations.NotNull RefreshLayout it) {
        this.fragment.getPageRequest().setPageNo(1);
        this.fragment.requestList();
    }

    public final ApplyStateListFragment fragment;
}
