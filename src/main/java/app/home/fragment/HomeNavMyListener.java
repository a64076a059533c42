/*
 * Bottom-navigation click on the mine entry: selects tab 3 of the main fragment, and does nothing
 * if it is already shown.
 */
package app.home.fragment;

import android.view.View;

public final class HomeNavMyListener implements View.OnClickListener {
    public final MainFragment fragment;

    public HomeNavMyListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View it) {
        MainFragment.selectTabOf(this.fragment, 3);
    }
}
