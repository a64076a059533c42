/*
 * When onNoDoubleClick fires, checks the phone field of ForgotPasswordFragment and, if the text
 * passes CommonUtils.isPhoneNumber, asks the presenter to send a verification code to it.
 */
package app.account.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;
import app.util.CommonUtils;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

public final class ForgotPhoneClickListener extends NoDoubleClickListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPhoneClickListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AppCompatEditText et_forgot_admin = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_admin);
        String phone = String.valueOf(et_forgot_admin.getText());
        // Empty and malformed input only show a toast, and the send-code button stays enabled.
        if (TextUtils.isEmpty(phone)) {
            this.fragment.toast("请输入手机号码");
        } else if (CommonUtils.isPhoneNumber(phone)) {
            this.fragment.getPresenter().sendVerificationCode(phone);

            Button bt_forgot_safeCode = (Button) this.fragment.getView().findViewById(ViewIds.bt_forgot_safeCode);
            // The button is disabled right after the request; ForgotCountdownObserver.onComplete
            // is the code in this document that enables the same button again.
            bt_forgot_safeCode.setEnabled(false);
        } else {
            this.fragment.toast("手机号码格式不对");
        }
    }
}
