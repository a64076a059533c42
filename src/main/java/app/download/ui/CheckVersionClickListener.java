/*
 * Reads the installed app's version name on a debounced click and passes it, with an empty
 * EmptyVO, to the settings fragment's VersionPresenter. The fragment's initial-load flag is
 * cleared first, through a static accessor. Any failure, including the checked exception the
 * package manager throws for an unknown package name, is rethrown unchanged through sneakyThrow.
 */
package app.download.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import com.torvatix.m.EmptyVO;
import com.torvatix.sjoem.NoDoubleClickListener;

import app.upload.profile.VersionPresenter;

public final class CheckVersionClickListener extends NoDoubleClickListener {
   public final SettingFragment fragment;

   public CheckVersionClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onNoDoubleClick(View v) {
      try {
         SettingFragment.setInitialLoad(this.fragment, false);
         VersionPresenter presenter = this.fragment.getPresenter();
         Activity activity = SettingFragment.getHostActivity(this.fragment);
         PackageManager packageManager = activity.getPackageManager();
         Activity hostActivity = SettingFragment.getHostActivity(this.fragment);
         String packageName = hostActivity.getPackageName();
         // Flag 0 requests basic package info, and the package name is the host activity's own, so
         // the lookup targets this app.
         String versionName = packageManager.getPackageInfo(packageName, 0).versionName;
         presenter.loadVersion(versionName, new EmptyVO());
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates with its own
      // type; the RuntimeException return type only lets callers write throw sneakyThrow(t), and
      // no value is ever returned.
      throw (T) thrown;
   }
}
