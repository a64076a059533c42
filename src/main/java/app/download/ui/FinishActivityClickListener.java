/*
 * Forwards a click on the settings screen to onBackPressed of the activity held in the fragment's
 * _mActivity field.
 */
package app.download.ui;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   public FinishActivityClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment._mActivity.onBackPressed();
   }
}
