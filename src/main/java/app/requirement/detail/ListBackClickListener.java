/*
 * Click handler that sends Back to the activity held in a ReturnListFragment's _mActivity field,
 * like pressing the system Back key.
 */
package app.requirement.detail;

import android.view.View;

public final class ListBackClickListener implements View.OnClickListener {

    public final ReturnListFragment fragment;

    public ListBackClickListener(ReturnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment._mActivity.onBackPressed();
    }
}
