package app.main.contacts;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下拉刷新：从第一页重新查询联系人
 */
public final class ContactsRefreshListener implements OnRefreshListener {
    public final ContactsFragment owner;

    public ContactsRefreshListener(ContactsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        owner.getRequest().setPageNo(1);
        owner.refresh();
    }
}
