/*
 * Handles a click by setting the price list request back to page 1 and reloading the data.
 */
package app.delivery.dialog;

import android.view.View;

public final class ResetPageClickListener implements View.OnClickListener {
    public final RequirementPriceFragment host;

    public ResetPageClickListener(RequirementPriceFragment requirementListHolder) {
        this.host = requirementListHolder;
    }

    @Override
    public final void onClick(View it) {
        this.host.getPageRequest().setPageNo(1);
        this.host.reloadData();
    }
}
