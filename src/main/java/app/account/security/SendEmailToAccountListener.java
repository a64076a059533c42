/*
 * Click handler on the verify-mailbox screen that asks the presenter to send a mail code to the
 * email stored in the global login info, wrapped in a one-element list.
 */
package app.account.security;

import android.view.View;

import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.sjoem.NoDoubleClickListener;

import app.verify.presenter.VerifyPresenter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SendEmailToAccountListener extends NoDoubleClickListener {
    public final VerifyMailboxFragment fragment;

    public SendEmailToAccountListener(VerifyMailboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        VerifyPresenter presenter = this.fragment.getPresenter();
        String[] strArr = new String[1];
        LoginVO loginVO = MApplication.loginInfo;
        // With no login info the click throws through throwNpe, so a signed-in user is required,
        // and the stored email is sent without any format check.
        if (loginVO == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        strArr[0] = loginVO.getEmail();
        presenter.sendMailCode(CollectionsKt.arrayListOf(strArr));
    }
}
