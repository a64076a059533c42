/*
 * Validates ForgotPasswordFragment's form when onNoDoubleClick fires and, if it passes, fills the
 * fragment's parameter map and asks the presenter to reset the password. Checks run in a fixed
 * order and stop at the first failure: code present, password present, password at least six
 * characters. Each failure only shows a toast and sends nothing.
 */
package app.account.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;
import app.account.VerificationCodePresenter;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

import java.util.Map;

public final class ForgotSubmitClickListener extends NoDoubleClickListener {
    public final ForgotPasswordFragment fragment;

    public ForgotSubmitClickListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AppCompatEditText text = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_code);
        // String.valueOf turns a null Editable into the text "null", which is not empty, so this
        // check only catches a field with no characters.
        if (TextUtils.isEmpty(String.valueOf(text.getText()))) {
            this.fragment.toast("请输入验证码");
            return;
        }

        AppCompatEditText passwordText = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_password);
        if (TextUtils.isEmpty(String.valueOf(passwordText.getText()))) {
            this.fragment.toast("请输入密码");
        } else {
            text = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_password);
            // Length is counted in chars, so "12345" is rejected with a toast and "123456" goes on
            // to the request.
            if (String.valueOf(text.getText()).length() < 6) {
                this.fragment.toast("请输入最少6位数密码");
            } else {
                // getParams is called again before each put, and all four keys, verifyCode,
                // account, password and twicePassword, are written before resetPassword receives
                // the map.
                Map ForgotParams = ForgotPasswordFragment.getParams(fragment);
                text = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_code);
                ForgotParams.put("verifyCode", String.valueOf(text.getText()));

                ForgotParams = ForgotPasswordFragment.getParams(fragment);
                text = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_admin);
                ForgotParams.put("account", String.valueOf(text.getText()));

                ForgotParams = ForgotPasswordFragment.getParams(fragment);
                text = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_password);
                ForgotParams.put("password", String.valueOf(text.getText()));

                ForgotParams = ForgotPasswordFragment.getParams(fragment);
                text = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_password);
                ForgotParams.put("twicePassword", String.valueOf(text.getText()));

                VerificationCodePresenter presenter = (VerificationCodePresenter) fragment.getPresenter();
                presenter.resetPassword(ForgotPasswordFragment.getParams(fragment));

                Button bt_forgot_confirm = (Button) fragment.getView().findViewById(ViewIds.bt_forgot_confirm);
                // The confirm button is disabled after the call, and nothing in this listener
                // enables it again.
                bt_forgot_confirm.setEnabled(false);
            }
        }
    }
}
