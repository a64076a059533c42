/*
 * Handles the end of a download for a sales order fragment. On success it sets the DBFileVO's
 * fileState to 2 and saves it; either outcome shows a toast on the host.
 */
package app.delivery.dialog

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File

class ReceiptDownloadObserver(
    private val host: SalesOrderDetailFragment,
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
