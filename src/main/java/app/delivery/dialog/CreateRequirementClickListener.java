/*
 * Handles a click by starting a newly created login screen from the delivery plan fragment, with
 * no arguments passed to it.
 */
package app.delivery.dialog;

import android.view.View;

import app.account.ui.LoginFragment;

public final class CreateRequirementClickListener implements View.OnClickListener {
    public final DeliveryPlanFragment host;

    public CreateRequirementClickListener(DeliveryPlanFragment subPageHolder) {
        this.host = subPageHolder;
    }

    @Override
    public final void onClick(View it) {
        this.host.start(LoginFragment.Factory.create());
    }
}
