package app.finance.confirm;

import android.view.View;

/**
 * Back button for MineFragment. The clicked view is ignored and may be null.
 */
public final class FragmentBackClickListener implements View.OnClickListener {
    public FragmentBackClickListener(MineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        this.fragment._mActivity.onBackPressed();
    }

    public final MineFragment fragment;
}
