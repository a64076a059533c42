/*
 * Click handler on the verify-phone screen that sends the verification code to the presenter's
 * updateAccount. It first requires a non-blank et_forgot_code. It then builds a map whose
 * "account" entry is the phone from the global login info and whose "verifyCode" entry is the
 * typed code. The phone comes from the login info, not from any field on the screen.
 */
package app.account.security;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

import java.util.HashMap;

import app.ui.ids.ViewIds;
import app.verify.presenter.VerifyPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubmitEmailCodeListener extends NoDoubleClickListener {
    public final VerifyPhoneFragment fragment;

    public SubmitEmailCodeListener(VerifyPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        AppCompatEditText appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_forgot_code);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_forgot_code");
        Editable text = appCompatEditText.getText();
        // A null text, or one for which StringsKt.a returns true, gets a toast before login info is ever
        // read.
        boolean z = text == null || StringsKt.isBlank(text);
        if (z) {
            this.fragment.toast("验证码不能为空");
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        LoginVO loginVO = MApplication.loginInfo;
        // Once the code passes the blank check, missing login info throws through throwNpe instead
        // of showing a toast.
        if (loginVO == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        hashMap.put("account", loginVO.getPhone());
        appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_forgot_code);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_forgot_code");
        // The code is stored as typed, without trimming, so " 1234" keeps its leading space.
        hashMap.put("verifyCode", String.valueOf(appCompatEditText.getText()));
        ((VerifyPresenter) this.fragment.getPresenter()).updateAccount(hashMap);
    }
}
