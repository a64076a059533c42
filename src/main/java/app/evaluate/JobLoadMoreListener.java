package app.evaluate;

import f.m.a.b.a.j_2;
import f.m.a.b.f.b_2;
import l.d.b.i_2;

public final class JobLoadMoreListener implements b_2 {
	public final ProductInformationFragment fragment;

	public JobLoadMoreListener(ProductInformationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLoadMore(j_2 it) {
		i_2.b(it, "it");
		// The index is incremented first and then copied into the request. For example, after page
		// 3 has loaded, page 4 is requested.
		ProductInformationFragment.setPageIndex(fragment, ProductInformationFragment.getPageIndex(fragment) + 1);
		ProductInformationFragment.getRequest(fragment).setPageNo(ProductInformationFragment.getPageIndex(fragment));
		fragment.getPresenter().loadPage(ProductInformationFragment.getRequest(fragment));
	}
}
