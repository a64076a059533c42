/*
 * Click handler on the bind-mailbox screen that checks the typed email and asks the presenter to
 * send a code to it. The address is read from et_email at each step. Empty text toasts a prompt,
 * text that CommonUtils.isEmail rejects toasts a format error, and any other text goes to
 * sendMailCode as a list holding only that address. Each branch returns, so a click gives at most
 * one toast or one request.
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SendEmailCodeListener extends NoDoubleClickListener {
    public final BindMailboxFragment fragment;

    public SendEmailCodeListener(BindMailboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        AppCompatEditText appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_email);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_email");
        // String.valueOf turns a null Editable into the text "null", which is not empty, so that
        // case goes on to the format check.
        if (TextUtils.isEmpty(String.valueOf(appCompatEditText.getText()))) {
            this.fragment.toast("请输入邮箱");
            return;
        }
        appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_email);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_email");
        if (CommonUtils.isEmail(String.valueOf(appCompatEditText.getText()))) {
            VerifyPresenter presenter = this.fragment.getPresenter();
            String[] strArr = new String[1];
            appCompatEditText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_email);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_email");
            strArr[0] = String.valueOf(appCompatEditText.getText());
            // The address reaches the presenter as a one-element array passed through CollectionsKt.a.
            presenter.sendMailCode(CollectionsKt.arrayListOf(strArr));
            return;
        }
        // Reached only when the text is not empty but fails isEmail.
        this.fragment.toast("邮箱格式不对");
    }
}
