/*
 * Opens a file picker rooted at the fragment's download directory and attaches a
 * DownloadPathListener, which writes the folder the user picks back to the fragment and its label.
 */
package app.download.ui;

import android.app.Activity;
import android.view.View;

import com.torvatix.sjoem.FileUtils;

import cn.qqtheme.framework.picker.FilePicker;

public final class ChooseDownloadPathClickListener implements View.OnClickListener {
   public final DownloadFragment fragment;

   public ChooseDownloadPathClickListener(DownloadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // "/" means no download directory was chosen yet; start from the cache directory
      if("/".equals(DownloadFragment.readPathDir(this.fragment))) {
         String cachePath = FileUtils.getCachePath();
         DownloadFragment.setPathDir(this.fragment, cachePath);
      }

      DownloadPathListener pathListener = new DownloadPathListener(this);
      Activity activity = DownloadFragment.hostActivity(this.fragment);
      FilePicker picker = new FilePicker(activity, 0);
      // Read after the possible replacement above, so a fragment still holding "/" opens the
      // picker at the cache path in this same click.
      String pathDir = DownloadFragment.readPathDir(this.fragment);
      picker.setRootPath(pathDir);
      picker.setItemHeight(30);
      picker.setOnFilePickListener(pathListener);
      picker.show();
   }
}
