/*
 * Closes its RequirementProposalDialog when cancel is pressed, calling dismiss and then cancel so
 * any cancel listener also fires.
 */
package app.detail;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final RequirementProposalDialog dialog;

    public CancelClickListener(RequirementProposalDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.cancel();
    }
}
