/*
 * Click handler on the bind-phone screen that checks the typed phone number and asks the presenter
 * to send an SMS code to it. Empty text toasts a prompt, text that CommonUtils.isPhoneNumber
 * rejects toasts a format error, and any other text goes to sendSmsCode. Each branch returns, so a
 * click gives at most one toast or one request.
 */
package app.account.security;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

import app.ui.ids.ViewIds;
import app.util.CommonUtils;
import app.verify.presenter.VerifyPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class SendPhoneCheckListener extends NoDoubleClickListener {
    public final BindPhoneFragment fragment;

    public SendPhoneCheckListener(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        AppCompatEditText appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_phone);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_phone");
        // TextUtils.isEmpty sees the Editable itself, so both null and zero-length text reach this
        // toast.
        if (TextUtils.isEmpty(appCompatEditText.getText())) {
            this.fragment.toast("请输入手机号码");
            return;
        }
        appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_phone);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_phone");
        if (CommonUtils.isPhoneNumber(String.valueOf(appCompatEditText.getText()))) {
            VerifyPresenter presenter = this.fragment.getPresenter();
            appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_phone);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_phone");
            // The field is read again here, so the number sent is whatever et_phone holds at this
            // moment.
            presenter.sendSmsCode(String.valueOf(appCompatEditText.getText()));
            return;
        }
        // Reached only when the text is not empty but fails isPhoneNumber.
        this.fragment.toast("手机号码格式不对");
    }
}
