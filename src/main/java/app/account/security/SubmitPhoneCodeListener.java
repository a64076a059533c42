/*
 * Click handler on the bind-phone screen that checks the typed phone number and code and then
 * hands both to the presenter's bindToken. Both blank checks run before the format check. A
 * missing phone toasts a prompt, a missing code toasts that the code is required, and a phone that
 * CommonUtils.isPhoneNumber rejects toasts a format error. Only when every check passes is a map
 * built with "account" set to the phone and "verifyCode" set to the code.
 */
package app.account.security;

import android.text.Editable;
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

public final class SubmitPhoneCodeListener extends NoDoubleClickListener {
    public final BindPhoneFragment fragment;

    public SubmitPhoneCodeListener(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        AppCompatEditText appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_phone);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_phone");
        Editable text = appCompatEditText.getText();
        // A null text, or one for which StringsKt.a returns true, counts as missing.
        boolean z = text == null || StringsKt.isBlank(text);
        if (z) {
            this.fragment.toast("请输入手机号码");
            return;
        }
        appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_forgot_code);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_forgot_code");
        text = appCompatEditText.getText();
        // The same test as for the phone, so a code made only of spaces is treated as missing.
        z = text == null || StringsKt.isBlank(text);
        if (z) {
            this.fragment.toast("验证码不能为空");
            return;
        }
        appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_phone);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_phone");
        // Runs only after both fields are non-blank, so a phone "abc" with code "1234" gets the
        // format toast, while "abc" with an empty code gets the code toast.
        if (CommonUtils.isPhoneNumber(String.valueOf(appCompatEditText.getText()))) {
            HashMap<String, String> hashMap = new HashMap<>();
            appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_phone);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_phone");
            // Values are stored untrimmed, exactly as the fields hold them.
            hashMap.put("account", String.valueOf(appCompatEditText.getText()));
            appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_forgot_code);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_forgot_code");
            hashMap.put("verifyCode", String.valueOf(appCompatEditText.getText()));
            ((VerifyPresenter) this.fragment.getPresenter()).bindToken(hashMap);
            return;
        }
        // Reached only when both fields are non-blank and the phone fails isPhoneNumber.
        this.fragment.toast("手机号码格式不对");
    }
}
