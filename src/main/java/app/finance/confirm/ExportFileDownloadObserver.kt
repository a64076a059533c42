/*
 * Reports the outcome of an export download to the owning fragment. On success it marks the shared
 * DBFileVO with fileState 2, saves it through DBManage and shows a toast; on failure it only shows
 * a toast.
 */
package app.finance.confirm

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File
import kotlin.jvm.internal.Ref

class ExportFileDownloadObserver(
    private val owner: ApplyPayoutDetailFragment,
    private val fileRef: Ref.ObjectRef<DBFileVO>
) : FileDownLoadObserver<File>() {

    override fun onDownLoadSuccess(file: File) {
        fileRef.element.fileState = 2
        DBManage.save(fileRef.element)
        owner.toast("下载成功")
    }

    override fun onDownLoadFail(throwable: Throwable) {
        owner.toast("下载失败")
    }
}
