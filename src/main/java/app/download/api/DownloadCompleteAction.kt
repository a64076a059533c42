/*
 * Adapts an RxJava completion Action so that the stream's completion reaches the download
 * observer's onComplete.
 */
package app.download.api

import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import io.reactivex.functions.Action
import java.io.File

class DownloadCompleteAction(private val observer: FileDownLoadObserver<File>) : Action {
    override fun run() {
        observer.onComplete()
    }
}
