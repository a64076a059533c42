/*
 * Runs a download manager screen that lists pending download tasks and finished files, all stored
 * as DBFileVO records through DBManage, under two header rows. initAdapter loads the records by
 * fileState, asks the presenter for private URLs for pending tasks, and the presenter callbacks
 * fill those URLs before onRequestEnd builds the shown list. Downloads are driven by state plus
 * refresh: binding a row whose fileState is 0 calls startDownload, so changing a record to 0 and
 * refreshing starts it. Only one download is tracked at a time through currentItem and
 * downloadDisposable, and each start, stop, delete or destroy disposes it first.
 */
package app.download.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.download.api.DownloadRetrofitFactory
import app.ui.contract.PrivateFileUrlView
import app.ui.ids.ViewIds
import app.upload.profile.FileDownloadPresenter
import app.util.CacheUtils
import com.torvatix.R
import com.torvatix.m.ReqFileDownLogVO
import com.torvatix.m.ReqPrivateFileUrlVO
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.fileNameMax
import com.torvatix.sjoem.update
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import io.reactivex.disposables.Disposable
import java.io.File

//下载界面
class DownloadFragment : MvpFragment<FileDownloadPresenter>(), PrivateFileUrlView {
    companion object {
        fun newInstance(): DownloadFragment {
            return DownloadFragment()
        }
    }

    /**
     * Stored through SPreference under the key "pathDir", with FileUtils.getCachePath() as the
     * default; assigning it in the directory dialog stores the new choice.
     */
    private var pathDir: String by SPreference("pathDir", FileUtils.getCachePath())

    /**
     * Handle of the single tracked download; startDownload replaces it after disposing the
     * previous one.
     */
    private var downloadDisposable: Disposable? = null
    /**
     * Record last passed to startDownload; stopDownload compares it by identity (===), so only
     * that same object instance counts as running.
     */
    private var currentItem: DBFileVO? = null
    /**
     * True only while a dispose call runs, and left true from onDestroy on; it is public, and
     * DownloadFileObserver receives this fragment.
     */
    var disposing = false
    //列表显示的数据
    private val downloadList = arrayListOf<DBFileVO>()
    //待下载列表
    private val downloadingList = arrayListOf<DBFileVO>()
    //下载完成的列表
    private val downloadedList = arrayListOf<DBFileVO>()

    //列表头部
    private val downloading = DBFileVO(-1, "正在下载")
    /**
     * Header and empty rows use fileState -1 and -100, which initRecyclerView uses to pick their
     * layouts; they are held as single instances so remove, contains and indexOf can find them in
     * downloadList.
     */
    private val downloaded = DBFileVO(-1, "下载成功")
    //无数据item
    private val noData = DBFileVO(-100, "无数据")

    /**
     * Each access calls view!!, so these getters throw when the fragment has no view.
     */
    private val recyclerView: RecyclerView
        get() = view!!.findViewById(ViewIds.recyclerView)

    private val toolbar: Toolbar
        get() = view!!.findViewById(ViewIds.toolbar)

    private val tvDir: TextView
        get() = view!!.findViewById(ViewIds.tvDir)

    override fun getLayoutId(): Int {
        return R.layout.fragment_download
    }

    override fun initAdapter() {
        initRecyclerView()

        // Finished records whose file at path/hashName is gone are deleted from the database
        // instead of shown.
        val downloadedListAll = DBManage.query(fileState = 2) as ArrayList<DBFileVO>
        for (dbFileVO in downloadedListAll) {
            val file = File(dbFileVO.path + "/" + dbFileVO.hashName)
            if (file.exists()) {
                downloadedList.add(dbFileVO)
            } else {
                DBManage.delete(dbFileVO)
            }
        }

        val waitting = DBManage.query(fileState = 0)
        val downloading = DBManage.query(fileState = 1)
        val pause = DBManage.query(fileState = 3)
        val wifiPause = DBManage.query(fileState = 5)

        //等待列表为空时，把第一个下载中的任务置为等待状态
        if (waitting.isEmpty() && downloading.isNotEmpty()) {
            downloading[0].fileState = 0
            DBManage.update(downloading[0])
        }

        //一并填充到 需要下载任务列表中
        downloadingList.addAll(waitting)
        downloadingList.addAll(downloading)
        downloadingList.addAll(pause)
        downloadingList.addAll(wifiPause)


        // With pending tasks, the list is built later in onRequestEnd, after the presenter returns
        // URLs keyed by each task's uploadUrl.
        if (downloadingList.isNotEmpty()) {
            val mList = arrayListOf<ReqPrivateFileUrlVO>()
            downloadingList.forEach {
                mList.add(ReqPrivateFileUrlVO(it.uploadUrl))
            }
            //再去发起鉴权请求
            presenter.requestPrivateFileUrls(mList)
        } else {
            //没有待下载任务，只显示已下载的数据
            if (downloadedList.isNotEmpty()) {
                //倒序
                downloadedList.reverse()
                //前面加一个头部实体
                downloadedList.add(0, downloaded)
                // Reversed relative to the database query order, with the finished header put in
                // front.
                downloadList.addAll(downloadedList)
            } else {
                downloadList.add(noData)
            }
            recyclerView.update(downloadList)
        }
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener { activity?.finish() }
        tvDir.text = "文件下载至:" + pathDir
        tvDir.setOnClickListener {
            // The dialog browses from the cache path with external storage as root; the chosen
            // path only affects tasks whose path is still empty when startDownload runs.
            ChooseDirDialog(requireActivity(),
                    object : ChooseDirDialog.OnDirChooseListener {
                        override fun onChoosedDir(path: String) {
                            pathDir = path
                            // Unlike the first label set in this method, this one ends with "/".
                            tvDir.text = "文件下载至:" + path + "/"
                        }
                    })
                    .setPath(FileUtils.getCachePath())
                    .setRootPath(Environment.getExternalStorageDirectory().getAbsolutePath())
                    .show()
        }
    }

    private fun initRecyclerView() {
        // Each row matches exactly one of the four predicates: -100 no-data, -1 header, 2
        // finished, and every other state uses the pending layout.
        recyclerView
                .bind(downloadList)
                .map(R.layout.state_no_data, { it.fileState == -100 }) { _, _ ->
                }
                .map(R.layout.adapter_download_title, { it.fileState == -1 }) { item, _ ->
                    findViewById<TextView>(ViewIds.tv_title).text = item.filename
                }
                .map(R.layout.adapter_download, { it.fileState == 2 }) { item, _ ->
                    findViewById<RelativeLayout>(ViewIds.rl_item).setOnClickListener {
                        //查看文件
                        viewFile(activity, arrayListOf(item.path + "/" + item.hashName))
                    }

                    findViewById<RelativeLayout>(ViewIds.rl_item).setOnLongClickListener {
                        AlertDialog.Builder(_mActivity)
                                .setTitle("提示")
                                .setMessage("是否删除文件")
                                .setPositiveButton("确认") { dialog, which ->
                                    //删除
                                    removeFinished(item)
                                }
                                .setNegativeButton("取消") { dialog, which -> }
                                .create()
                                .show()
                        true
                    }

                    findViewById<ImageView>(ViewIds.iv_state).visibility = View.GONE
                    findViewById<TextView>(ViewIds.tv_name).text = item.filename.fileNameMax(18)

                    // Shows the stored filesize, or the file's length on disk when filesize is 0
                    // or less.
                    findViewById<TextView>(ViewIds.tv_size).text = CacheUtils.formatSize(if (item.filesize > 0) item.filesize else File(item.path + "/" + item.hashName).length())
                }
                .map(R.layout.adapter_download, { it.fileState != -100 && it.fileState != -1 && it.fileState != 2 }) { item, position ->
                    val stateBtn = findViewById<ImageView>(ViewIds.iv_state)
                    val sizeView = findViewById<TextView>(ViewIds.tv_size)
                    findViewById<TextView>(ViewIds.tv_name).text = item.filename.fileNameMax(18)

                    // With progress, for example downloading 512000 of filesize 1024000, the label
                    // shows both sizes formatted and joined by "/".
                    if (item.downloading > 0) {
                        //显示已下载值,就文件+文件全大小
                        findViewById<TextView>(ViewIds.tv_size).text = CacheUtils.formatSize(item.downloading) + "/" + CacheUtils.formatSize(item.filesize)
                    } else {
                        findViewById<TextView>(ViewIds.tv_size).text = CacheUtils.formatSize(item.filesize)
                    }
                    // Every rebind of a state-0 row calls startDownload again, which disposes
                    // whatever is tracked before starting this row.
                    when (item.fileState) {

                        0 -> {
                            //开始下载
                            startDownload(stateBtn, sizeView, item)
                        }
                        1 -> {
                            stateBtn.setImageResource(R.drawable.my_download_paidui)
                        }
                        3, 5 -> {
                            stateBtn.setImageResource(R.drawable.my_download_zanting)
                        }

                    }

                    // The click reads item.fileState when tapped, not when bound; 1 pauses, 0, 3
                    // and 5 start, and any other value deletes the task.
                    stateBtn.setOnClickListener {
                        when (item.fileState) {
                            //下载中，点击进行暂停
                            1 -> {
                                stopDownload(item, position)
                                stateBtn.setImageResource(R.drawable.my_download_zanting2)


                            }
                            //暂停中，点击进行下载
                            3, 5, 0 -> {
                                stateBtn.setImageResource(R.drawable.my_download_paidui)
                                startDownload(stateBtn, sizeView, item)
                            }
                            else -> {
                                //排队中->取消
                                deleteDownload(item)
                            }
                        }
                    }
                }
                .layoutManager(LinearLayoutManager(activity))
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * Matches each returned entry to pending tasks by uploadUrl and stores the private url; a task
     * with no match keeps its previous url.
     */
    override fun succeessPrivateFileUrlList(data: RespPrivateFileUrlVO) {
        data.list.forEach { respPrivateFileUrlVO ->
            downloadingList.forEach {
                if (respPrivateFileUrlVO.uploadUrl == it.uploadUrl) {
                    it.url = respPrivateFileUrlVO.url
                    DBManage.update(it)
                }
            }
        }
    }

    /**
     * Clearing the pending list makes onRequestEnd show only finished files.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
        downloadingList.clear()
    }

    /**
     * Adds the pending header and tasks, then drops tasks with a null or empty url from the shown
     * list only; they stay in the database.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        if (downloadingList.isNotEmpty()) {
            downloadList.add(downloading)
            downloadList.addAll(downloadingList)

            downloadingList.forEach {
                if (it.url.isNullOrEmpty()) {
                    downloadList.remove(it)
                }
            }
        }

        // Finished files get the same reversal and header as in initAdapter.
        if (downloadedList.isNotEmpty()) {
            downloadedList.reverse()
            downloadList.add(downloaded)
            downloadList.addAll(downloadedList)
        }

        if (downloadList.isEmpty()) {
            downloadList.add(noData)
        }
        recyclerView.update(downloadList)
    }

    private fun stopDownload(dbFileVO: DBFileVO, position: Int) {
        // Identity check: only the tracked download is disposed; pausing any other row just
        // changes its state.
        val running = dbFileVO === currentItem
        if (running) {
            disposing = true
            downloadDisposable?.dispose()
            disposing = false
        }
        // Pausing sets state 3. If the task was the running one, the first queued task (state 1)
        // is promoted to 0 so it starts on the next bind.
        dbFileVO.fileState = 3
        DBManage.update(dbFileVO)

        //刷新adapter里面的集合
        recyclerView.update(arrayListOf<DBFileVO>())
        //恢复等待状态，改变adapter里面的集合
        //把第一个排队中的任务置为待下载状态
        for (vo in downloadList) {
            // The promotion happens only when the paused task was the tracked one, so a paused
            // queued task does not start another.
            if (running && vo.fileState == 1) {
                vo.fileState = 0
                DBManage.update(vo)
                break
            }
        }
        recyclerView.update(downloadList)
    }

    /**
     * Public and sets state 5 without disposing the tracked download; it always promotes the first
     * state-1 row, which starts on the following rebind.
     */
    fun wifiPauseDownload(dbFileVO: DBFileVO) {
        dbFileVO.fileState = 5
        DBManage.update(dbFileVO)

        //刷新adapter里面的集合
        recyclerView.update(arrayListOf<DBFileVO>())
        //把第一个排队中的任务置为待下载状态
        for (vo in downloadList) {
            if (vo.fileState == 1) {
                vo.fileState = 0
                DBManage.update(vo)
                break
            }
        }
        recyclerView.update(downloadList)
    }

    @SuppressLint("CheckResult")
    private fun startDownload(iconView: ImageView, sizeView: TextView, vo: DBFileVO) {
        //显示暂停样式
        iconView.setImageResource(R.drawable.my_download_zanting2)
        // A task keeps the directory it got on first start; later changes to pathDir do not move
        // it.
        if (vo.path.isNullOrEmpty())
            vo.path = pathDir
        currentItem = vo
        disposing = true
        downloadDisposable?.dispose()
        disposing = false
        // The observer gets this fragment, the record and the size label to report into.
        downloadDisposable = DownloadRetrofitFactory.instance
                .downloadFile(vo, DownloadFileObserver(this, vo, sizeView))
    }

    /**
     * Disposes the tracked download whatever row is deleted, and clears currentItem.
     */
    private fun deleteDownload(dbFileVO: DBFileVO) {
        //因为是删除，无需更改状态，以及更新等待图标
        disposing = true
        downloadDisposable?.dispose()
        disposing = false
        currentItem = null
        downloadList.remove(dbFileVO)

       DBManage.delete(dbFileVO)
        //刷新adapter里面的集合
        recyclerView.update(arrayListOf<DBFileVO>())
        //判断是否还有未完成的任务
        val unfinishedList = DBManage.query("fileState!=?", 2)
        if (unfinishedList.isNotEmpty()) {
            //把第一个排队中的任务置为待下载状态
            for (vo in downloadList) {
                if (vo.fileState == 1) {
                    vo.fileState = 0
                    DBManage.update(vo)
                    break
                }
            }
        } else {
            //没有未完成的任务，移除头部
            downloadList.remove(downloading)
            if (downloadList.isEmpty()) {
                downloadList.add(noData)
            }
        }

        // The partial file at path/hashName is removed after the database record.
        FileUtils.deletePath(dbFileVO.path + "/" + dbFileVO.hashName)
        recyclerView.update(downloadList)
    }

    override fun onDestroy() {
        // Stores the tracked record before disposing, so fields it holds, such as downloading,
        // reach the database.
        currentItem?.also { DBManage.update(it) }
        disposing = true
        downloadDisposable?.dispose()
        super.onDestroy()
    }

    //删除已下载的文件
    private fun removeFinished(mFileEntity: DBFileVO) {
        downloadList.remove(mFileEntity)
        DBManage.delete(mFileEntity)

        // When no state-2 record remains in the database, the finished header is removed, and
        // noData shown if nothing is left.
        val oriFileEntityArrayList = DBManage.query("fileState=?", 2)
        if (oriFileEntityArrayList.isEmpty()) {
            downloadList.remove(downloaded)
            if (downloadList.isEmpty()) {
                downloadList.add(noData)
            }
        }

        FileUtils.deletePath(mFileEntity.path + "/" + mFileEntity.hashName)
        recyclerView.update(downloadList)
    }

    private fun removeUnfinished(mFileEntity: DBFileVO) {
        downloadList.remove(mFileEntity)
        DBManage.delete(mFileEntity)

        val oriFileEntityArrayList = DBManage.query("fileState!=?", 2)
        if (oriFileEntityArrayList.isEmpty()) {
            downloadList.remove(downloading)
            if (downloadList.isEmpty()) {
                downloadList.add(noData)
            }
        }

        FileUtils.deletePath(mFileEntity.path + "/" + mFileEntity.hashName)
        recyclerView.update(downloadList)
    }

    /**
     * Public; takes a completed record, logs it when it has a businessType, and moves it under the
     * finished header.
     */
    fun markFinished(mFileEntity: DBFileVO) {
        val businessType = mFileEntity.businessType
        //需要日志
        if (!businessType.isNullOrEmpty()) {
            // The record's url is sent as the hash id in the download log.
            val hashId = mFileEntity.url
            presenter.logFileDownload(ReqFileDownLogVO(hashId, businessType))
        }

        mFileEntity.fileState = 2
        DBManage.update(mFileEntity)

        downloadList.remove(mFileEntity)

        //刷新adapter里面的集合
        recyclerView.update(arrayListOf<DBFileVO>())

        // Inserted right after the finished header, so the newest finished file comes first.
        if (!downloadList.contains(downloaded)) {
            downloadList.add(downloaded)
            downloadList.add(mFileEntity)
        } else {
            val index = downloadList.indexOf(downloaded)
            downloadList.add(index + 1, mFileEntity)
        }

        // An index above 1 means the pending header and at least one task precede the finished
        // header, e.g. [pending header, A, finished header, B] gives 2 and promotes A if it is
        // state 1; [pending header, finished header, B] gives 1 and the pending header is removed.
        if (downloadList.indexOf(downloaded) > 1)
        //还有正在下载中，需要切换下一个
        {
            for (vo in downloadList) {
                if (vo.fileState == 1) {
                    vo.fileState = 0
                    DBManage.update(vo)
                    break
                }
            }
        } else {
            //没有未完成的任务，移除头部
            downloadList.remove(downloading)
        }
        recyclerView.update(downloadList)
    }

    /** Opens the first downloaded file in an app for its type; nothing happens when none can. */
    private fun viewFile(activity: Activity?, paths: List<String>) {
        // Only the first path is opened; with a null activity nothing starts.
        val intent = FileUtils.getInstance().openFile(paths[0]) ?: return
        activity?.startActivity(intent)
    }
}
