package app.finance.confirm;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ListRefreshListener implements OnRefreshListener {
    public ListRefreshListener(ApplyStatementDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@org.jetbrains.annotations.NotNull RefreshLayout it) {
        // Reloads the detail. The RefreshLayout argument is unused and no page number is touched.
        this.fragment.loadDetail();
    }

    public final ApplyStatementDetailFragment fragment;
}
