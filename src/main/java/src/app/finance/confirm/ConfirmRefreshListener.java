package app.finance.confirm;

import f.m.a.b.a.j_2;
import f.m.a.b.f.d_2;

public final class ConfirmRefreshListener implements d_2 {
    public ConfirmRefreshListener(ReceiptDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@org.jetbrains.annotations.NotNull j_2 it) {
        // Fetches the detail again. The j_2 argument is not read.
        ReceiptDetailFragment.fetchDetail(this.fragment);
    }

    public final ReceiptDetailFragment fragment;
}
