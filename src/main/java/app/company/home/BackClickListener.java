/*
 * Click handler that passes the company home screen's back button to the hosting activity's
 * back-press handling, with no cleanup beforehand.
 */
package app.company.home;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final CompanyHomeFragment fragment;

    public BackClickListener(CompanyHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
