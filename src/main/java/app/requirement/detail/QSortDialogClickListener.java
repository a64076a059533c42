/*
 * On each click, shows the popup that the procurement order fragment returns from getTimePopup.
 */
package app.requirement.detail;

import android.view.View;

public final class QSortDialogClickListener implements View.OnClickListener {

    public final ProcurementOrderFragment fragment;

    public QSortDialogClickListener(ProcurementOrderFragment procurementOrderFragment) {
        this.fragment = procurementOrderFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getTimePopup().show();
    }
}
