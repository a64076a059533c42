/*
 * Pull-to-refresh callback bound to a JobFragment; unlike JobRefreshListener, it clears no items
 * and resets no page counter itself.
 */
package app.evaluate;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class MineRefreshListener implements OnRefreshListener {
	public final JobFragment fragment;

	public MineRefreshListener(JobFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Pull-to-refresh reloads jobs through the fragment's loadJobs.
	 */
	@Override
	public final void onRefresh(RefreshLayout it) {
		// The RefreshLayout argument is only null-checked, not otherwise used.
		Intrinsics.checkParameterIsNotNull(it, "it");
		fragment.loadJobs();
	}
}
