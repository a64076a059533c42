package app.meeting;

import android.view.View;

import app.ui.ids.ViewIds;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshButtonListener extends NoDoubleClickListener {
    public final SearchListFragment owner;

    public RefreshButtonListener(SearchListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        // Hides the keyboard, then calls autoRefresh() on refreshLayout. This listener leaves the page
        // number to whatever that triggers.
        owner.closeInput();
        ((SmartRefreshLayout) owner.requireView().findViewById(ViewIds.refreshLayout)).autoRefresh();
    }
}
