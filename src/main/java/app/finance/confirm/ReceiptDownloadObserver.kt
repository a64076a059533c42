/*
 * Receives the result of a download started by exportFile. On success it marks the shared record
 * with fileState 2, saves it through DBManage and shows a toast; on failure it only shows a toast,
 * so nothing is saved.
 */
package app.finance.confirm

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File
import kotlin.jvm.internal.Ref

class ReceiptDownloadObserver(
    private val fragment: ReceiptDetailFragment,
    private val fileRef: Ref.ObjectRef<DBFileVO>
) : FileDownLoadObserver<File>() {

    override fun onDownLoadFail(throwable: Throwable) {

        fragment.apply {

            toast("下载失败")
        }
    }

    override fun onDownLoadSuccess(file: File) {

        fileRef.element?.apply {

            fileState = 2

            DBManage.save(this)

        }
        fragment.apply {

            toast("下载成功")
        }

    }
}
