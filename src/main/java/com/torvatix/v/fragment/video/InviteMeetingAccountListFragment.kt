/*
 * Lets the user pick accounts to invite into the current conference. Pages of SIP accounts arrive
 * in showAccounts and are grouped by company into an expandable list, and the chosen accounts are
 * shown again in a horizontal strip. The confirm button adds them through MeetingMgr and then asks
 * the presenter to send a meeting tip; showEmpty then closes the host activity. The request page
 * number is changed by showAccounts and onCodeError, while selectedItems and each row's check flag
 * are kept matched by id in showAccounts, removeItem and onActivityResult. initAdapter must run
 * before any showAccounts call, because expandableAdapter is lateinit.
 */
package com.torvatix.v.fragment.video

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.search.ReqListSIPUserAccountVO
import com.torvatix.m.video.MeetingAccountListVO
import com.torvatix.m.video.ReqSendMeetingTipVO
import com.torvatix.sjoem.FastListAdapter
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.update
import com.torvatix.sjoem.widget.PaddingTextView
import com.torvatix.v.activity.SearchAccountListActivity
import com.torvatix.v.fragment.video.adapter.MeetingCompanyItem
import com.torvatix.v.fragment.video.adapter.MeetingExpandableItemAdapter
import com.torvatix.v.fragment.video.adapter.MeetingItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.base.fragment.BaseMvpFragment
import app.conf.listeners.InviteExitTask
import app.conf.listeners.InviteItemClickListener
import app.conf.listeners.InviteLoadMoreListener
import app.conf.listeners.InviteRefreshListener
import app.detail.PopupHelper
import app.meeting.account.MeetingAccountListView
import app.portal.presenter.SipAccountPresenter

class InviteMeetingAccountListFragment : BaseMvpFragment<SipAccountPresenter>(), MeetingAccountListView {

    companion object {
        // The listeners of app.conf.listeners reach the fragment's state through these.
        @JvmStatic fun getHostActivity(f: InviteMeetingAccountListFragment) = f._mActivity
        @JvmStatic fun getRequest(f: InviteMeetingAccountListFragment) = f.request
        @JvmStatic fun getExpandableItems(f: InviteMeetingAccountListFragment) = f.expandableItems
    }

    private lateinit var expandableAdapter: MeetingExpandableItemAdapter
    private var selectedAdapter: FastListAdapter<MeetingItem>? = null
    /**
     * Makes the reselect popup appear at most once for each fragment instance.
     */
    private var tipShown = false
    /**
     * Size of expandableItems before a page is appended, which is where the new rows start for
     * notifyItemRangeInserted.
     */
    private var previousCount = 0

    /**
     * Holds the paging state; its pageNo is read and changed by showAccounts and onCodeError.
     */
    private var request = ReqListSIPUserAccountVO(1, 10)

    /**
     * 可扩展列表Items
     */
    private val expandableItems = arrayListOf<MultiItemEntity>()

    /**
     * 选中列表Items
     */
    var selectedItems = arrayListOf<MeetingItem>()


    /**
     * 与会的sip号码
     */
    private var inConferenceSips = arrayListOf<String>()

    /**
     * Runs the delayed exit task; onDestroyView clears its pending callbacks so the task cannot
     * fire after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun showAccounts(data: MeetingAccountListVO) {
        // An empty page after the first one lowers pageNo by one and leaves the list as it is; for
        // example, an empty page 3 sets pageNo back to 2.
        if (data.list.isEmpty() && request.pageNo > 1) {
            request.pageNo--
            return
        }
        // Page 1 replaces the list, and later pages append to it.
        if (request.pageNo == 1) {
            expandableItems.clear()
        }
        previousCount = expandableItems.size
        data.list.forEach {
            val companyItem = MeetingCompanyItem(it.companyName)
            it.childList?.forEach { sub ->
                if (sub.sip.isNotEmpty()) {
                    val meetingItem = MeetingItem()
                    meetingItem.icon = sub.icon
                    meetingItem.account = sub.account
                    meetingItem.companyName = sub.companyName
                    meetingItem.email = sub.email
                    meetingItem.id = sub.id
                    // Uses name when userName is empty.
                    meetingItem.name = if (sub.userName.isNotEmpty()) sub.userName else sub.name
                    meetingItem.parentId = sub.parentId
                    meetingItem.password = sub.password
                    meetingItem.phone = sub.phone
                    meetingItem.roleId = sub.roleId
                    meetingItem.roleName = sub.roleName
                    meetingItem.sip = sub.sip
                    meetingItem.userId = sub.userId
                    meetingItem.check = false
                    // Brings back the check state from selectedItems by id, so selections survive
                    // a refresh or a new page even though the row objects are new.
                    selectedItems.forEach { select ->
                        if (select.id == meetingItem.id) {
                            meetingItem.check = true
                        }
                    }
                    companyItem.addSubItem(meetingItem)
                }
            }
            if (!companyItem.subItems.isNullOrEmpty()) {
                expandableItems.add(companyItem)
            }
        }
        if (request.pageNo == 1) {
            expandableAdapter.notifyDataSetChanged()
            expandableAdapter.expandAll()
        } else {
            //如果有新增数据
            if (previousCount < expandableItems.size) {
                // Expands the new companies from last to first so that the children inserted after
                // one company do not shift the companies still to be expanded. For example, with
                // previousCount 5 and two new companies, positions 6 and then 5 are expanded.
                for (pos in expandableItems.size - 1 downTo previousCount) {
                    expandableAdapter.expandAll(pos, false, false)
                }
                // The expand calls pass false for notify, so this single range notification covers
                // the new companies and their children.
                expandableAdapter.notifyItemRangeInserted(
                    previousCount,
                    expandableItems.size - previousCount
                )
            }
        }

        if (expandableItems.isEmpty()){
            requireView().findViewById<View>(R.id.include_nodata).visibility = View.VISIBLE
        }else{
            requireView().findViewById<View>(R.id.include_nodata).visibility = View.GONE
        }

    }

    /**
     * Removes the account from the strip, then clears the check on the first row with the same id
     * and redraws only that row.
     */
    fun removeItem(item: MeetingItem) {
        selectedItems.remove(item)
        refreshSelection()
        for (index in 0 until expandableItems.size) {
            if (expandableItems[index] is MeetingItem) {
                val meetingItem = expandableItems[index] as MeetingItem
                if (meetingItem.id == item.id) {
                    (expandableItems[index] as MeetingItem).check = false
                    expandableAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    override fun showEmpty() {
        toast("发送邀请成功")
        // On API level 25 the activity is closed 1000 ms later through the handler; on other
        // levels it is closed at once.
        if (Build.VERSION.SDK_INT == 25) {
            handler.postDelayed(InviteExitTask(this), 1000)
        } else {
            MApplication.instance.finishActivity(_mActivity)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_invite_meeting_account_list

    override fun initAdapter() {
        // The strip is bound to the selectedItems list and scrolls horizontally. Each icon's
        // remove button calls removeItem for that account.
        selectedAdapter = requireView().findViewById<RecyclerView>(R.id.recyclerView2).bind(
            selectedItems,
            R.layout.adapter_meeting_account_icon
        ) { data, _ ->
            findViewById<ImageView>(R.id.iv_icon)
                .loadUrl(data.icon, R.drawable.my_man, circleCrop = true)
            findViewById<FrameLayout>(R.id.fl_remove).setOnClickNoDoubleListener {
                removeItem(data)
            }
        }.layoutManager(LinearLayoutManager(_mActivity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        })
        // The adapter receives expandableItems and inConferenceSips; refreshInConferenceSips fills
        // the same list object in place.
        expandableAdapter = MeetingExpandableItemAdapter(expandableItems, inConferenceSips)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = expandableAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        expandableAdapter.onItemViewClickListener = InviteItemClickListener(this)
    }

    override fun initEventAndData() {
        refreshInConferenceSips()
        // Builds one attendee Member for each selected account. A nonzero result from addAttendees
        // counts as failure and hides the loading dialog here. On success the tip request goes
        // out, and onRequestEnd hides the dialog later.
        requireView().findViewById<Button>(R.id.tv_download2).setOnClickNoDoubleListener {
            showLoadingDialog()
            val attendees = arrayListOf<Member>()
            val userIds = arrayListOf<String>()
            selectedItems.forEach {
                val attendee = Member()
                attendee.displayName = it.name
                attendee.accountId = it.account
                attendee.number = it.sip
                attendee.role = TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE
                attendees.add(attendee)
                userIds.add(it.userId)
            }
            if (MeetingMgr.getInstance().addAttendees(attendees) != 0) {
                toast("发送邀请失败")
                dismissLoadingDialog()
            } else {
                presenter.sendMeetingTip(ReqSendMeetingTipVO(userIds))
            }
        }
        // Opens the search screen with the current selection and the in-conference SIPs. Its
        // result comes back in onActivityResult.
        requireView().findViewById<PaddingTextView>(R.id.tv_search).setOnClickNoDoubleListener {
            SearchAccountListActivity.openMeeting(
                f = this,
                checkList = selectedItems,
                checkedNoCancelList = inConferenceSips,
                isFromInvitor = true
            )
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(InviteRefreshListener(this))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener(InviteLoadMoreListener(this))
        // Starts the first load through the refresh listener.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
    }

    fun updateConfirmButton() {
        // With no selection the button is disabled and reads 确定. With, for example, 3 selected it
        // reads 确定(3), and the one-time tip is shown.
        if (selectedItems.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_hint).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.tv_download2).isEnabled = false
            requireView().findViewById<Button>(R.id.tv_download2).text = "确定"
        } else {
            requireView().findViewById<TextView>(R.id.tv_hint).visibility = View.INVISIBLE
            requireView().findViewById<Button>(R.id.tv_download2).text = "确定(${selectedItems.size})"
            requireView().findViewById<Button>(R.id.tv_download2).isEnabled = true
            showReselectTip()
        }
    }

    fun refreshSelection() {
        // Updates the button and strip after any change to selectedItems. When nothing is
        // selected, the second update passes a new empty list.
        updateConfirmButton()
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).update(selectedItems)
        requireView().findViewById<FrameLayout>(R.id.fl_select).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).update(if (selectedItems.isNotEmpty()) selectedItems else ArrayList())
    }

    /**
     * 获取与会人的sip
     */
    fun refreshInConferenceSips() {
        // Collects the numbers of members whose status is IN_CONF. The adapter is only told once
        // rows exist.
        val memberList = MeetingMgr.getInstance().currentConferenceMemberList
        inConferenceSips.clear()
        memberList.forEach {
            if (it.status == ConfConstant.ParticipantStatus.IN_CONF) {
                inConferenceSips.add(it.number)
            }
        }
        if (expandableItems.isNotEmpty()) {
            expandableAdapter.refreshSip(inConferenceSips)
        }
    }

    /**
     * 二选取消提示
     */
    fun showReselectTip() {
        if (tipShown) {
            return
        }
        tipShown = true
        // The popup lasts 3000 ms and is anchored to view_pop.
        PopupHelper.showVideoPopup(_mActivity, requireView().findViewById(R.id.view_pop), "再次点击取消选择", 3000)
    }

    /**
     * 关闭输入法
     */
    fun dismissInput() {
        closeInput()
    }

    override fun onRequestStart() {
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        // Finishes whichever of refresh or load-more is running, so the spinner stops after
        // success or error alike.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            when (state) {
                RefreshState.Refreshing -> {
                    finishRefresh()
                }
                RefreshState.Loading -> {
                    finishLoadMore()
                }
                else -> {}
            }
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        // Lowers pageNo by one so the failed page can be requested again.
        request.pageNo--
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 with result -200 carries the new selection under "resultList". It replaces
        // selectedItems with that list, then re-marks every account row by id and redraws the
        // whole list.
        if (requestCode == 100 && resultCode == -200 && data != null) {
            selectedItems = data.extras!!.get("resultList") as ArrayList<MeetingItem>
            refreshSelection()
            expandableItems.forEach {
                if (it is MeetingItem) {
                    it.check=false
                    selectedItems.forEach { select ->
                        if (select.id == it.id) {
                            it.check = true
                        }
                    }
                }
            }
            expandableAdapter.notifyDataSetChanged()
        } else if (requestCode == 100 && resultCode == -100) {
            MApplication.instance.finishActivity(_mActivity)
        }
    }
}
