/*
 * Turns a search action in ShareListFragment's input into a list refresh. It calls closeInput,
 * then autoRefresh on refreshLayout, and returns true so the action counts as handled.
 */
package app.meeting;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ShareListFragment owner;

    public EditorActionListener(ShareListFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is the action reported for the Enter key, so both the keyboard's search button
        // and Enter trigger the refresh. Any other action returns false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            owner.closeInput();
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) owner._$_findCachedViewById(ViewIds.refreshLayout);
            smartRefreshLayout.autoRefresh();
            return true;
        }
        return false;
    }
}
