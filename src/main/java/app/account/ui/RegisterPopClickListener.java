/*
 * Click handler that closes RegisterFragment by calling its pop method.
 */
package app.account.ui;

import android.view.View;

public final class RegisterPopClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterPopClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.pop();
    }
}
