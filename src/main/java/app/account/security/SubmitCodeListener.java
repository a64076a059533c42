/*
 * Handles a tap on submit: it reads the typed verification code and rejects a null or blank one
 * with a toast. Otherwise it builds a map of the logged-in user's email and the code and passes it
 * to the owner presenter's checkDevice. It needs MApplication.loginInfo to be set before the tap.
 */
package app.account.security;

import android.text.Editable;
import android.view.View;

import app.ui.ids.ViewIds;
import app.verify.presenter.VerifyPresenter;
import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class SubmitCodeListener extends NoDoubleClickListener {
    public final VerifyMailboxFragment owner;

    public SubmitCodeListener(VerifyMailboxFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        DeleteEditText deleteEditText = owner.getView().findViewById(ViewIds.et_forgot_code);
        Intrinsics.checkExpressionValueIsNotNull((Object) deleteEditText, "et_forgot_code");
        Editable text = deleteEditText.getText();
        boolean empty;
        // Null text and whitespace-only text such as "   " both count as empty, so a code that
        // only enabled the button by being a space stops here.
        if (text != null) {
            empty = StringsKt.isBlank(text);
        } else {
            empty = true;
        }
        if (empty) {
            owner.toast("验证码不能为空");
            return;
        }
        HashMap<String, String> mailParams = new HashMap<>();
        LoginVO loginVO = MApplication.loginInfo;
        // With no logged-in user this throws a NullPointerException and no request is sent.
        if (loginVO != null) {
            mailParams.put("account", loginVO.getEmail());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        // The field is read a second time and its text is sent as is, surrounding spaces included.
        DeleteEditText view = owner.getView().findViewById(ViewIds.et_forgot_code);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "et_forgot_code");
        mailParams.put("verifyCode", String.valueOf(view.getText()));
        ((VerifyPresenter) owner.getPresenter()).checkDevice(mailParams);
    }
}
