/*
 * Makes a click on the procurement order detail screen act like the back key on its host activity.
 */
package app.requirement.detail;

import android.view.View;

public final class OuterBackClickListener implements View.OnClickListener {

    public final ProcurementOrderDetailFragment fragment;

    public OuterBackClickListener(ProcurementOrderDetailFragment procurementOrderDetailFragment) {
        this.fragment = procurementOrderDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
