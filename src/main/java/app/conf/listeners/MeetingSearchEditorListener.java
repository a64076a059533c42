/*
 * Treats the search action, or an unspecified action, on the search field as a search request. It
 * hides the keyboard and starts the refresh layout's auto refresh when that layout is found.
 */
package app.conf.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.ids.ViewIds;

public final class MeetingSearchEditorListener implements TextView.OnEditorActionListener {
    public final InviteAccountFragment meetingListFragment;

    public MeetingSearchEditorListener(InviteAccountFragment inviteAccountFragment) {
        this.meetingListFragment = inviteAccountFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 and 0 are EditorInfo IME_ACTION_SEARCH and IME_ACTION_UNSPECIFIED; returning true
        // consumes the event, and false leaves other actions to default handling.
        if (actionId == 3 || actionId == 0) {
            InviteAccountFragment.hideKeyboard(this.meetingListFragment);
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.meetingListFragment._$_findCachedViewById(ViewIds.refreshLayout);
            if (smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }
            return true;
        }
        return false;
    }
}
