/*
 * Reports a download's outcome through MineFragment's toast. On success it also stores the
 * download's DBFileVO record through DBManage.save.
 */
package app.finance.confirm

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File

class InvoiceSignDownloadObserver(private val fragment: MineFragment, private val fileRef: DBFileVO) : FileDownLoadObserver<File>() {

    override fun onDownLoadFail(throwable: Throwable) {
        fragment.toast("下载失败")
    }

    override fun onDownLoadSuccess(file: File) {
        // State 2 is set before saving so the stored record reflects the finished download.
        // Failures write nothing.
        fileRef.fileState = 2
        DBManage.save(fileRef)
        fragment.toast("下载成功")
    }
}
