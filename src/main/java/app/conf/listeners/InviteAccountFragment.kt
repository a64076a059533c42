/*
 * Shows a searchable, paged list of accounts grouped by company, lets the user pick accounts, and
 * invites the picked ones to the current conference. Text changes, the search button and pull
 * gestures all end in a SmartRefreshLayout refresh or load-more; the presenter then calls
 * showMeetingAccounts, which rebuilds or extends expandableItems. checkedItems is the selection
 * state shared by three things: the horizontal chip list, the check flags rebuilt for each page,
 * and the confirm button label. Listener classes in this package reach the fragment's state
 * through the companion's static accessors. Leaving by back or the back icon returns the selection
 * to the calling activity.
 */
package app.conf.listeners

import android.content.Intent
import android.os.Build
import android.os.Bundle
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
import com.torvatix.sjoem.update
import com.torvatix.sjoem.widget.DeleteEditText
import com.torvatix.v.fragment.video.adapter.MeetingCompanyItem
import com.torvatix.v.fragment.video.adapter.MeetingExpandableItemAdapter
import com.torvatix.v.fragment.video.adapter.MeetingItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import app.base.fragment.BaseMvpFragment
import app.meeting.contract.MeetingAccountView
import app.portal.presenter.MeetingPresenter

class InviteAccountFragment : BaseMvpFragment<MeetingPresenter>(), MeetingAccountView {
    private var previousCount = 0
    /**
     * Page 1 with a page size of 10; pageNo is changed by the load, error and empty-page paths
     * below.
     */
    internal var searchParams = ReqListSIPUserAccountVO(1, 10)
    internal val expandableItems: ArrayList<MultiItemEntity> = ArrayList()
    /**
     * Replaced by the list passed in the arguments in initEventAndData.
     */
    internal var checkedItems: ArrayList<MeetingItem> = ArrayList()
    private var sipList: ArrayList<String> = ArrayList()
    private lateinit var adapter: MeetingExpandableItemAdapter
    private lateinit var iconAdapter: FastListAdapter<MeetingItem>
    private var isFirstLoad: Boolean = true
    /**
     * Set from searchParams.name on every response, including ones then dropped as stale;
     * SearchTextConsumer compares against it.
     */
    internal var lastSearchName = ""
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun showMeetingAccounts(dataBean: MeetingAccountListVO) {
        // An empty page past the first means the end of the data, so pageNo goes back one and the
        // next load-more asks for the same page again.
        if (dataBean.list.isEmpty() && searchParams.pageNo > 1) {
            searchParams.pageNo--
            return
        }
        lastSearchName = searchParams.name ?: ""
        // ignore results of a search whose text no longer matches the input
        if (lastSearchName.trim() != requireView().findViewById<DeleteEditText>(R.id.et_search).text.toString().trim()) {
            return
        }
        if (searchParams.pageNo == 1) {
            expandableItems.clear()
        }
        // Records the list size before appending, so a later page can notify only the groups it
        // adds.
        previousCount = expandableItems.size
        for (companyInfo in dataBean.list) {
            val firstLevelItem = MeetingCompanyItem(companyInfo.companyName)
            companyInfo.childList?.forEach {
                if (it.sip.isNotEmpty()) {
                    val item = MeetingItem().apply {
                        icon = it.icon
                        account = it.account
                        companyName = it.companyName
                        email = it.email
                        id = it.id
                        // Uses userName when present and falls back to name.
                        name = if (it.userName.isNotEmpty()) it.userName else it.name
                        parentId = it.parentId
                        password = it.password
                        phone = it.phone
                        roleId = it.roleId
                        roleName = it.roleName
                        sip = it.sip
                        userId = it.userId
                        check = false
                        // Restores the tick for accounts that are already selected, matched by id,
                        // so the selection survives searching and paging.
                        checkedItems.forEach {
                            if (it.id == this.id) check = true
                        }
                    }
                    firstLevelItem.addSubItem(item)
                }
            }
            var subItems = firstLevelItem.subItems
            // Drops companies with no member that has a SIP number.
            if (!subItems.isNullOrEmpty()) {
                expandableItems.add(firstLevelItem)
            }
        }
        if (searchParams.pageNo == 1) {
            // The first page re-renders the whole list with the trimmed search text.
            adapter.refreshSearch(requireView().findViewById<DeleteEditText>(R.id.et_search).text.toString().trim())
            adapter.expandAll()
        } else {
            if (previousCount < expandableItems.size) {
                // Expands the new groups from last to first. If previousCount is 3 and the list
                // now holds 5 groups, positions 4 and then 3 are expanded. Any children inserted
                // after a later group therefore do not shift an earlier group's index.
                for (position in expandableItems.size - 1 downTo previousCount) {
                    adapter.expandAll(position, false, false)
                }
                adapter.notifyItemRangeInserted(previousCount, expandableItems.size - previousCount)
            }
        }

        if (expandableItems.isEmpty()) {
            requireView().findViewById<View>(R.id.include_nodata).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.include_nodata).visibility = View.GONE
        }
    }

    /**
     * Removal goes through the item's equals. The tick is then cleared on the first matching
     * MeetingItem, by id, in the adapter's list.
     */
    fun removeCheckedItem(item: MeetingItem) {
        checkedItems.remove(item)
        refreshList()
        for (index in 0 until expandableItems.size) {
            val i = expandableItems[index]
            if (i is MeetingItem && i.id == item.id) {
                i.check = false
                adapter.notifyItemChanged(index)
                break
            }
        }
    }

    override fun onAccountListRefresh() {
        RxBus.instance.send(RxCloseMeetingListItem())
        toast("发送邀请成功")
        // on API 25 the activity is closed after a delay
        if (Build.VERSION.SDK_INT == 25) {
            mainHandler.postDelayed(NavigateTask(this), 1000)
        } else {
            MApplication.instance.finishActivity(_mActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_meeting_account_list_search
    }

    override fun initAdapter() {
        // Binds the chip row to checkedItems. Each chip's remove button deselects its account.
        iconAdapter = requireView().findViewById<RecyclerView>(R.id.recyclerView2).bind(checkedItems, R.layout.adapter_meeting_account_icon) { item, _ ->
            val ivIcon = findViewById<ImageView>(R.id.iv_icon)
            ivIcon.loadUrl(item.icon, R.drawable.my_man, circleCrop = true)
            findViewById<FrameLayout>(R.id.fl_remove).setOnClickNoDoubleListener {
                removeCheckedItem(item)
            }
        }.layoutManager(
            LinearLayoutManager(_mActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        )
        // The expandable adapter receives the SIP list passed in the arguments.
        adapter = MeetingExpandableItemAdapter(expandableItems, sipList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(activity)
        }
        adapter.onItemViewClickListener = MeetingItemClickListener(this)
    }

    /**
     * The hint shows only when nothing is selected. With three selected, the button is enabled and
     * its label ends in "(3)".
     */
    fun updateConfirmButton() {
        if (checkedItems.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_hint).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.tv_download2).apply {
                isEnabled = false
                text = "确定"
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_hint).visibility = View.INVISIBLE
            requireView().findViewById<Button>(R.id.tv_download2).apply {
                text = "确定(${checkedItems.size})"
                isEnabled = true
            }
        }
    }

    override fun initEventAndData() {
        // Restores the preselected accounts and the SIP list that newInstance put into the
        // arguments.
        arguments?.let {
            it.getSerializable(checkListKey)?.let {
                checkedItems = it as ArrayList<MeetingItem>
                refreshList()
            }
            it.getSerializable(sipListKey)?.let {
                sipList = it as ArrayList<String>
            }
        }

        addSubscribe(
            RxTextView.textChanges(requireView().findViewById<DeleteEditText>(R.id.et_search))
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchTextConsumer(this))
        )

        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            setOnRefreshListener(InviteAccountRefreshListener(this@InviteAccountFragment))
            setOnLoadMoreListener(InviteAccountLoadMoreListener(this@InviteAccountFragment))
            // Starts the first load as soon as the view is set up.
            autoRefresh()
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickNoDoubleListener {
            val intent = Intent()
            intent.putExtra(resultKey, checkedItems)
            // Returns the current selection under resultKey with result code 1, the same way
            // onBackPressedSupport does.
            _mActivity.setResult(1, intent)
            MApplication.instance.finishActivity(_mActivity)
        }

        requireView().findViewById<Button>(R.id.tv_download2).setOnClickNoDoubleListener {
            showLoadingDialog()
            val confAttendees: ArrayList<Member> = ArrayList()
            val sip: ArrayList<String> = ArrayList()
            // Each selected account becomes a conference attendee. The userIds collected
            // alongside, not the SIP numbers, go to the meeting-tip request.
            for (item in checkedItems) {
                val confAttendee = Member()
                confAttendee.displayName = item.name
                confAttendee.accountId = item.account
                confAttendee.number = item.sip
                confAttendee.role = TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE
                confAttendees.add(confAttendee)
                sip.add(item.userId)
            }
            // A non-zero return from addAttendees is treated as failure, and the tip request is
            // skipped.
            if (MeetingMgr.getInstance().addAttendees(confAttendees) != 0) {
                toast("发送邀请失败")
                dismissLoadingDialog()
            } else {
                presenter.sendMeetingTip(ReqSendMeetingTipVO(sip))
            }
        }
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickNoDoubleListener {
            closeInput()
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                autoRefresh()
            }
        }

        requireView().findViewById<DeleteEditText>(R.id.et_search).setOnEditorActionListener(MeetingSearchEditorListener(this))
        SoftKeyBoardListener.setListener(_mActivity, KeyBoardVisibilityListener(this))
    }

    fun requestSearch() {
        // The name is stored untrimmed; the stale check in showMeetingAccounts trims both sides.
        searchParams.name = requireView().findViewById<DeleteEditText>(R.id.et_search).text.toString()
        presenter.loadMeetingAccounts(searchParams)
    }

    fun refreshList() {
        updateConfirmButton()
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).update(checkedItems)
        val rv = requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        // After a change, the chip row scrolls back to its start. When the selection is empty, the
        // row is given a new empty list instead.
        if (!checkedItems.isEmpty()) {
            rv.scrollToPosition(0)
            (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView2).update(ArrayList<MeetingItem>())
        }
    }

    override fun onRequestStart() {
    }

    override fun onRequestEnd() {
        // Closes the loading dialog that the confirm button opened.
        dismissLoadingDialog()
        // end whichever refresh or load-more is running
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
            // Only the animation that is running is finished; other states are left alone.
            when (it.state) {
                RefreshState.Refreshing -> it.finishRefresh()
                RefreshState.Loading -> it.finishLoadMore()
                else -> {}
            }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        val intent = Intent()
        intent.putExtra(resultKey, checkedItems)
        _mActivity.setResult(1, intent)
        MApplication.instance.finishActivity(_mActivity)
        // Returning true consumes the back press after the selection has been handed back.
        return true
    }

    override fun onCodeError(code: Int, msg: String) {
        // Steps the page back so a retry of load-more asks for the same page.
        searchParams.pageNo--
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the delayed close posted for API 25, so it cannot run after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun getHostActivity(f: InviteAccountFragment) = f._mActivity
        @JvmStatic fun getCheckedItems(f: InviteAccountFragment) = f.checkedItems
        @JvmStatic fun getExpandableItems(f: InviteAccountFragment) = f.expandableItems
        @JvmStatic fun getSearchParams(f: InviteAccountFragment) = f.searchParams
        @JvmStatic fun hideKeyboard(f: InviteAccountFragment) = f.closeInput()

        /**
         * The same keys name both the fragment arguments and the result extra.
         */
        var resultKey: String = "param"
        var checkListKey: String = "param1"
        var sipListKey: String = "param2"

        /**
         * Puts the current selection and SIP list into the arguments; initEventAndData reads them
         * back.
         */
        fun newInstance(checkedList: ArrayList<MeetingItem>, sipList: ArrayList<String>): InviteAccountFragment {
            val args = Bundle()
            args.putSerializable(checkListKey, checkedList)
            args.putSerializable(sipListKey, sipList)
            val fragment = InviteAccountFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
