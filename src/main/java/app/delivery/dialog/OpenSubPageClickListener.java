/*
 * On a click, starts a newly created login fragment from the delivery plan list fragment. A new
 * instance is made on every click.
 */
package app.delivery.dialog;

import android.view.View;

import app.account.ui.LoginFragment;

public final class OpenSubPageClickListener implements View.OnClickListener {
        public final DeliveryPlanFragment owner;

        public OpenSubPageClickListener(DeliveryPlanFragment subPageHolder) {
            owner = subPageHolder;
        }

        @Override
        public final void onClick(View view) {
            owner.start(LoginFragment.Factory.create());
        }
    }
