/*
 * Tracks one file download for DownloadItemClickListener and writes the results into the DBFileVO
 * shared through fileRef. Success stores state 2 and sets the row icon to complete. Failure stores
 * state 1. Progress callbacks only change the object in memory and do not call DBManage.
 */
package app.delivery.dialog

import android.widget.ImageView
import app.ui.ids.ViewIds
import com.torvatix.R
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 文件下载状态及进度观察者
 */
class DownloadStateObserver(val owner: DownloadItemClickListener,
                            val fileRef: Ref.ObjectRef<DBFileVO>) : FileDownLoadObserver<File>() {

    override fun onDownLoadSuccess(t: File) { // 下载成功
        fileRef.element.fileState = 2
        DBManage.update(fileRef.element)
        owner.itemView.findViewById<ImageView>(ViewIds.iv_file_state).setImageResource(R.drawable.job_demand_file_complete)
    }

    override fun onProgress(p: Int, downloadProgress: Long, totalSize: Long) {
        //更新对应数据的下载信息
        fileRef.element.downloading = downloadProgress
        // filesize is replaced by the reported total, overwriting the value set when the record
        // was created.
        fileRef.element.filesize = totalSize // 下载进度更新
    }

    override fun onDownLoadFail(throwable: Throwable) { // 下载错误
        fileRef.element.fileState = 1
        DBManage.update(fileRef.element)
    }

    override fun onComplete() { // 下载完成
    }
}
