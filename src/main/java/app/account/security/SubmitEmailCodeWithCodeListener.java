/*
 * Click handler on the bind-mailbox screen that checks the typed email and code and then hands
 * both to the presenter's submitForm. The checks run in a fixed order. Empty email toasts a
 * prompt, an email that CommonUtils.isEmail rejects toasts a format error, and a null or blank
 * code toasts that the code is required. Only when all three checks pass is a map built with
 * "account" set to the email and "verifyCode" set to the code.
 */
package app.account.security;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

import java.util.HashMap;

import app.ui.ids.ViewIds;
import app.util.CommonUtils;
import app.verify.presenter.VerifyPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubmitEmailCodeWithCodeListener extends NoDoubleClickListener {
    public final BindMailboxFragment fragment;

    public SubmitEmailCodeWithCodeListener(BindMailboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        AppCompatEditText appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_email);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_email");
        // String.valueOf turns a null Editable into "null", which is not empty, so that case goes
        // on to the format check.
        if (TextUtils.isEmpty(String.valueOf(appCompatEditText.getText()))) {
            this.fragment.toast("请输入邮箱");
            return;
        }
        appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_email);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_email");
        // The email is checked before the code, so a bad email with an empty code shows only the
        // format toast.
        if (CommonUtils.isEmail(String.valueOf(appCompatEditText.getText()))) {
            appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_forgot_code);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_forgot_code");
            Editable text = appCompatEditText.getText();
            // A null text, or one for which StringsKt.a returns true, stops here with a toast.
            boolean z = text == null || StringsKt.isBlank(text);
            if (z) {
                this.fragment.toast("验证码不能为空");
                return;
            }
            // Both values are read again from their fields and stored untrimmed, so the map holds
            // exactly the text on screen.
            HashMap<String, String> hashMap = new HashMap<>();
            appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_email);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_email");
            hashMap.put("account", String.valueOf(appCompatEditText.getText()));
            appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_forgot_code);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_forgot_code");
            hashMap.put("verifyCode", String.valueOf(appCompatEditText.getText()));
            ((VerifyPresenter) this.fragment.getPresenter()).submitForm(hashMap);
            return;
        }
        // Reached only when the email is not empty but fails isEmail.
        this.fragment.toast("邮箱格式不对");
    }
}
