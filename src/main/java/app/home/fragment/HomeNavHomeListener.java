/*
 * Bottom-navigation click on the home entry: selects tab 0 of the main fragment, and does nothing
 * if that tab is already shown.
 */
package app.home.fragment;

import android.view.View;

public final class HomeNavHomeListener implements View.OnClickListener {
    public final MainFragment fragment;

    public HomeNavHomeListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View it) {
        MainFragment.selectTabOf(this.fragment, 0);
    }
}
