/*
 * Builds the full path of a downloaded file from the record's folder and hash name, then starts
 * whatever intent FileUtils returns for opening it.
 */
package app.download.ui;

import android.content.Intent;
import android.view.View;

import com.torvatix.sjoem.FileUtils;
import com.torvatix.sjoem.download.db.DBFileVO;

public final class OpenDownloadedFileClickListener implements View.OnClickListener {
   public final DownloadFragment adapter;
   public final DBFileVO file;

   public OpenDownloadedFileClickListener(DownloadFragment adapter, DBFileVO file) {
      this.adapter = adapter;
      this.file = file;
   }

   @Override
   public final void onClick(View view) {
      // Path "/dl" with hash name "a1b2" gives "/dl/a1b2"; when openFile returns null, nothing is
      // launched.
      Intent intent = FileUtils.getInstance().openFile(this.file.getPath() + '/' + this.file.getHashName());
      if(intent != null) {
         DownloadFragment.hostActivity(this.adapter).startActivity(intent);
      }

   }
}
