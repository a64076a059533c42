/*
 * Adapts an RxJava error Consumer so that any Throwable from the stream goes to the download
 * observer's onDownLoadFail.
 */
package app.download.api

import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import io.reactivex.functions.Consumer
import java.io.File

class DownloadErrorConsumer(private val observer: FileDownLoadObserver<File>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        observer.onDownLoadFail(e)
    }
}
