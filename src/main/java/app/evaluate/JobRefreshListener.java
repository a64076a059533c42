package app.evaluate;

import f.m.a.b.a.j_2;
import f.m.a.b.f.d_2;
import l.d.b.i_2;

public final class JobRefreshListener implements d_2 {
	public final ProductInformationFragment fragment;

	public JobRefreshListener(ProductInformationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRefresh(j_2 it) {
		i_2.b(it, "it");
		// Clears the items and resets both page counters to 1 before loading. The reloaded first
		// page then replaces the list instead of being appended to it.
		ProductInformationFragment.getItems(fragment).clear();
		ProductInformationFragment.setPageIndex(fragment, 1);
		ProductInformationFragment.getRequest(fragment).setPageNo(1);
		fragment.getPresenter().loadPage(ProductInformationFragment.getRequest(fragment));
	}
}
