package app.finance.confirm;

import f.m.a.b.a.j_2;
import f.m.a.b.f.d_2;

public final class PageResetRefreshListener implements d_2 {
    public PageResetRefreshListener(ApplyStateListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@org.jetbrains.annotations.NotNull j_2 it) {
        // Resetting to page 1 first means a refresh after paging to, say, page 4 reloads page 1.
        ApplyStateListFragment.getPageRequest(this.fragment).setPageNo(1);
        ApplyStateListFragment.reload(this.fragment);
    }

    public final ApplyStateListFragment fragment;
}
