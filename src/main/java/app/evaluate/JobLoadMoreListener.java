/*
 * Fetches the next page of ProductInformationFragment's product list when the layout asks for
 * more.
 */
package app.evaluate;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class JobLoadMoreListener implements OnLoadMoreListener {
	public final ProductInformationFragment fragment;

	public JobLoadMoreListener(ProductInformationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLoadMore(RefreshLayout it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		// The increment comes first so the request carries the next page: index 2 becomes 3, and
		// pageNo 3 is loaded.
		fragment.setPageIndex(fragment.getPageIndex() + 1);
		fragment.getRequest().setPageNo(fragment.getPageIndex());
		fragment.getPresenter().loadProductList(fragment.getRequest());
	}
}
