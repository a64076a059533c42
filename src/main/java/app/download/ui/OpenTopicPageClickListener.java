/*
 * Starts MessageSettingFragment from the settings fragment only after PermissionChecker's check on
 * that fragment passes; otherwise this click is ignored.
 */
package app.download.ui;

import android.view.View;

import app.permission.PermissionChecker;

public final class OpenTopicPageClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   public OpenTopicPageClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      if(PermissionChecker.getInstance().check(this.fragment)) {
         this.fragment.start(MessageSettingFragment.Companion.newInstance());
      }

   }
}
