/*
 * Reports how a delivery-note download ends. On success it sets the shared DBFileVO's fileState to
 * 2 and saves it with DBManage; either outcome shows a toast.
 */
package app.delivery.dialog

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File
import kotlin.jvm.internal.Ref

class DeliveryNoteDownloadObserver(
    private val host: DeliveryNoteExportClickListener,
    private val fileRef: Ref.ObjectRef<DBFileVO>
) : FileDownLoadObserver<File>() {

    override fun onDownLoadSuccess(file: File) {
        // The record is read through the Ref when the download ends, so the Ref must already hold
        // it or the !! throws.
        fileRef.element!!.fileState = 2
        DBManage.save(fileRef.element!!)
        host.activity.toast("下载成功")
    }

    override fun onDownLoadFail(throwable: Throwable) {
        host.activity.toast("下载失败")
    }
}
