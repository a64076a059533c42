/*
 * Reports the result of a file download to ApplyInvoiceDetailFragment with a toast. On success it
 * sets the record's fileState to 2 and saves it through DBManage, while a failure leaves the
 * record untouched.
 */
package app.finance.confirm

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File

class DownloadObserver(val toaster:ApplyInvoiceDetailFragment,val fileRef: DBFileVO): FileDownLoadObserver<File>(){
    override fun onDownLoadFail(throwable: Throwable) {
        toaster.toast("下载失败")
    }

    override fun onDownLoadSuccess(file: File) {
        fileRef.fileState = 2
        DBManage.save(fileRef)
        toaster.toast("下载成功")
    }

}
