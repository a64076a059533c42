/*
 * Click listener that asks the data conference fragment to finish its activity, whichever view was
 * clicked.
 */
package app.conf.listeners;

import android.view.View;

public final class FinishActivityListener implements View.OnClickListener {
    public final DataConfFragment activity;

    public FinishActivityListener(DataConfFragment activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finishActivity();
    }
}
