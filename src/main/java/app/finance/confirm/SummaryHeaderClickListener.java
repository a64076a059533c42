package app.finance.confirm;

import android.view.View;

import app.account.ui.LoginFragment;

/**
 * Each tap starts a new login fragment from the holder's outer fragment.
 */
public final class SummaryHeaderClickListener implements View.OnClickListener {
    public final PayableStatisticsFragment2.HomeContainer holder;

    public SummaryHeaderClickListener(PayableStatisticsFragment2.HomeContainer holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.outer.start(LoginFragment.Companion.newInstance());
    }
}
