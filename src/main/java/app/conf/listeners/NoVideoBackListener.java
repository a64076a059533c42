/*
 * Back button handler for NoVideoAccountFragment. A click is forwarded to the host activity's
 * onBackPressed through peekActivity.
 */
package app.conf.listeners;

import android.view.View;

public final class NoVideoBackListener implements View.OnClickListener {
    public final NoVideoAccountFragment owner;

    public NoVideoBackListener(NoVideoAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NoVideoAccountFragment.peekActivity(owner).onBackPressed();
    }
}
