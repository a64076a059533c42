package app.chat.ui;

import android.view.View;

public final class SecondaryBackClickListener implements View.OnClickListener {
    public final OrderAccountFragment2 activity;

    @Override
    public final void onClick(View view) {
        // The back button runs the host activity's normal back handling.
        activity.requireActivity().onBackPressed();
    }

    public SecondaryBackClickListener(OrderAccountFragment2 fragment) {
        super();
        this.activity = fragment;
    }
}
