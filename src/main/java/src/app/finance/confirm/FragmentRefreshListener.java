package app.finance.confirm;

import f.m.a.b.a.j_2;
import f.m.a.b.f.d_2;

public final class FragmentRefreshListener implements d_2 {
    public FragmentRefreshListener(InvoiceSignDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@org.jetbrains.annotations.NotNull j_2 it) {
        // Reloads the whole detail. The j_2 argument is never read.
        InvoiceSignDetailFragment.reload(this.fragment);
    }

    public final InvoiceSignDetailFragment fragment;
}
