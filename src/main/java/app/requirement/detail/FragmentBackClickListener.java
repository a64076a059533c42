/*
 * Click handler that sends Back to the activity held in a ReturnDetailFragment's _mActivity field,
 * as if the system Back key were pressed.
 */
package app.requirement.detail;

import android.view.View;

public final class FragmentBackClickListener implements View.OnClickListener {

    public final ReturnDetailFragment fragment;

    public FragmentBackClickListener(ReturnDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment._mActivity.onBackPressed();
    }
}
