/*
 * Makes a click act like the back key on the activity that hosts the procurement order list.
 */
package app.requirement.detail;

import android.view.View;

public final class QBackClickListener implements View.OnClickListener {

    public final ProcurementOrderFragment fragment;

    public QBackClickListener(ProcurementOrderFragment procurementOrderFragment) {
        this.fragment = procurementOrderFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
