/*
 * Wraps an action so that it runs only if the fragment reports isAdded() when run() is called.
 * Otherwise the call does nothing and the action is skipped.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

public final class RunIfAddedRunnable implements Runnable {
    public final BaseFragment fragment;
    public final Runnable action;

    public RunIfAddedRunnable(BaseFragment baseFragment, Runnable runnable) {
        fragment = baseFragment;
        action = runnable;
    }

    @Override
    public final void run() {
        if (fragment.isAdded()) {
            action.run();
        }
    }
}
