/*
 * Follows one file download and stores its result in the local download database. Success stores
 * fileState 2 and shows the completed icon on the holder's row. Failure stores fileState 1. The
 * record is held in a shared Ref, so every holder of that Ref sees these changes.
 */
package app.requirement.detail

import android.widget.ImageView
import com.torvatix.R
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import kotlin.jvm.internal.Ref
import java.io.File
import app.ui.ids.ViewIds

class DownloadStateObserver(val holder: PrivateFileDownloadClickListener, val dbFileVO: Ref.ObjectRef<DBFileVO>) : FileDownLoadObserver<File>() {
  override fun onDownLoadSuccess(t: File) {
    dbFileVO.element.fileState = 2
    DBManage.update(dbFileVO.element)
    holder.itemView.findViewById<ImageView>(ViewIds.iv_state).setImageResource(R.drawable.job_demand_file_complete)
  }

  override fun onComplete() {
  }

  /**
   * Progress is not persisted here. These lengths reach the database with the next
   * DBManage.update, on success or on failure.
   */
  override fun onProgress(progress: Int, downloadLength: Long, totalLength: Long) {
    dbFileVO.element.downloading = downloadLength
    dbFileVO.element.filesize = totalLength
  }

  override fun onDownLoadFail(throwable: Throwable) {
    dbFileVO.element.fileState = 1
    DBManage.update(dbFileVO.element)
  }
}
