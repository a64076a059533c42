/*
 * On each click, shows the popup that the procurement order fragment returns from getStatePopup.
 */
package app.requirement.detail;

import android.view.View;

public final class QFilterDialogClickListener implements View.OnClickListener {

    public final ProcurementOrderFragment fragment;

    public QFilterDialogClickListener(ProcurementOrderFragment procurementOrderFragment) {
        this.fragment = procurementOrderFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getStatePopup().show();
    }
}
