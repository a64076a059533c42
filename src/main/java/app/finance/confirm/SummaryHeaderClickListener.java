package app.finance.confirm;

import android.view.View;

import app.account.ui.LoginFragment;

/**
 * Each tap starts a new login fragment from the list fragment.
 */
public final class SummaryHeaderClickListener implements View.OnClickListener {
    public final ReceivableStatisticsFragment holder;

    public SummaryHeaderClickListener(ReceivableStatisticsFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.start(LoginFragment.Factory.create());
    }
}
