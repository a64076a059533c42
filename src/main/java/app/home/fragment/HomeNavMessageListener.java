/*
 * Bottom-navigation click on the message entry: selects tab 2 of the main fragment, and does
 * nothing if it is already shown.
 */
package app.home.fragment;

import android.view.View;

public final class HomeNavMessageListener implements View.OnClickListener {
    public final MainFragment fragment;

    public HomeNavMessageListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View it) {
        MainFragment.selectTabOf(this.fragment, 2);
    }
}
