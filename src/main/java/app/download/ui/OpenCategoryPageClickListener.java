/*
 * Starts SafeSettingsFragment from the settings fragment only after PermissionChecker's check on
 * that fragment passes; when the check fails, this click does nothing.
 */
package app.download.ui;

import android.view.View;

import app.account.security.SafeSettingsFragment;
import app.permission.PermissionChecker;

public final class OpenCategoryPageClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   public OpenCategoryPageClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      if(PermissionChecker.getInstance().check(this.fragment)) {
         this.fragment.start(SafeSettingsFragment.Companion.newInstance());
      }

   }
}
