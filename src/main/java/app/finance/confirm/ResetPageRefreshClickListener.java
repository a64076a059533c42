/*
 * Retry-style click handler for the apply-state list. It resets the shared page request to page 1,
 * then calls requestList to reload from the first page.
 */
package app.finance.confirm;

import android.view.View;

public final class ResetPageRefreshClickListener implements View.OnClickListener {
    public ResetPageRefreshClickListener(ApplyStateListFragment container) {
        super();
        this.container = container;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        this.container.getPageRequest().setPageNo(1);
        this.container.requestList();
    }

    public final ApplyStateListFragment container;
}
