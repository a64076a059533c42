/*
 * Download callback that, on success, sets the record's fileState to 2, stores it with
 * DBManage.save and shows a toast; on failure it only shows a toast and leaves the record as it
 * was.
 */
package app.requirement.detail

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File

class DownloadResultObserver(
    private val host: ProcurementOrderDetailFragment,
    private val file: DBFileVO
) : FileDownLoadObserver<File>() {
    override fun onDownLoadSuccess(file: File) {
        this.file.fileState = 2
        DBManage.save(this.file)
        host.toast("下载成功")
    }

    override fun onDownLoadFail(throwable: Throwable) {
        host.toast("下载失败")
    }

}
