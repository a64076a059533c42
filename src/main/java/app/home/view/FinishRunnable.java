/*
 * When run, finishes the activity hosting the owning MainFragment, so closing the screen can be
 * posted for later.
 */
package app.home.view;

import app.home.fragment.MainFragment;

public final class FinishRunnable implements Runnable {
    public final MainFragment owner;

    public FinishRunnable(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void run() {
        MainFragment.getHostActivity(this.owner).finish();
    }
}
