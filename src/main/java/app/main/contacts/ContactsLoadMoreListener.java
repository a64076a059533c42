package app.main.contacts;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 上拉加载：查询下一页联系人
 */
public final class ContactsLoadMoreListener implements OnLoadMoreListener {
    public final ContactsFragment owner;

    public ContactsLoadMoreListener(ContactsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        owner.getRequest().setPageNo(owner.getRequest().getPageNo() + 1);
        owner.refresh();
    }
}
