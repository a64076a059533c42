/*
 * Validates the three password fields of a ChangePasswordFragment on a debounced click and, if all
 * checks pass, loads them into the fragment's params map and hands that map to the presenter.
 * Checks run in a fixed order and stop at the first failure with a toast: old password blank, new
 * blank, repeat blank, new equal to old, then new differing from repeat. Each field is looked up
 * again by id at every step, so the fragment's view must exist when the click arrives.
 */
package app.download.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

import java.util.HashMap;

import app.ui.ids.ViewIds;
import app.verify.presenter.VerifyPresenter;
import kotlin.text.StringsKt;

public final class ChangePasswordClickListener extends NoDoubleClickListener {
   public final ChangePasswordFragment fragment;

   public ChangePasswordClickListener(ChangePasswordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onNoDoubleClick(View v) {
      AppCompatEditText oldPasswordInput = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et1);
      Editable oldPassword = oldPasswordInput.getText();
      // Blank follows Kotlin isBlank, so an empty field or one holding only spaces such as "   "
      // counts as missing, while text with spaces around it passes.
      if (oldPassword == null || StringsKt.isBlank(oldPassword)) {
         this.fragment.toast("请输入旧密码");
      } else {
         AppCompatEditText newPasswordInput = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et2);
         Editable newPassword = newPasswordInput.getText();
         if (newPassword == null || StringsKt.isBlank(newPassword)) {
            this.fragment.toast("请输入新密码");
         } else {
            AppCompatEditText repeatPasswordInput = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et3);
            Editable repeatPassword = repeatPasswordInput.getText();
            if (repeatPassword == null || StringsKt.isBlank(repeatPassword)) {
               this.fragment.toast("请重复输入新密码");
            } else {
               AppCompatEditText oldInput = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et1);
               String oldText = String.valueOf(oldInput.getText());
               AppCompatEditText newInput = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et2);
               // The comparison is exact and case-sensitive on String.valueOf of each field's
               // text, so " abc" and "abc" count as different passwords.
               if (oldText.equals(String.valueOf(newInput.getText()))) {
                  this.fragment.toast("新密码和旧密码一样，请重新输入");
               } else {
                  AppCompatEditText newTextInput = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et2);
                  String newText = String.valueOf(newTextInput.getText());
                  AppCompatEditText repeatInput = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et3);
                  if (!newText.equals(String.valueOf(repeatInput.getText()))) {
                     this.fragment.toast("新密2次输入不一样");
                  } else {
                     // The map belongs to the fragment and may still hold entries from an earlier
                     // submission, so it is cleared before the three keys are written.
                     this.fragment.getParams().clear();
                     HashMap<String, String> params = this.fragment.getParams();
                     AppCompatEditText currentInput = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et1);
                     // Values go in untrimmed: et1 becomes currentPassword, et2 becomes password
                     // and et3 becomes twicePassword, and the whole map is then passed to the
                     // presenter's verifyPhone.
                     params.put("currentPassword", String.valueOf(currentInput.getText()));
                     params = this.fragment.getParams();
                     AppCompatEditText passwordInput = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et2);
                     params.put("password", String.valueOf(passwordInput.getText()));
                     params = this.fragment.getParams();
                     AppCompatEditText twiceInput = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et3);
                     params.put("twicePassword", String.valueOf(twiceInput.getText()));
                     ((VerifyPresenter)this.fragment.getPresenter()).verifyPhone(this.fragment.getParams());
                  }
               }
            }
         }
      }

   }
}
