/*
 * Handles a click by sending a back press to the activity held by the given delivery note list
 * fragment.
 */
package app.delivery.dialog;

import android.view.View;

public final class FragmentBackClickListener implements View.OnClickListener {
    public final DeliveryNoteFragment fragment;

    public FragmentBackClickListener(DeliveryNoteFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public final void onClick(View it) {
        this.fragment._mActivity.onBackPressed();
    }
}
