/*
 * Reports a download's result through the fragment's toast. On success, the shared record is
 * marked fileState 2 and stored with DBManage.save. On failure, only a toast is shown and nothing
 * is stored.
 */
package app.requirement.detail

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import kotlin.jvm.internal.Ref
import java.io.File

class FileDownloadObserver(val fragment: ReturnDetailFragment, val dbFileVO: Ref.ObjectRef<DBFileVO>) : FileDownLoadObserver<File>() {
    override fun onDownLoadSuccess(t: File) {
        dbFileVO.element.fileState = 2
        DBManage.save(dbFileVO.element)
        fragment.toast("下载成功")
    }
    override fun onDownLoadFail(throwable: Throwable) {
        fragment.toast("下载失败")
    }
}
