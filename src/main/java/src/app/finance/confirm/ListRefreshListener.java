package app.finance.confirm;

import f.m.a.b.a.j_2;
import f.m.a.b.f.d_2;

public final class ListRefreshListener implements d_2 {
    public ListRefreshListener(ApplyStatementDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@org.jetbrains.annotations.NotNull j_2 it) {
        // Reloads the detail. The j_2 argument is unused and no page number is touched.
        ApplyStatementDetailFragment.reloadDetail(this.fragment);
    }

    public final ApplyStatementDetailFragment fragment;
}
