/*
 * Shows the file categories of one order as a refreshable list, with placeholder rows for empty
 * and offline results. The order id arrives through the fragment arguments; each refresh clears
 * the shared list and asks the presenter for the categories. The presenter answers through
 * succeessForCountList or onCodeError, and then onRequestEnd stops the refresh animation. A
 * segment control switches the confirmed flag, which changes how rows are labelled and is passed
 * on to the detail screen opened from a row.
 */
package com.torvatix.v.fragment.job.file

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvatix.R
import com.torvatix.m.ReqIdVO
import com.torvatix.m.ReqRequirementFileSignBackVO
import com.torvatix.m.job.file.RespProjectManagementListVO
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO
import com.torvatix.m.job.requirement.RespRequirementFileVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update

import app.base.fragment.MvpFragment
import app.project.FilePresenter
import app.ui.contract.ProjectFileView
import app.download.ui.DownloadFragment

import kotlinx.android.synthetic.main.fragment_project_management.*

class ProjectManagementFragment : MvpFragment<FilePresenter>(), ProjectFileView {
    /**
     * 项目编号
     */
    private lateinit var orderId: String
    // Holds "1" or "2" as set by the segment control; it is read each time a row is bound and
    // again when a row is clicked.
    private var confirmed: String = "1"
    // This same list is bound to the adapter and filled by the presenter callbacks, so it is
    // changed in place and never replaced.
    private var list: ArrayList<RespProjectManagementListVO.X> = arrayListOf()

    companion object {
        var ARG_PARAM = "param"
        // The id is stored with putSerializable, and getString can still read it back because the
        // stored value is a String.
        fun newInstance(orderId: String) = ProjectManagementFragment().apply {
            val params = Bundle()
            params.putSerializable(ARG_PARAM, orderId)

            arguments = params
        }

    }

    override fun getLayoutId() = R.layout.fragment_project_management
    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        iv_nav_down.setOnClickListener {
            start(DownloadFragment.newInstance())
        }
        // orderId is set only when the argument is present; without it, the first refresh throws
        // when reading the lateinit field.
        arguments?.let {
            it.getString(ARG_PARAM)?.let {
                orderId = it
            }
        }
        refreshLayout.setOnRefreshListener {
            // The list is cleared here rather than in succeessForCountList because that callback
            // appends, and it also removes any earlier placeholder row.
            list.clear()
            presenter.loadProjectList(ReqIdVO(id = orderId))
        }
        refreshLayout.autoRefresh()
        // Index 0 selects "2" and any other index selects "1"; after the change the list is pushed
        // again so rows are bound with the new flag.
        segment_control.setOnSegmentControlClickListener {
            when (it) {
                0 -> {
                    confirmed = "2"
                    recyclerView.update(arrayListOf<RespProjectManagementListVO.X>())
                }
                else -> {
                    confirmed = "1"
                    recyclerView.update(arrayListOf<RespProjectManagementListVO.X>())
                }
            }
            recyclerView.update(list)
        }
        segment_control.setSelectedIndex(1)
        recyclerView.bind(list)
            .map(R.layout.state_no_data,
                { it.typeList == -100 },
                { _, _ ->

                })
            .map(R.layout.state_no_network,
                { it.typeList == -200 },
                { _, _ ->

                })
            .map(R.layout.adapter_project_management,
                { it.typeList == -1 },
                { item: RespProjectManagementListVO.X, position: Int ->
                    if (item.count == 0 && confirmed == "1") {
                        findViewById<TextView>(R.id.tv_name).text = item.typeString
                        findViewById<TextView>(R.id.tv_time).text = "暂无接收文件"
                    } else {
                        if (item.count > 0 && confirmed == "1") {
                            findViewById<TextView>(R.id.tv_name).text =
                                "${item.typeString}(${item.count})"
                            findViewById<TextView>(R.id.tv_time).text =
                                "${item.createTime?.let {
                                    DateUtil.getTime_YMDMS(
                                        it
                                    )
                                } ?: ""}"
                        } else {
                            findViewById<TextView>(R.id.tv_name).text = item.typeString
                            findViewById<TextView>(R.id.tv_time).text =
                                "${item.createTime?.let {
                                    DateUtil.getTime_YMDMS(
                                        it
                                    )
                                } ?: ""}"
                        }
                    }
                    // Throws if type or typeString is null.
                    findViewById<RelativeLayout>(R.id.rl_item).setOnClickListener {
                        start(
                            ProjectManagementDetailsFragment.newInstance(
                                ReqRequirementFileSignBackVO(
                                    orderId,
                                    item.type!!,
                                    confirmed,
                                    1,
                                    10
                                ), item.typeString!!
                            )
                        )
                    }

                })
            .layoutManager(LinearLayoutManager(activity))

    }

    override fun onCodeError(code: Int, msg: String) {
        when (code) {
            -200 -> {
                list.clear()
                list.add(RespProjectManagementListVO.X(-200))
                recyclerView.update(list)
            }

        }
        toast(msg)
    }

    override fun onRequestEnd() {
        refreshLayout.finishRefresh()
    }

    override fun onRequestStart() {
    }

    override fun succeessForCountList(data: RespProjectManagementListVO) {
        data.list?.let {
            list.addAll(it)
        }

        // An empty result becomes one placeholder row with typeList -100.
        if (list.isEmpty()) {
            list.add(RespProjectManagementListVO.X(-100))
        }
        recyclerView.update(list)
    }

    // These ProjectFileView callbacks are left empty, since only the count list is shown here.
    override fun succeessForRequirementFileSignBack(data: RespRequirementFileVO) {
    }

    override fun succeessForUpdateFileState(ids: List<String>) {
    }

    override fun succeessPrivateFileUrlList(data: RespPrivateFileUrlVO) {
    }

}
