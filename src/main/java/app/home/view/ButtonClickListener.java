/*
 * Handles a click on any view by asking the owning MainFragment to select tab 3.
 */
package app.home.view;

import app.home.fragment.MainFragment;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final MainFragment owner;

    public ButtonClickListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void onClick(View it) {
        MainFragment.selectTabOf(this.owner, 3);
    }
}
