/*
 * Toggles the login password field between masked and visible text. It keeps the eye icon, the
 * fragment's passwordHidden flag and the field's input type in step. Double taps are filtered by
 * NoDoubleClickListener.
 */
package app.conf.listeners;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.torvatix.R;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class TogglePasswordClickListener extends NoDoubleClickListener {
    public final LoginFragment fragment;

    public TogglePasswordClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if (LoginFragment.isPasswordHidden(fragment)) {
            // 显示密码
            ((ImageView) fragment.getView().findViewById(ViewIds.iv_login_lookPassword)).setImageResource(R.drawable.login_eye_open);
            LoginFragment.setPasswordHidden(fragment, false);
            EditText editText = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_login_password);
            Intrinsics.checkExpressionValueIsNotNull(editText, "et_login_password");
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            // 隐藏密码
            ((ImageView) fragment.getView().findViewById(ViewIds.iv_login_lookPassword)).setImageResource(R.drawable.login_eye_close);
            LoginFragment.setPasswordHidden(fragment, true);
            EditText editText2 = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_login_password);
            Intrinsics.checkExpressionValueIsNotNull(editText2, "et_login_password");
            // The text class and the password variation together make the field mask its
            // characters again.
            editText2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            EditText editText3 = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_login_password);
            EditText editText4 = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_login_password);
            Intrinsics.checkExpressionValueIsNotNull(editText4, "et_login_password");
            // Only the hiding branch does this: it places the cursor after the last character once
            // the type has changed; e.g. a 6-character password gets selection 6.
            editText3.setSelection(String.valueOf(editText4.getText()).length());
        }
    }
}
