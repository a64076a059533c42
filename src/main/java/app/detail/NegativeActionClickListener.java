/*
 * Closes a BaseDialog on click and then calls onCancel on the given
 * UserHomeFragment.ActionCallback.
 */
package app.detail;

import android.view.View;

import app.company.home.UserHomeFragment;
import com.flyco.dialog.widget.base.BaseDialog;

public final class NegativeActionClickListener implements View.OnClickListener {
    public final BaseDialog dialog;
    public final UserHomeFragment.ActionCallback action;

    public NegativeActionClickListener(BaseDialog dialog, UserHomeFragment.ActionCallback action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        // A null action is allowed; the dialog still closes, and only the callback is skipped.
        if (this.action != null) {
            this.action.onCancel();
        }
    }
}
