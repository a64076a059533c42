/*
 * Pull-to-refresh handler that passes each SmartRefresh refresh gesture to
 * MineFragment.requestDetail, with no paging state to reset.
 */
package app.finance.confirm;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class FragmentRefreshListener implements OnRefreshListener {
    public FragmentRefreshListener(MineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@org.jetbrains.annotations.NotNull RefreshLayout it) {
        // Reloads the whole detail. The RefreshLayout argument is never read.
        this.fragment.requestDetail();
    }

    /**
     * Fixed at construction, so each refresh reaches this same fragment instance.
     */
    public final MineFragment fragment;
}
