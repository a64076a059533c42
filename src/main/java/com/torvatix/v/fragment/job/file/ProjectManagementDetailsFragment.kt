/*
 * Shows the files returned for one sign-back request as expandable groups, and lets the user queue
 * checked files for download or mark them as received. A refresh or load-more sends the request
 * through FilePresenter to signBackRequirementFile. succeessForRequirementFileSignBack keeps that
 * response and asks loadPrivateFileUrls for the URLs of its file paths. succeessPrivateFileUrlList
 * then joins the two responses on path to build LevelItem groups of FileItem rows in the shared
 * list. That order is required, because the second callback reads the response the first one
 * stored.
 */
package com.torvatix.v.fragment.job.file

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.project.FilePresenter
import app.download.ui.DownloadFragment
import app.ui.contract.ProjectFileView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.ReqPrivateFileUrlVO
import com.torvatix.m.ReqRequirementFileSignBackVO
import com.torvatix.m.job.file.ReqUpdateFileStateVO
import com.torvatix.m.job.file.RespProjectManagementListVO
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO
import com.torvatix.m.job.requirement.RespRequirementFileVO
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlinx.android.synthetic.main.fragment_project_management_details.*

class ProjectManagementDetailsFragment : MvpFragment<FilePresenter>(), ProjectFileView {
    // Backing list for every ExpandableItemAdapter built here; each rebuild wraps this same list,
    // so clearing or appending to it changes what the next adapter shows.
    val list = arrayListOf<MultiItemEntity>()
    lateinit var adapter: ExpandableItemAdapter

    companion object {
        var ARG_PARAM: String = "param"
        var ARG_PARAM2: String = "param2"
        /**
         * Puts the request object and the toolbar title in the arguments bundle; initEventAndData
         * reads them back under the same two keys.
         */
        fun newInstance(reqVO: ReqRequirementFileSignBackVO, title: String) =
            ProjectManagementDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM, reqVO)
                    putString(ARG_PARAM2, title)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_project_management_details
    }

    // Set only from the arguments in initEventAndData; the refresh, load-more and download paths
    // all read it, so the fragment has to be built through newInstance.
    lateinit var reqVO: ReqRequirementFileSignBackVO
    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        iv_nav_down.setOnClickListener {
            start(DownloadFragment.newInstance())
        }
        arguments?.let {
            it.getSerializable(ARG_PARAM)?.let {
                reqVO = it as ReqRequirementFileSignBackVO
            }
            it.getString(ARG_PARAM2)?.let {
                tvTitle.text = it
            }
        }
        // Gathers every checked FileItem from the children of each LevelItem; checked rows inside
        // non-group entries are not looked at.
        tv_download.setOnClickListener {
            val data = arrayListOf<FileItem>()
            list.forEach {
                if (it is LevelItem) {
                    it.subItems.forEach {
                        if (it.check2) {
                            data.add(it)
                        }
                    }
                }
            }
            if (data.isEmpty()) {
                toast("请选择要下载的文件")
                return@setOnClickListener
            }
            val buttonTexts = arrayOf("取消", "下载")
            // Index 0 matches the first button and does nothing beyond closing the dialog; index 1
            // matches the second and saves one download record per file.
            val actions = arrayOf<() -> Unit>({

            }, {
                data.forEach {
                    // check2 is read again when the confirm button is tapped, not only when the
                    // selection was gathered.
                    if (it.check2) {
                        var file = DBFileVO()
                        file.uploadUrl = it.uploadUrl
                        file.filename = it.filename
                        // Key made from the URL's hashCode and the file name, e.g. hashCode 12345
                        // with name a.pdf gives 12345_a.pdf, so two files with the same name but
                        // different URLs get different keys.
                        file.hashName = it.uploadUrl.hashCode().toString() + "_" + it.filename
                        file.filesize = it.filesize.toLong()
                        // Each record is tagged with the type of the request this screen was
                        // opened with.
                        file.businessType = reqVO.type
                        DBManage.save(file)
                    }
                }

            })
            val titleColor = _mActivity.resources.getColor(R.color.T333333)
            val contentColor = _mActivity.resources.getColor(R.color.T666666)
            val buttonColors = intArrayOf(
                _mActivity.resources.getColor(R.color.T333333),
                _mActivity.resources.getColor(R.color.red)
            )
            // confirmation dialog: each button dismisses the dialog and runs its action
            NormalDialog(_mActivity).apply {
                isTitleShow(true)
                title("温馨提示")
                content("确定要下载吗？")
                style(1)
                titleTextSize(16f)
                titleTextColor(titleColor)
                btnNum(2)
                contentTextColor(contentColor)
                contentTextSize(14f)
                if (buttonTexts.isNotEmpty()) {
                    btnText(*buttonTexts)
                }
                btnTextColor(*buttonColors)
                val buttonListeners = arrayListOf<OnBtnClickL>()
                // Listeners are added in the same order as actions, so the nth button runs the nth
                // action.
                actions.forEach {
                    buttonListeners.add(OnBtnClickL {
                        dismiss()
                        it()
                    })
                }
                if (buttonListeners.isNotEmpty()) {
                    setOnBtnClickL(*buttonListeners.toTypedArray())
                }
                show()
            }
        }
        tv_download2.setOnClickListener {
            // Builds its selection the same way as tv_download; the two handlers differ only in
            // the permission check below.
            val data = arrayListOf<FileItem>()
            list.forEach {
                if (it is LevelItem) {
                    it.subItems.forEach {
                        if (it.check2) {
                            data.add(it)
                        }
                    }
                }
            }
            if (data.isEmpty()) {
                toast("请选择要下载的文件")
                return@setOnClickListener
            }
            // Unlike tv_download, this button needs MApplication.hasStoragePermission first. Otherwise it asks for
            // storage access and the user must tap again.
            if (!MApplication.hasStoragePermission) {
                // ask for external storage access first
                externalStorage(fragment = this)
                return@setOnClickListener
            }
            val buttonTexts = arrayOf("取消", "下载")
            val actions = arrayOf<() -> Unit>({

            }, {
                data.forEach {
                    if (it.check2) {
                        var file = DBFileVO()
                        file.uploadUrl = it.uploadUrl
                        file.filename = it.filename
                        file.hashName = it.uploadUrl.hashCode().toString() + "_" + it.filename
                        file.filesize = it.filesize.toLong()
                        file.businessType = reqVO.type
                        DBManage.save(file)
                    }
                }

            })
            val titleColor = _mActivity.resources.getColor(R.color.T333333)
            val contentColor = _mActivity.resources.getColor(R.color.T666666)
            val buttonColors = intArrayOf(
                _mActivity.resources.getColor(R.color.T333333),
                _mActivity.resources.getColor(R.color.red)
            )
            // confirmation dialog: each button dismisses the dialog and runs its action
            NormalDialog(_mActivity).apply {
                isTitleShow(true)
                title("温馨提示")
                content("确定要下载吗？")
                style(1)
                titleTextSize(16f)
                titleTextColor(titleColor)
                btnNum(2)
                contentTextColor(contentColor)
                contentTextSize(14f)
                if (buttonTexts.isNotEmpty()) {
                    btnText(*buttonTexts)
                }
                btnTextColor(*buttonColors)
                val buttonListeners = arrayListOf<OnBtnClickL>()
                actions.forEach {
                    buttonListeners.add(OnBtnClickL {
                        dismiss()
                        it()
                    })
                }
                if (buttonListeners.isNotEmpty()) {
                    setOnBtnClickL(*buttonListeners.toTypedArray())
                }
                show()
            }
        }
        // data holds every checked id, and data0 holds only the checked ids whose fileState is 1.
        // For example, checked A with state 1 and B with state 2 give data [A, B] and data0 [A].
        bt_state.setOnClickListener {
            val data = arrayListOf<String>()
            val data0 = arrayListOf<String>()
            list.forEach {
                if (it is LevelItem) {
                    it.subItems.forEach {
                        if (it.check2) {
                            data.add(it.id)
                            if(it.fileState==1){
                                data0.add(it.id)
                            }
                        }
                    }
                }
            }
            if (data.isEmpty()) {
                toast("请选择要接收的文件")
                return@setOnClickListener
            }
            // If everything checked has a state other than 1, no request is sent and a different
            // message is shown.
            if (data0.isEmpty()) {
                toast("请选择未接收的文件")
                return@setOnClickListener
            }
            val actions = arrayOf<() -> Unit>({

            }, {
                // Only the state-1 ids are sent; the result comes back in
                // succeessForUpdateFileState.
                presenter.updateFileState(ReqUpdateFileStateVO(data0))
            })
            val titleColor = _mActivity.resources.getColor(R.color.T333333)
            val contentColor = _mActivity.resources.getColor(R.color.T666666)
            // Left empty, so the btnText call below is skipped and the dialog keeps whatever
            // labels NormalDialog uses by default.
            val buttonTexts = arrayOf<String>()
            val buttonColors = intArrayOf(
                _mActivity.resources.getColor(R.color.T333333),
                _mActivity.resources.getColor(R.color.red)
            )
            // confirmation dialog: each button dismisses the dialog and runs its action
            NormalDialog(_mActivity).apply {
                isTitleShow(true)
                title("温馨提示")
                content("确定要接收吗？")
                style(1)
                titleTextSize(16f)
                titleTextColor(titleColor)
                btnNum(2)
                contentTextColor(contentColor)
                contentTextSize(14f)
                if (buttonTexts.isNotEmpty()) {
                    btnText(*buttonTexts)
                }
                btnTextColor(*buttonColors)
                val buttonListeners = arrayListOf<OnBtnClickL>()
                actions.forEach {
                    buttonListeners.add(OnBtnClickL {
                        dismiss()
                        it()
                    })
                }
                if (buttonListeners.isNotEmpty()) {
                    setOnBtnClickL(*buttonListeners.toTypedArray())
                }
                show()
            }
        }
        // Starts with an empty adapter; the real rows come from the later success callbacks, which
        // replace this adapter.
        adapter = ExpandableItemAdapter(list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        adapter.expandAll()
        refreshLayout.setOnRefreshListener {
            list?.clear()
            // A refresh restarts at page 1; succeessPrivateFileUrlList uses pageNo == 1 to decide
            // whether to clear and whether to show the empty view.
            reqVO.pageNo = 1
            presenter.signBackRequirementFile(reqVO)
        }
        refreshLayout.setOnLoadMoreListener {
            // Moves to the next page, e.g. 1 becomes 2; the !! throws if pageNo is still null at
            // this point.
            reqVO.pageNo = reqVO.pageNo!! + 1
            presenter.signBackRequirementFile(reqVO)
        }
        // Triggers the refresh listener above, which makes the first request when the screen
        // opens.
        refreshLayout.autoRefresh()
    }

    // Holds the last sign-back response until the URL lookup returns; succeessPrivateFileUrlList
    // reads it to rebuild the groups.
    lateinit var reqPrivateFileUrlVO: RespRequirementFileVO
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)

    }

    // Stops whichever indicator is active, so a refresh or load-more spinner ends after the
    // request finishes whether it succeeded or failed.
    override fun onRequestEnd() {
        when (refreshLayout.state) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {
            }
        }
    }

    override fun onRequestStart() {
    }

    // Collects one URL request for each file with a non-empty path across all groups. The response
    // is stored before the lookup is started, so it is ready when the URLs arrive.
    override fun succeessForRequirementFileSignBack(data: RespRequirementFileVO) {
        val requests = arrayListOf<ReqPrivateFileUrlVO>()
        data.list.forEach {
            it.fileItem.forEach {
                if (!it.path.isNullOrEmpty()) {
                    requests.add(ReqPrivateFileUrlVO(it.path!!))
                }

            }
        }
        reqPrivateFileUrlVO = data
        if (requests.isNotEmpty())
            presenter.loadPrivateFileUrls(requests)
        else {
            // With no paths at all, no URL lookup is made, so succeessPrivateFileUrlList does not
            // run for this response and the empty view is shown here instead.
            adapter.setEmptyView(R.layout.state_no_data, recyclerView.parent as ViewGroup)
        }
    }

    // Clears every group and file checkbox and sets the files whose ids were accepted to state 2,
    // so they can no longer enter data0 in the bt_state handler.
    override fun succeessForUpdateFileState(ids: List<String>) {
        list.forEach {
            if (it is LevelItem) {
                (it as LevelItem).check = false
                it.subItems.forEach {
                    it.check2 = false
                    if (ids.contains(it.id)) {
                        it.fileState = 2
                    }
                }
            }
        }
        // A new adapter over the same list redraws the changed checkboxes and states.
        adapter = ExpandableItemAdapter(list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        adapter.expandAll()
    }

    override fun succeessForCountList(data: RespProjectManagementListVO) {

    }

    override fun succeessPrivateFileUrlList(data: RespPrivateFileUrlVO) {

        // Only a first page replaces the old rows; later pages are appended after them.
        if (reqVO.pageNo != null && reqVO.pageNo == 1) {
            list?.clear()
        }
        // Lookup of URL entries keyed by uploadUrl; if two entries share an uploadUrl, the later
        // one replaces the earlier.
        val data2 = hashMapOf<String, RespPrivateFileUrlVO.X>()
        data.list.forEach {
            data2.put(it.uploadUrl, it)
        }
        val data0 = reqPrivateFileUrlVO
        data0.list.forEach {
            val item = LevelItem(it.creatorName, it.createTime, it.documentCode)
            it.fileItem.forEach {
                // A file whose path has no matching URL entry is left out; its group is still
                // added, even if it ends up with no children.
                data2[it.path]?.let { x ->
                    item.addSubItem(
                        FileItem(
                            if (it.receiverName.isNullOrEmpty()) item.creatorName else it.receiverName,
                            x.filename,
                            x.filesize * 1000,
                            x.uploadUrl,
                            x.url,
                            item.createTime,
                            it.fileState,
                            it.id,
                            item.documentCode
                        )
                    )
                }
            }
            list.add(item)
        }

        adapter = ExpandableItemAdapter(list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        adapter.expandAll()
        // When confirmed is "1" the ll bar is shown; otherwise only tv_download2 is shown. The
        // empty view is set only when page 1 comes back empty, so an empty later page leaves the
        // earlier rows on screen.
        if (list.isNotEmpty()) {
            if (reqVO.confirmed == "1") {
                ll.visibility = View.VISIBLE
            } else {
                tv_download2.visibility = View.VISIBLE

            }
        } else {
            if (reqVO.pageNo != null && reqVO.pageNo == 1) {
                adapter.setEmptyView(R.layout.state_no_data, recyclerView.parent as ViewGroup)
            }
        }
    }
}
