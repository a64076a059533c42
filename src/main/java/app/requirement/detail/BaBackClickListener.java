/*
 * Makes a click on the quote details screen act like the back key on the fragment's host activity.
 */
package app.requirement.detail;

import android.view.View;

public final class BaBackClickListener implements View.OnClickListener {

    public final QuoteDetailsFragment activity;

    public BaBackClickListener(QuoteDetailsFragment quoteDetailsFragment) {
        this.activity = quoteDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        activity.getHostActivity().onBackPressed();
    }
}
