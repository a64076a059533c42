/*
 * Bottom-navigation click on the job entry: selects tab 1 of the main fragment, and does nothing
 * if it is already shown.
 */
package app.home.fragment;

import android.view.View;

public final class HomeNavJobListener implements View.OnClickListener {
    public final MainFragment fragment;

    public HomeNavJobListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View it) {
        MainFragment.selectTabOf(this.fragment, 1);
    }
}
