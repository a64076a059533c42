/*
 * Relays download callbacks for one DBFileVO to its DownloadFragment and size label: progress
 * updates the record and text, success marks it finished, and failure pauses it. The record is
 * changed in place, so other holders of the same object see the latest counts.
 */
package app.download.ui;

import android.widget.TextView;

import com.torvatix.sjoem.download.db.DBFileVO;
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver;

import java.io.File;

import app.util.CacheUtils;

public final class DownloadFileObserver extends FileDownLoadObserver<File> {
   public final DownloadFragment fragment;
   public final DBFileVO file;
   public final TextView sizeView;

   public DownloadFileObserver(DownloadFragment fragment, DBFileVO file, TextView sizeView) {
      this.fragment = fragment;
      this.file = file;
      this.sizeView = sizeView;
   }

   @Override
   public void onDownLoadFail(Throwable throwable) {
      // While the fragment is disposing, a failure is dropped with no toast and no pause call.
      if(!this.fragment.getDisposing()) {
         this.fragment.toast("下载失败");
         this.fragment.wifiPauseDownload(this.file);
      }

   }

   @Override
   public void onDownLoadSuccess(File downloadedFile) {
      this.fragment.markFinished(this.file);
   }

   @Override
   public void onProgress(int progress, long downloaded, long total) {
      this.file.setDownloading(downloaded);
      this.file.setFilesize(total);
      // With downloaded 512 and total 2048 the label reads formatSize(512)/formatSize(2048); a
      // total of 0 or less shows only the downloaded amount.
      if(total > 0L) {
         this.sizeView.setText(CacheUtils.formatSize(downloaded) + '/' + CacheUtils.formatSize(this.file.getFilesize()));
      } else {
         this.sizeView.setText(CacheUtils.formatSize(downloaded));
      }

   }
}
