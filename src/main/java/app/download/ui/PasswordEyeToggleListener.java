/*
 * Toggles the et3 field and its iv3 eye icon on a debounced click, driven by the fragment's
 * confirmPasswordVisible flag, which flips on every click. When the flag is true, the icon becomes
 * login_eye_open, the flag becomes false and the input type becomes 144. When it is false, the
 * icon becomes login_eye_close, the flag becomes true, the input type becomes 129 and the cursor
 * moves to the end of the text.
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

public final class PasswordEyeToggleListener extends NoDoubleClickListener {
   public final ChangePasswordFragment fragment;

   public PasswordEyeToggleListener(ChangePasswordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onNoDoubleClick(View v) {
      if (this.fragment.getConfirmPasswordVisible()) {
         ((ImageView)this.fragment.getView().findViewById(ViewIds.iv3)).setImageResource(R.drawable.login_eye_open);
         this.fragment.setConfirmPasswordVisible(false);
         // Every view is fetched again through getView, so the fragment's view must exist when the
         // click arrives.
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
         // Places the cursor after the last character: text of length 6 gives setSelection(6), and
         // an empty field gives setSelection(0).
         selectionTarget.setSelection(String.valueOf(textSource.getText()).length());
      }

   }
}
