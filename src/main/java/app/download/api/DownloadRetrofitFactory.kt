/*
 * Builds one shared Retrofit download API and runs file downloads as RxJava pipelines. The private
 * constructor is reached only through the lazy instance. It sets up an OkHttp client with a short
 * connect timeout, longer read and write timeouts and the ApiAddress interceptor, then creates the
 * APIDownloadFunction held in the companion. downloadFile chooses between two API calls based on
 * whether a user token is present. It maps the response through DownloadStartAction off the main
 * thread and reports to the FileDownLoadObserver on the main thread.
 */
package app.download.api

import android.os.Handler
import android.os.Looper
import app.remote.api.ApiAddress
import com.torvatix.sjoem.download.APIDownloadFunction
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class DownloadRetrofitFactory private constructor() {

    companion object {
        /**
         * These lateinit fields are assigned only in init, so they are set once instance has been
         * read.
         */
        private lateinit var mAPIFunction: APIDownloadFunction
        private lateinit var mOkHttpClient: OkHttpClient
        private lateinit var mHandler: Handler

        /**
         * Lazy without synchronization: the first read builds the client and the API, and later
         * reads reuse them.
         */
        val instance: DownloadRetrofitFactory by lazy(LazyThreadSafetyMode.NONE) { DownloadRetrofitFactory() }
    }

    init {
        val builder = OkHttpClient.Builder().apply {
            // 2 seconds to connect, and 30 seconds for each read and write.
            connectTimeout(2, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            addInterceptor(ApiAddress.INSTANCE)
        }
        mOkHttpClient = builder.build()
        val retrofit = Retrofit.Builder()
                .baseUrl(ApiAddress.DEFAULT)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .build()
        mAPIFunction = retrofit.create(APIDownloadFunction::class.java)
        mHandler = Handler(Looper.getMainLooper())
    }

    fun API(): APIDownloadFunction {
        return mAPIFunction
    }

    /**
     * HTTP断点下载
     */
    fun downloadFile(dbFileVO: DBFileVO, fileDownLoadObserver: FileDownLoadObserver<File>):io.reactivex.disposables.Disposable{
        // Without a token, the request carries a resume range built from the stored progress:
        // downloading = 1024 gives "bytes=1024-", which is the rest of the file from byte 1024. A
        // token switches to download2, which sends no range.
        return if (dbFileVO.userToken.isNullOrEmpty()){
            // The request runs on the io scheduler, DownloadStartAction runs on computation, and
            // the three observer callbacks run on the main thread; the returned Disposable cancels
            // the whole chain.
            API().download("bytes=" + dbFileVO.downloading + "-", dbFileVO.url)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.computation())
                    .map(DownloadStartAction(fileDownLoadObserver, dbFileVO))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(DownloadNextConsumer(fileDownLoadObserver),
                            DownloadErrorConsumer(fileDownLoadObserver),
                            DownloadCompleteAction(fileDownLoadObserver))
        }else{
            // Same pipeline shape as above.
            API().download2(dbFileVO.userToken,dbFileVO.url)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.computation())
                    .map(DownloadStartAction(fileDownLoadObserver, dbFileVO))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(DownloadNextConsumer(fileDownLoadObserver),
                            DownloadErrorConsumer(fileDownLoadObserver),
                            DownloadCompleteAction(fileDownLoadObserver))
        }
    }
}
