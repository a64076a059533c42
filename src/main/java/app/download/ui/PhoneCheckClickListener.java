/*
 * On click, starts a phone fragment for result with request code 1. The bind-phone fragment is
 * chosen when the logged-in user has no phone, otherwise the verify-phone fragment.
 */
package app.download.ui;

import android.text.TextUtils;
import android.view.View;

import app.account.security.BindPhoneFragment;
import app.account.security.VerifyPhoneFragment;
import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneCheckClickListener implements View.OnClickListener {
    public PhoneCheckClickListener(UserInfoFragment host) {
        this.host = host;
    }

    public final UserInfoFragment host;

    @Override
    public final void onClick(View it) {
        LoginVO loginInfo = MApplication.loginInfo;
        // Null login info makes throwNpe raise a NullPointerException, and no fragment is started.
        if (loginInfo == null) {
            Intrinsics.throwNpe();
        }
        // TextUtils.isEmpty counts both a null phone and "" as no phone, so either leads to the
        // bind-phone fragment.
        if (TextUtils.isEmpty(loginInfo.getPhone())) {
            this.host.startForResult(BindPhoneFragment.Companion.newInstance(), 1);
        } else {
            this.host.startForResult(VerifyPhoneFragment.Companion.newInstance(), 1);
        }
    }
}
