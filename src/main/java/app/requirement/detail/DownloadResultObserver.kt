package app.requirement.detail

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Marks the shared DBFileVO as fileState 2 and saves it on success; failure only shows a toast and
 * leaves the record unchanged.
 */
class DownloadResultObserver(
    private val host: ProcurementOrderDetailFragment,
    private val fileRef: Ref.ObjectRef<DBFileVO>
) : FileDownLoadObserver<File>() {
    override fun onDownLoadSuccess(file: File) {
        fileRef.element!!.fileState = 2
        DBManage.save(fileRef.element!!)
        host.toast("下载成功")
    }

    override fun onDownLoadFail(throwable: Throwable) {
        host.toast("下载失败")
    }

}
