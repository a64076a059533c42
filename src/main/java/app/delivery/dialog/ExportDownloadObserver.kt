/*
 * Reports an export download. Success marks the shared record state 2, saves it with DBManage and
 * shows a toast. Failure only shows a toast and saves nothing.
 */
package app.delivery.dialog

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File
import kotlin.jvm.internal.Ref

/** 文件下载观察者 */
class ExportDownloadObserver(val owner: ExportClickListener,
                             val fileRef: Ref.ObjectRef<DBFileVO>) : FileDownLoadObserver<File>() {
    override fun onDownLoadSuccess(file: File) {
        fileRef.element.fileState = 2
        DBManage.save(fileRef.element)
        owner.fragment.toast("下载成功")
    }

    override fun onDownLoadFail(throwable: Throwable) {
        owner.fragment.toast("下载失败")
    }
}
