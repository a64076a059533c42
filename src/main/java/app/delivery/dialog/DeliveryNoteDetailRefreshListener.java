/*
 * Connects the delivery note detail's pull-to-refresh gesture to loadData on the owning fragment.
 * The fragment is held from construction.
 */
package app.delivery.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pull-to-refresh on the delivery note detail.
 */
public final class DeliveryNoteDetailRefreshListener implements OnRefreshListener {
    public final DeliveryNoteDetailFragment fragment;

    public DeliveryNoteDetailRefreshListener(DeliveryNoteDetailFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // Throws when the refresh layout passed in is null, which enforces Kotlin's non-null
        // parameter contract.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Reloads the whole detail.
        this.fragment.loadData();
    }
}
