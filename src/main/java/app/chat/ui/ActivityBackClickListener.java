/*
 * Click handler that makes a view click act as the back button for the message list fragment's
 * host activity.
 */
package app.chat.ui;

import android.view.View;

public final class ActivityBackClickListener implements View.OnClickListener {
    public final MessageListFragment activity;

    @Override
    public final void onClick(View v) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        activity.requireActivity().onBackPressed();
    }

    public ActivityBackClickListener(MessageListFragment fragment) {
        super();
        this.activity = fragment;
    }
}
