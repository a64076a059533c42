/*
 * Pull-to-refresh for the same product list: it discards loaded items and reloads from page 1.
 */
package app.evaluate;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class JobRefreshListener implements OnRefreshListener {
	public final ProductInformationFragment fragment;

	public JobRefreshListener(ProductInformationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRefresh(RefreshLayout it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		// Clearing and resetting to 1 means JobLoadMoreListener's next increment asks for page 2.
		fragment.getItems().clear();
		fragment.setPageIndex(1);
		fragment.getRequest().setPageNo(1);
		fragment.getPresenter().loadProductList(fragment.getRequest());
	}
}
