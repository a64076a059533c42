package app.meeting;

import android.view.View;

import app.ui.ids.ViewIds;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ShareListSearchClickListener extends NoDoubleClickListener {
    public final ShareListFragment owner;

    public ShareListSearchClickListener(ShareListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        // Hides the keyboard, then calls autoRefresh() on refreshLayout. No back navigation happens in this
        // listener.
        owner.closeInput();
        ((SmartRefreshLayout) owner._$_findCachedViewById(ViewIds.refreshLayout)).autoRefresh();
    }
}
