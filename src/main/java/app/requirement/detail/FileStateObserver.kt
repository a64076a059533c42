package app.requirement.detail

import android.widget.ImageView
import app.ui.ids.ViewIds
import com.torvatix.R
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Tracks one download started by DownloadAction and writes its progress into the shared DBFileVO.
 * Success sets fileState to 2, updates the record and swaps the row icon to the complete image.
 * Failure sets fileState to 1 and updates the record.
 */
class FileStateObserver(
    private val owner: FileDownloadClickListener.DownloadAction,
    private val fileRef: Ref.ObjectRef<DBFileVO>
) : FileDownLoadObserver<File>() {
    override fun onDownLoadSuccess(file: File) {
        fileRef.element!!.fileState = 2
        DBManage.update(fileRef.element!!)
        val iv_file_state = owner.clickListener.itemView.findViewById<ImageView>(ViewIds.iv_file_state)
        iv_file_state.setImageResource(R.drawable.job_demand_file_complete)
    }

    override fun onDownLoadFail(throwable: Throwable) {
        fileRef.element!!.fileState = 1
        DBManage.update(fileRef.element!!)
    }

    /**
     * Changes only the in-memory record; nothing is written to DBManage until success or failure
     * calls update.
     */
    override fun onProgress(progress: Int, downloadByteSize: Long, totalByteSize: Long) {
        fileRef.element!!.downloading = downloadByteSize
        fileRef.element!!.filesize = totalByteSize
    }

    override fun onComplete() {
    }
}
