/*
 * Click handler that restarts a ReturnListFragment's list at page 1 and requests it again, the
 * same reset RefreshFirstPageListener does for pull-to-refresh.
 */
package app.requirement.detail;

import android.view.View;

public final class ReloadFirstPageClickListener implements View.OnClickListener {

    public final ReturnListFragment owner;

    public ReloadFirstPageClickListener(ReturnListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.getPageRequest().setPageNo(1);
        owner.requestList();
    }
}
