package app.address.edit;

import com.torvatix.m.ReqEmptyListVO;

import f.m.a.b.a.j_2;
import f.m.a.b.f.b_2;
import l.d.b.Intrinsics;

/**
 * Loads the next page by mutating the same page request the refresh listener resets.
 */
public final class AddressLoadMoreListener implements b_2 {
    public final AddressListFragment fragment;

    public AddressLoadMoreListener(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(j_2 it) {
        Intrinsics.b(it, "it");
        ReqEmptyListVO vo = AddressListFragment.getPageRequest(fragment);
        // Advances from the current page number, so a refresh must have set page 1 first; after
        // it, this gives 2, then 3.
        vo.setPageNo(vo.getPageNo() + 1);
        AddressListFragment.getPageRequest(fragment).setPageSize(10);
        fragment.getPresenter().loadAddressList(AddressListFragment.getPageRequest(fragment));
    }
}
