/*
 * Forwards a click on the download screen to the host activity's onBackPressed, the same method
 * the system back action reaches.
 */
package app.download.ui;

import android.view.View;

public final class DownloadBackClickListener implements View.OnClickListener {
   public final DownloadFragment fragment;

   public DownloadBackClickListener(DownloadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      DownloadFragment.hostActivity(this.fragment).onBackPressed();
   }
}
