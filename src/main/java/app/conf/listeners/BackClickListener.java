/*
 * Click handler that makes a tap on its view behave like the Back key, by calling onBackPressed on
 * the history fragment's host activity.
 */
package app.conf.listeners;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final HistoryConfFragment fragment;

    public BackClickListener(HistoryConfFragment historyConfFragment) {
        this.fragment = historyConfFragment;
    }

    @Override
    public final void onClick(View view) {
        HistoryConfFragment.getHostActivity(this.fragment).onBackPressed();
    }
}
