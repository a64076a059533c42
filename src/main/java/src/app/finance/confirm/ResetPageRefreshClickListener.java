package app.finance.confirm;

import android.view.View;

public final class ResetPageRefreshClickListener implements View.OnClickListener {
    public ResetPageRefreshClickListener(EmptyStateHolder container) {
        super();
        this.container = container;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        // Page 1 is set before reload, so the retry starts from the first page.
        ApplyStateListFragment.getPageRequest(this.container.fragment).setPageNo(1);
        ApplyStateListFragment.reload(this.container.fragment);
    }

    public final EmptyStateHolder container;
}
