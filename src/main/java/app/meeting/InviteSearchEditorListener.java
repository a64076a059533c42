package app.meeting;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InviteSearchEditorListener implements TextView.OnEditorActionListener {
    public final InviteSearchFragment owner;

    public InviteSearchEditorListener(InviteSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            InviteSearchFragment.hideInput(owner);

            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) owner._$_findCachedViewById(ViewIds.refreshLayout);

            // refreshLayout may be null here. The action is still consumed with true even when
            // nothing refreshes.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }
            return true;
        }
        return false;
    }
}
