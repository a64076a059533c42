/*
 * Maps a download response body to the File produced by the observer's saveFile. The response
 * body, the stored file record and a main-thread Handler are passed to that call.
 */
package app.download.api

import android.os.Handler
import android.os.Looper
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import java.io.File

/**
 * Writes the downloaded body to the file of dbFileVO, reporting progress on the main thread.
 */
class DownloadStartAction(private val observer: FileDownLoadObserver<File>, private val dbFileVO: DBFileVO) : Function<ResponseBody, File> {
    /**
     * Built on the main looper, so anything saveFile posts through this handler runs on the main
     * thread, whichever thread apply runs on.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun apply(body: ResponseBody): File = observer.saveFile(body, dbFileVO, handler)
}
