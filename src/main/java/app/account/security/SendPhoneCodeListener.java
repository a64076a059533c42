/*
 * Click handler on the verify-phone screen that asks the presenter to send an SMS code to the
 * phone number stored in the global login info.
 */
package app.account.security;

import android.view.View;

import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.sjoem.NoDoubleClickListener;

import app.verify.presenter.VerifyPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class SendPhoneCodeListener extends NoDoubleClickListener {
    public final VerifyPhoneFragment fragment;

    public SendPhoneCodeListener(VerifyPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        VerifyPresenter presenter = this.fragment.getPresenter();
        LoginVO loginVO = MApplication.loginInfo;
        // With no login info the click throws through throwNpe, and the stored phone is sent
        // without any format check.
        if (loginVO == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        presenter.sendSmsCode(loginVO.getPhone());
    }
}
