/*
 * Lists the attachments of one document and downloads a file when its row is tapped. Loading runs
 * in two presenter steps. First, a refresh asks for the document's file records, and
 * succeessForRequirementFileSignBack turns their non-empty paths into requests for file URLs. Then
 * succeessPrivateFileUrlList puts the answer into files, the list the RecyclerView is bound to. A
 * file counts as downloaded when DBManage holds a record for its uploadUrl. download writes that
 * record only after a successful download, and both the row icon and the download guard read it.
 */
package com.torvatix.v.fragment.job.file

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.download.api.DownloadRetrofitFactory
import app.project.FilePresenter
import app.ui.contract.ProjectFileView
import app.util.CacheUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.torvatix.R
import com.torvatix.m.ReqPrivateFileUrlVO
import com.torvatix.m.ReqRequirementFileSignBackVO
import com.torvatix.m.job.file.RespProjectManagementListVO
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO
import com.torvatix.m.job.requirement.RespRequirementFileVO
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.filedownload.FileDownLoadObserver
import com.torvatix.sjoem.fileTypeForRes
import com.torvatix.sjoem.update
import kotlinx.android.synthetic.main.fragment_common_list.*
import java.io.File

/**
 * 查看附件：列出单据（交付计划、送货单、退货单、开票、请款……）的附件，点击下载到下载目录
 */
class DownloadAttachmentsFragment : MvpFragment<FilePresenter>(), ProjectFileView {

    companion object {
        /**
         * The request travels in the arguments Bundle as a Serializable, and initEventAndData
         * reads it back under the same key.
         */
        fun newInstance(reqVO: ReqRequirementFileSignBackVO) = DownloadAttachmentsFragment().apply {
            arguments = Bundle().apply { putSerializable("param", reqVO) }
        }
    }

    /**
     * Set in initEventAndData before the first refresh, because the refresh listener and download
     * both read it.
     */
    lateinit var reqVO: ReqRequirementFileSignBackVO
    private val files = arrayListOf<RespPrivateFileUrlVO.X>()

    override fun getLayoutId() = R.layout.fragment_common_list

    override fun initAdapter() {
        recyclerView.bind(files, R.layout.adapter_requirement_details2) { item, _ ->
            findViewById<TextView>(R.id.tv_name_adapter2).text = item.filename
            // The server size is multiplied by 1000 before formatting; for example, 2.5 becomes
            // 2500. The same factor is used for DBFileVO.filesize.
            findViewById<TextView>(R.id.tv_size_adapter2).text = CacheUtils.formatSize(item.filesize * 1000)
            findViewById<ImageView>(R.id.iv_file).setImageResource(item.filename.fileTypeForRes())
            val state = findViewById<ImageView>(R.id.iv_file_state)
            // A database query runs for each bound row: no record for the uploadUrl means the file
            // is not yet downloaded.
            state.setImageResource(if (DBManage.query(item.uploadUrl).isEmpty()) R.drawable.job_demand_file_down else R.drawable.job_demand_file_complete)
            findViewById<LinearLayout>(R.id.ll_item_details).setOnClickListener { download(item, state) }
        }.layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener { _mActivity.onBackPressed() }
        tv_title.text = "查看附件"
        common_list_tab.visibility = View.GONE
        // arguments!! throws if the fragment was created without newInstance.
        reqVO = arguments!!.getSerializable("param") as ReqRequirementFileSignBackVO
        // Only pull-to-refresh is used, because the list has no paging.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { presenter.signBackRequirementFile(reqVO) }
        // autoRefresh fires the refresh listener, which starts the first load.
        refreshLayout.autoRefresh()
    }

    /** 保存下载记录并下载到下载目录，完成后图标变为已下载 */
    private fun download(item: RespPrivateFileUrlVO.X, state: ImageView) {
        // This checks the same record the row icon uses, so a finished file is not downloaded
        // again.
        if (!DBManage.query(item.uploadUrl).isEmpty()) {
            toast("已下载")
            return
        }
        val file = DBFileVO()
        file.uploadUrl = item.uploadUrl
        file.filename = item.filename
        file.url = item.url
        // The uploadUrl's hashCode goes in front of the name, so two files with the same name from
        // different addresses get different names; for example, -12345_a.pdf.
        file.hashName = "${item.uploadUrl.hashCode()}_${item.filename}"
        file.filesize = (item.filesize * 1000).toLong()
        file.businessType = reqVO.type
        // Uses the directory saved under "pathDir", or the cache path when none is saved.
        file.path = SPreference.findPreference("pathDir", FileUtils.getCachePath())
        addSubscribe(DownloadRetrofitFactory.instance.downloadFile(file, object : FileDownLoadObserver<File>() {
            override fun onDownLoadSuccess(t: File) {
                // The record is saved only on success, with state 2 (done). A failed download
                // leaves no record, so the row can still be downloaded.
                file.fileState = 2
                DBManage.save(file)
                state.setImageResource(R.drawable.job_demand_file_complete)
                toast("下载成功")
            }

            override fun onDownLoadFail(e: Throwable) {
                toast("下载失败")
            }
        }))
    }

    override fun succeessForRequirementFileSignBack(data: RespRequirementFileVO) {
        val requests = arrayListOf<ReqPrivateFileUrlVO>()
        // Flattens the file items of all documents, skipping items whose path is null or empty.
        data.list.forEach { doc -> doc.fileItem.forEach { if (!it.path.isNullOrEmpty()) requests.add(ReqPrivateFileUrlVO(it.path!!)) } }
        // With no paths, no second request is made, so the list is emptied here and the user is
        // told there are no attachments.
        if (requests.isEmpty()) {
            files.clear()
            recyclerView.update(files)
            toast("暂无附件")
        } else {
            presenter.loadPrivateFileUrls(requests)
        }
    }

    override fun succeessPrivateFileUrlList(data: RespPrivateFileUrlVO) {
        // The list is replaced rather than added to, so a refresh does not duplicate rows.
        files.clear()
        files.addAll(data.list)
        recyclerView.update(files)
    }

    override fun succeessForCountList(data: RespProjectManagementListVO) {
    }

    override fun succeessForUpdateFileState(ids: List<String>) {
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onRequestEnd() {
        // The refresh indicator is ended only while a refresh is running.
        when (refreshLayout.state) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            else -> {
            }
        }
    }
}
