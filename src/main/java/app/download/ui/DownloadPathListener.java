/*
 * Receives the folder picked in the picker opened by ChooseDownloadPathClickListener, stores it as
 * the fragment's download directory and shows it after a fixed prefix in the tvDir label. The
 * fragment is reached through that host listener.
 */
package app.download.ui;

import android.widget.TextView;

import cn.qqtheme.framework.picker.FilePicker;
import app.ui.ids.ViewIds;

public final class DownloadPathListener implements FilePicker.OnFilePickListener {
   public final ChooseDownloadPathClickListener host;

   public DownloadPathListener(ChooseDownloadPathClickListener host) {
      this.host = host;
   }

   @Override
   public final void onFilePicked(String currentPath) {
      DownloadFragment fragment = this.host.fragment;
      DownloadFragment.setPathDir(fragment, currentPath);
      TextView dirView = (TextView)this.host.fragment.getView().findViewById(ViewIds.tvDir);
      dirView.setText("文件下载至:" + currentPath);
   }
}
