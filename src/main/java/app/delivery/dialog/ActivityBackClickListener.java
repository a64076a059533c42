/*
 * Handles a click by sending a back press to the activity held by the given delivery note detail
 * fragment.
 */
package app.delivery.dialog;

import android.view.View;

public final class ActivityBackClickListener implements View.OnClickListener {
    public final DeliveryNoteDetailFragment activity;

    public ActivityBackClickListener(DeliveryNoteDetailFragment $outer) {
        this.activity = $outer;
    }

    @Override
    public final void onClick(View it) {
        this.activity._mActivity.onBackPressed();
    }
}
