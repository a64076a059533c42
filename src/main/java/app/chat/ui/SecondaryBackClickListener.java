/*
 * Click handler that makes a view click act as the back button for the order account fragment's
 * host activity.
 */
package app.chat.ui;

import android.view.View;

public final class SecondaryBackClickListener implements View.OnClickListener {
    public final OrderAccountFragment activity;

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is no longer attached.
        activity.requireActivity().onBackPressed();
    }

    public SecondaryBackClickListener(OrderAccountFragment fragment) {
        super();
        this.activity = fragment;
    }
}
