/*
 * Handles the outcome of a file download. On success it sets the shared DBFileVO in fileRef to
 * state 2, saves it through DBManage and shows a toast on the host. On failure it only shows a
 * toast, so the stored record is not changed.
 */
package app.finance.confirm

import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File
import kotlin.jvm.internal.Ref

class DbFileDownloadObserver(val host: ApplyStatementDetailFragment, val fileRef: Ref.ObjectRef<*>) : FileDownLoadObserver<File>() {


    override fun onDownLoadSuccess(t: File) {

        (fileRef.element as DBFileVO).fileState = 2//下载完成
        DBManage.save(fileRef.element as DBFileVO)

        host.toast("下载成功")
    }

    override fun onDownLoadFail(throwable: Throwable) {


        host.toast("下载失败")

    }
}
