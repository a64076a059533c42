package app.finance.confirm;

import com.torvatix.m.ReqEmptyListVO;
import f.m.a.b.a.j_2;
import f.m.a.b.f.b_2;

public final class PageLoadMoreListener implements b_2 {
    public PageLoadMoreListener(PayableStatisticsFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@org.jetbrains.annotations.NotNull j_2 it) {
        ReqEmptyListVO pageRequest = PayableStatisticsFragment2.getPageRequest(this.fragment);
        // The page number rises before refreshFirstPage runs, so that call sees the new number.
        // For example, page 2 becomes 3.
        pageRequest.setPageNo(pageRequest.getPageNo() + 1);
        PayableStatisticsFragment2.refreshFirstPage(this.fragment);
    }

    public final PayableStatisticsFragment2 fragment;
}
