/*
 * Searches SIP user accounts by name and shows them as an expandable list of company headers with
 * member rows, plus a horizontal strip of the members already selected. Search is triggered by the
 * refresh layout's refresh and load-more listeners, which set the page in the shared searchRequest
 * and call search(). The presenter answers through showAccounts, onCodeError and onRequestEnd. The
 * selection in checkedItems is shared by both lists, the confirm button, and the listener classes
 * that reach it through the Factory accessors. Confirming either adds the selection to the current
 * conference or returns it to the calling activity.
 */
package app.meeting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseMvpFragment
import app.meeting.account.MeetingAccountListView
import app.portal.presenter.SipAccountPresenter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.RxCloseMeetingListItem
import com.torvatix.m.search.ReqListSIPUserAccountVO
import com.torvatix.m.video.MeetingAccountListVO
import com.torvatix.m.video.ReqSendMeetingTipVO
import com.torvatix.sjoem.FastListAdapter
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.SoftKeyBoardListener
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.toStringForNull
import com.torvatix.sjoem.update
import com.torvatix.v.fragment.video.adapter.MeetingCompanyItem
import com.torvatix.v.fragment.video.adapter.MeetingExpandableItemAdapter
import com.torvatix.v.fragment.video.adapter.MeetingItem
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.adapter_meeting_account_icon.view.*
import kotlinx.android.synthetic.main.fragment_invite_meeting_account_list_search.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class InviteSearchFragment : BaseMvpFragment<SipAccountPresenter>(), MeetingAccountListView {

    /**
     * Puts the current selection in the result as "resultList". If the application's activity
     * stack tracks the host, the activity is closed through that stack; otherwise it is finished
     * directly. The confirm button passes -100 and back passes -200.
     */
    private fun finishWithResult(resultCode: Int) {
        val intent = Intent()
        intent.putExtra("resultList", checkedItems)
        _mActivity.setResult(resultCode, intent)
        if (MApplication.instance.activityStack.contains(_mActivity)) {
            MApplication.instance.finishActivity(_mActivity)
        } else {
            _mActivity.finish()
        }
    }

    override fun showAccounts(data: MeetingAccountListVO) {
        // An empty page after the first means there are no more results, so the page number is
        // stepped back and the next load-more asks for the same page again.
        if (data.list.isEmpty() && searchRequest.pageNo > 1) {
            searchRequest.pageNo--
            return
        }
        // A response whose request name no longer matches the search box is stale and is dropped,
        // so a slow reply cannot overwrite results for newer text.
        lastSearchName = searchRequest.name ?: ""
        if (lastSearchName != et_search.text.toString().trim()) {
            return
        }
        if (searchRequest.pageNo == 1) listItems.clear()
        // Records where this page's rows start, so a later page can expand and announce only what
        // it added.
        previousSize = listItems.size
        data.list.forEach {
            val meetingFirstItemBean = MeetingCompanyItem(it.companyName)
            it.childList?.let { list ->
                list.forEach { bean ->
                    if (bean.sip.isNotEmpty()) {
                        val meetingItem = MeetingItem().apply {
                            icon = bean.icon
                            account = bean.account
                            accountId = bean.account
                            companyName = bean.companyName
                            email = bean.email
                            id = bean.id
                            // The display name falls back from description to userName to account.
                            // For example, an empty description and a userName of "Li" give "Li".
                            name = if (bean.description?.isNotEmpty() == true) {
                                bean.description
                            } else if (bean.userName?.isNotEmpty() == true) {
                                bean.userName
                            } else {
                                bean.account.toStringForNull()
                            }
                            parentId = bean.parentId
                            password = bean.password
                            phone = bean.phone
                            roleId = bean.roleId
                            roleName = bean.roleName
                            sip = bean.sip
                            userId = bean.userId
                            check = false
                        }
                        // Restores the check mark when this account's SIP number matches an entry
                        // already selected, so selections survive new searches and pages.
                        checkedItems.forEach {
                            if (it.sip == meetingItem.sip) {
                                meetingItem.check = true
                            }
                        }
                        meetingFirstItemBean.addSubItem(meetingItem)
                    }
                }
            }
            meetingFirstItemBean.subItems?.apply {
                if (this.isNotEmpty()) {
                    listItems.add(meetingFirstItemBean)
                }
            }
        }
        // Page 1 replaces the whole list and expands every company. Later pages expand only the
        // new headers, from the highest index down, so rows inserted after one header do not shift
        // the headers still to expand. For example, with previousSize 3 and size 5, indices 4 and
        // 3 are expanded.
        if (searchRequest.pageNo == 1) {
            adapter.refreshSearch(et_search.text.toString().trim())
            adapter.expandAll()
        } else {
            if (previousSize < listItems.size) {
                for (index in listItems.size - 1 downTo previousSize) {
                    adapter.expandAll(index, false, false)
                }
                adapter.notifyItemRangeInserted(previousSize, listItems.size - previousSize)
            }
        }
        if (listItems.isEmpty()) {
            include_nodata.visibility = View.VISIBLE
        } else {
            include_nodata.visibility = View.GONE
        }
    }

    companion object Factory {
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun getHostActivity(f: InviteSearchFragment) = f._mActivity
        @JvmStatic fun getCheckedItems(f: InviteSearchFragment) = f.checkedItems
        @JvmStatic fun getListItems(f: InviteSearchFragment) = f.listItems
        @JvmStatic fun getSearchRequest(f: InviteSearchFragment) = f.searchRequest
        @JvmStatic fun hideInput(f: InviteSearchFragment) = f.closeInput()

        /**
         * Argument keys shared by newInstance and initAdapter.
         */
        var PARAM = "param"
        var CHECK_LIST_KEY = "checkList"
        var CHECKED_NO_CANCEL_LIST_KEY = "checkedNoCancelList"
        var INVITE_KEY = "invite"
        var IS_ALL_KEY = "isALL"

        /**
         * Packs all four values as Serializable arguments; initAdapter casts them back to the same
         * types.
         */
        fun newInstance(
            checkList: ArrayList<MeetingItem>,
            checkedNoCancelList: ArrayList<String>,
            isInvite: Boolean,
            isAll: Boolean
        ): InviteSearchFragment {
            val fragment = InviteSearchFragment()
            val bundle = Bundle()
            bundle.putSerializable(CHECK_LIST_KEY, checkList)
            bundle.putSerializable(CHECKED_NO_CANCEL_LIST_KEY, checkedNoCancelList)
            bundle.putSerializable(INVITE_KEY, isInvite)
            bundle.putSerializable(IS_ALL_KEY, isAll)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Unselects an account from the strip. Only the first list row with the same SIP number is
     * unchecked and redrawn; the loop then returns.
     */
    fun removeItem(meetingItem: MeetingItem) {
        checkedItems.remove(meetingItem)
        refreshSelected()
        for (index in listItems.indices) {
            val item: MultiItemEntity = listItems[index]
            if (item is MeetingItem) {
                if (item.sip == meetingItem.sip) {
                    item.check = false
                    adapter.notifyItemChanged(index)
                    return
                }
            }
        }
    }

    /**
     * Runs when the meeting tip request succeeds. It broadcasts RxCloseMeetingListItem and shows a
     * success toast. On API level 25, closing is delayed one second through mainHandler; otherwise
     * the activity is closed at once with result -200.
     */
    override fun showEmpty() {
        RxBus.instance.send(RxCloseMeetingListItem())
        toast("发送邀请成功")
        if (Build.VERSION.SDK_INT == 25) {
            mainHandler.postDelayed(FinishRunnable(this), 1000)
        } else {
            val intent = Intent()
            _mActivity.setResult(-200, intent)
            if (MApplication.instance.activityStack.contains(_mActivity)) {
                MApplication.instance.finishActivity(_mActivity)
            } else {
                _mActivity.finish()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_invite_meeting_account_list_search

    @SuppressLint("WrongConstant")
    override fun initAdapter() {
        // The argument list replaces checkedItems before the strip is bound below, so the strip,
        // the row check marks and the returned result all work on that one list.
        arguments?.apply {
            getSerializable(CHECK_LIST_KEY)?.let {
                checkedItems = it as ArrayList<MeetingItem>
                refreshSelected()
            }
            getSerializable(CHECKED_NO_CANCEL_LIST_KEY)?.let {
                checkedNoCancelItems = it as ArrayList<String>
            }
            getSerializable(INVITE_KEY)?.let {
                invite = it as Boolean
            }
            getSerializable(IS_ALL_KEY)?.let {
                isAll = it as Boolean
            }
        }
        // Each strip cell shows the member's icon as a circle and has a remove button that calls
        // removeItem.
        itemAdapter = recyclerView2.bind(checkedItems, R.layout.adapter_meeting_account_icon) { item, _ -> val itemView = this
            itemView.iv_icon.loadUrl(item.icon, placeholder = R.drawable.my_man, circleCrop = true)
            itemView.fl_remove.setOnClickNoDoubleListener {
                removeItem(item)
            }
        }.layoutManager(LinearLayoutManager(_mActivity).apply { this.orientation = LinearLayoutManager.HORIZONTAL })
        // The expandable adapter is given listItems itself, so showAccounts fills that list
        // directly and then only notifies the adapter.
        adapter = MeetingExpandableItemAdapter(listItems, checkedNoCancelItems)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter.onItemViewClickListener = MeetingSelectListener(this)
    }

    override fun initEventAndData() {
        // Text changes reach ContactSearchConsumer only after 500 ms without typing, and on the
        // main thread.
        addSubscribe(
            RxTextView.textChanges(et_search).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContactSearchConsumer(this))
        )
        // Refresh restarts at page 1 and load-more asks for the next page. autoRefresh starts the
        // first search as soon as the screen opens.
        refreshLayout?.apply {
            setOnRefreshListener {
                searchRequest.pageNo = 1
                search()
            }
            setOnLoadMoreListener {
                searchRequest.pageNo += 1
                search()
            }
            autoRefresh()
        }
        iv_back.setOnClickNoDoubleListener { _mActivity.onBackPressed() }
        tv_download2.setOnClickNoDoubleListener {
            // In invite mode, each selected member is added to the current conference as an
            // attendee; a nonzero result from addAttendees means failure. On success, the meeting
            // tip goes to the selected user IDs, and onRequestEnd dismisses the loading dialog.
            if (invite) {
                showLoadingDialog()
                val attendees = ArrayList<Member>()
                val sendInviteList = ArrayList<String>()
                checkedItems.forEach {
                    val member = Member()
                    member.displayName = it.name
                    member.accountId = it.account
                    member.number = it.sip
                    member.role = TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE
                    attendees.add(member)
                    sendInviteList.add(it.userId)
                }
                val result = MeetingMgr.getInstance().addAttendees(attendees)
                if (result != 0) {
                    toast("发送邀请失败")
                    dismissLoadingDialog()
                } else {
                    presenter.sendMeetingTip(ReqSendMeetingTipVO(sendInviteList))
                }
            } else {
                finishWithResult(-100)
            }
        }
        tv_search.setOnClickNoDoubleListener {
            closeInput()
            refreshLayout?.autoRefresh()
        }
        et_search.setOnEditorActionListener(InviteSearchEditorListener(this))
        SoftKeyBoardListener.setListener(_mActivity, InviteSearchSoftKeyboardListener(this))
    }

    /**
     * With nothing selected the button shows no count and is disabled in invite mode, so an empty
     * invitation cannot be sent, while returning an empty selection is still allowed. Three
     * selected accounts show "确定(3)".
     */
    fun updateButtonState() {
        if (checkedItems.isEmpty()) {
            tv_hint.visibility = View.VISIBLE
            tv_download2.text = "确定"
            tv_download2.isEnabled = !invite
        } else {
            tv_hint.visibility = View.INVISIBLE
            tv_download2.text = "确定(${checkedItems.size})"
            tv_download2.isEnabled = true
        }
    }

    /**
     * Back also returns the current selection, with code -200, and consumes the event.
     */
    override fun onBackPressedSupport(): Boolean {
        finishWithResult(-200)
        return true
    }

    override fun onCodeError(code: Int, msg: String) {
        // Undoes the page increment so that retrying a failed load-more asks for the same page.
        searchRequest.pageNo--
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending delayed finish so it cannot run after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private lateinit var adapter: MeetingExpandableItemAdapter
    private lateinit var itemAdapter: FastListAdapter<MeetingItem>
    /**
     * Size of listItems before the page currently being applied.
     */
    private var previousSize: Int = 0
    /**
     * Closes whichever indicator, refresh or load-more, is running; in other states it only
     * dismisses the loading dialog.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        if (refreshLayout != null) {
            when (refreshLayout.state) {
                RefreshState.Refreshing -> refreshLayout.finishRefresh()
                RefreshState.Loading -> refreshLayout.finishLoadMore()
                else -> {
                }
            }
        }
    }

    override fun onRequestStart() {
    }

    /**
     * Each request takes the current trimmed text as its name. isAll selects the paged endpoint,
     * and the list endpoint is used otherwise.
     */
    fun search() {
        searchRequest.name = et_search.text.toString().trim()
        if (isAll) {
            presenter.loadSipUserAccountPage(searchRequest)
        } else {
            presenter.loadSipUserAccountList(searchRequest)
        }
    }

    private var invite = false
    private var isAll = false
    /**
     * One request object is reused and changed for every page and search.
     */
    private var searchRequest = ReqListSIPUserAccountVO(1, 10)
    private val listItems = ArrayList<MultiItemEntity>()
    private var checkedItems = ArrayList<MeetingItem>()
    private var checkedNoCancelItems = ArrayList<String>()
    /**
     * Name of the request behind the last response that arrived before the stale-text check,
     * including responses then dropped as stale.
     */
    var lastSearchName = ""
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Despite its name, clone is the same checkedItems list when it has entries, and a new empty
     * list otherwise.
     */
    fun refreshSelected() {
        updateButtonState()
        val clone = if (checkedItems.isNotEmpty()) checkedItems else ArrayList()
        recyclerView2.update(clone)
    }
}
