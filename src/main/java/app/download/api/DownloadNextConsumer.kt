/*
 * Adapts an RxJava item Consumer so that each emitted File goes to the download observer's
 * onDownLoadSuccess.
 */
package app.download.api

import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import io.reactivex.functions.Consumer
import java.io.File

class DownloadNextConsumer(private val observer: FileDownLoadObserver<File>) : Consumer<File> {
    override fun accept(file: File) {
        observer.onDownLoadSuccess(file)
    }
}
