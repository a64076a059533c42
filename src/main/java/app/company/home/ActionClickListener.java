/*
 * Back action for the user home screen: it closes the fragment's input first, then lets the
 * hosting activity handle the tap as a back press.
 */
package app.company.home;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final UserHomeFragment fragment;

    public ActionClickListener(UserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.closeInput();
        fragment.requireActivity().onBackPressed();
    }
}
