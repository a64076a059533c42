/*
 * Flips the fragment's confirmPasswordVisible flag on each debounced click and updates the et3
 * field and iv3 icon to match, step for step like PasswordEyeToggleListener. A true flag leads to
 * the open-eye icon and input type 144; a false flag leads to the closed-eye icon and input type
 * 129, followed by moving the cursor to the end of the text.
 */
package app.download.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvatix.R;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

import app.ui.ids.ViewIds;

public final class PasswordVisibilityListener extends NoDoubleClickListener {
   public final ChangePasswordFragment fragment;

   public PasswordVisibilityListener(ChangePasswordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onNoDoubleClick(View v) {
      if (this.fragment.getConfirmPasswordVisible()) {
         ((ImageView)this.fragment.getView().findViewById(ViewIds.iv3)).setImageResource(R.drawable.login_eye_open);
         this.fragment.setConfirmPasswordVisible(false);
         // The field is looked up through the fragment's current view for each step, so a click
         // after that view is gone cannot reach it.
         EditText editText = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et3);
         // text, visible password
         editText.setInputType(144);
      } else {
         ((ImageView)this.fragment.getView().findViewById(ViewIds.iv3)).setImageResource(R.drawable.login_eye_close);
         this.fragment.setConfirmPasswordVisible(true);
         EditText editText = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et3);
         // text, hidden password
         editText.setInputType(129);
         EditText selectionTarget = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et3);
         AppCompatEditText textSource = (DeleteEditText)this.fragment.getView().findViewById(ViewIds.et3);
         // The selection index equals the text length, for example 8 for an eight-character entry,
         // which puts the cursor after the last character.
         selectionTarget.setSelection(String.valueOf(textSource.getText()).length());
      }

   }
}
