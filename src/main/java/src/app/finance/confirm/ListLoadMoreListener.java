package app.finance.confirm;

import com.torvatix.m.ReqEmptyListVO;
import f.m.a.b.a.j_2;
import f.m.a.b.f.b_2;

public final class ListLoadMoreListener implements b_2 {
    public ListLoadMoreListener(ApplyStateListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@org.jetbrains.annotations.NotNull j_2 it) {
        ReqEmptyListVO pageRequest = ApplyStateListFragment.getPageRequest(this.fragment);
        // Advances one page before reload, so reload asks for the next page. For example, 3
        // becomes 4.
        pageRequest.setPageNo(pageRequest.getPageNo() + 1);
        ApplyStateListFragment.reload(this.fragment);
    }

    public final ApplyStateListFragment fragment;
}
