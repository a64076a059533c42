package app.delivery.dialog;

import android.view.View;

import app.account.ui.LoginFragment;

/**
 * Pushes a new LoginFragment onto the sub page's fragment.
 */
public final class OpenSubPageClickListener implements View.OnClickListener {
        public final SubPageHolder owner;

        public OpenSubPageClickListener(SubPageHolder subPageHolder) {
            owner = subPageHolder;
        }

        @Override
        public final void onClick(View view) {
            owner.fragment.start(LoginFragment.Companion.newInstance());
        }
    }
