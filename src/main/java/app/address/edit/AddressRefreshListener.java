package app.address.edit;

import f.m.a.b.a.j_2;
import f.m.a.b.f.d_2;
import l.d.b.Intrinsics;

/**
 * Reloads the address list from the first page, reusing the fragment's shared page request rather
 * than a new one.
 */
public final class AddressRefreshListener implements d_2 {
    public final AddressListFragment fragment;

    public AddressRefreshListener(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(j_2 it) {
        Intrinsics.b(it, "it");
        // Page 1 with page size 5 is written into the shared request before it is sent.
        AddressListFragment.getPageRequest(fragment).setPageNo(1);
        AddressListFragment.getPageRequest(fragment).setPageSize(5);
        fragment.getPresenter().loadAddressList(AddressListFragment.getPageRequest(fragment));
    }
}
