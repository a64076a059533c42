/*
 * Shows a searchable, paged list of accounts grouped by company in an expandable list. A search
 * box, pull-to-refresh and load-more are wired to listeners that hold this fragment, and doSearch
 * hands the shared request to the presenter. The presenter answers through showAccounts,
 * onCodeError and onRequestEnd. The request's pageNo and name are state shared between the
 * listeners and these callbacks, and failed or empty pages step pageNo back by one. A response
 * whose trimmed name no longer matches the search box is dropped, so a late answer cannot replace
 * a newer search.
 */
package app.meeting

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.fragment.BaseMvpFragment
import app.im.account.ImAccountListPresenter
import app.ui.contract.AccountSearchView
import app.ui.ids.ViewIds

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.solritec.esdlumen.commom.utils.ItemDecorationEntity
import com.torvatix.R
import com.torvatix.m.search.ReqListIMUserAccountVO
import com.torvatix.m.search.RespListIMUserAccountVO
import com.torvatix.sjoem.update
import com.torvatix.sjoem.toStringForNull
import com.torvatix.sjoem.widget.DeleteEditText
import com.torvatix.v.fragment.video.adapter.MeetingCompanyItem
import com.torvatix.v.fragment.video.adapter.MeetingItem
import com.torvatix.v.fragment.video.adapter.SearchExpandableItemAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class SearchListFragment : BaseMvpFragment<ImAccountListPresenter>(), AccountSearchView {

    override fun getLayoutId() = R.layout.fragment_search_list

    private lateinit var adapter: SearchExpandableItemAdapter
    private val items = arrayListOf<MultiItemEntity>()
    private val decorationItems = arrayListOf<ItemDecorationEntity>()
    /**
     * Shared with the listeners through the companion. pageNo starts at 1 and is lowered again by
     * showAccounts and onCodeError.
     */
    var request = ReqListIMUserAccountVO(1, 10)
    /**
     * Trimmed name of the last response that reached showAccounts. SearchTextConsumer compares it
     * with the box to decide whether to reload.
     */
    var keyword = ""
    /**
     * Item count before a page is appended, so only the new range is expanded and notified.
     */
    private var previousSize: Int = 0
    /**
     * Its pending callbacks are cleared in onDestroyView.
     */
    private val handler = Handler()

    companion object {
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun getHostActivity(f: SearchListFragment) = f._mActivity
        @JvmStatic fun getRequest(f: SearchListFragment) = f.request
        @JvmStatic fun hideInput(f: SearchListFragment) = f.closeInput()

        fun create() = SearchListFragment()
    }

    /**
     * autoRefresh starts the first load. Text changes reach SearchTextConsumer only after 500 ms
     * without typing, and on the main thread so it can touch views.
     */
    override fun initEventAndData() {
        val refreshLayout: SmartRefreshLayout = requireView().findViewById(ViewIds.refreshLayout)
        refreshLayout.setOnRefreshListener(RefreshListener(this@SearchListFragment))
        refreshLayout.setOnLoadMoreListener(LoadMoreListener(this@SearchListFragment))
        refreshLayout.autoRefresh()
        val editText: DeleteEditText = requireView().findViewById(ViewIds.et_search)
        val subscribe: Disposable =
            RxTextView.textChanges(editText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchTextConsumer(this@SearchListFragment))
        addSubscribe(subscribe)
        val tvSearch = requireView().findViewById<TextView>(ViewIds.tv_search)
        tvSearch.setOnClickListener(RefreshButtonListener(this@SearchListFragment))
        val imgBack = requireView().findViewById<ImageView>(ViewIds.iv_back)
        imgBack.setOnClickListener(BackButtonListener(this@SearchListFragment))
        val etSearch = requireView().findViewById<DeleteEditText>(ViewIds.et_search)
        etSearch.setOnEditorActionListener(SearchEditorListener(this@SearchListFragment))
    }

    override fun initAdapter() {
        // The adapter wraps the same items list that showAccounts mutates, so every change there
        // must be followed by an adapter notification.
        adapter = SearchExpandableItemAdapter(items)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager =
            LinearLayoutManager(activity)
        adapter.addItemClickListener = MeetingItemClickListener(this@SearchListFragment)
        adapter.onItemViewClickListener = MeetingItemViewClickListener(this@SearchListFragment)
    }

    override fun showAccounts(data: RespListIMUserAccountVO, reqVO: ReqListIMUserAccountVO) {
        // An empty page past the first leaves the list untouched and only moves pageNo back, for
        // example from 3 to 2.
        if (data.list.isEmpty() && reqVO.pageNo > 1) {
            reqVO.let {
                it.pageNo = reqVO.pageNo - 1
            }
            return
        }
        // This is set before the staleness check, so a dropped response still updates keyword.
        keyword = reqVO.name?.trim() ?: ""
        val etSearchInput = requireView().findViewById<DeleteEditText>(ViewIds.et_search).text.toString().trim()
        // Drop results that belong to an outdated search keyword
        if (keyword != etSearchInput) {
            return
        }
        // Page 1 replaces the list, and later pages append to it.
        if (reqVO.pageNo == 1) {
            items.clear()
        }
        previousSize = items.size
        for (x in data.list) {
            // Each company becomes a parent with one child per entry. Parents with no children are
            // never added.
            val parent = MeetingCompanyItem(x.companyName)
            for (y in x.childList ?: emptyList()) {
                val item = MeetingItem()
                item.apply {
                    icon = y.icon.toStringForNull()
                    id = y.id.toStringForNull()
                    imAccount = y.imAccount.toStringForNull()
                    account = y.openIm.toStringForNull()
                    // Falls back from companyName to userName to account.
                    companyName =
                        if (y.companyName.isNullOrEmpty()) {
                            if (y.userName.isNotEmpty())
                                y.userName
                            else
                                y.account.toStringForNull()
                        } else
                            y.companyName.toStringForNull()
                    // Falls back from description to userName to account.
                    name =
                        if (!y.description.isNullOrEmpty())
                            y.description
                        else if (!y.userName.isNullOrEmpty())
                            y.userName
                        else
                            y.account.toStringForNull()
                    parentId = y.parentId
                    roleName = y.roleName.toStringForNull()
                    sip = y.sip.toStringForNull()
                }
                // A parent without a company name takes the derived companyName of its children,
                // so the last child sets it.
                if (parent.companyName.isNullOrEmpty()) {
                    parent.companyName = item.companyName
                }
                parent.addSubItem(item)
            }
            if (!parent.subItems.isNullOrEmpty()) {
                items.add(parent)
            }
        }
        if (reqVO.pageNo == 1) {
            val key = requireView().findViewById<DeleteEditText>(ViewIds.et_search).text.toString().trim()
            adapter.refreshSearch(key)
            adapter.expandAll()
        } else {
            if (previousSize < items.size) {
                // Expanding from the last new parent backwards keeps the positions of the parents
                // still to expand unchanged as children are inserted. For example, with
                // previousSize 4 and size 6, position 5 is expanded, then 4.
                for (pos in (items.size - 1).downTo(previousSize)) {
                    adapter.expandAll(pos, false, false)
                }
                // Uses the size after expansion, so inserted children are included in the range.
                adapter.notifyItemRangeInserted(previousSize, items.size - previousSize)
            }
        }
        // The no-data placeholder is stretched to the refresh layout's height whenever the list is
        // empty.
        val holderLayout: FrameLayout = requireView().findViewById(ViewIds.include_nodata)
        if(items.isEmpty()) {
            holderLayout.visibility = View.VISIBLE
            val params: ViewGroup.LayoutParams = holderLayout.layoutParams
            val refreshLayout: SmartRefreshLayout = requireView().findViewById(ViewIds.refreshLayout)
            params.height = refreshLayout.height
            holderLayout.layoutParams = params
        }else {
            holderLayout.visibility = View.GONE
        }
    }

    /**
     * Copies the untrimmed box text into request.name and leaves pageNo as the caller set it.
     */
    fun doSearch() {
        val etSearch = requireView().findViewById<DeleteEditText>(ViewIds.et_search).text.toString()
        request.let {
            it.name = etSearch
        }
        presenter.loadAccountList(request)
    }

    override fun onCodeError(code: Int, reason: String) {
        // Every error lowers pageNo, matching the empty-page case in showAccounts.
        request.pageNo = request.pageNo - 1
        // Only code -200 swaps in a single decoration entry and a list background. Other codes
        // just show the reason.
        if(code == -200) {
            decorationItems.clear()
            decorationItems.add(
                ItemDecorationEntity(
                    -200
                )
            )
            val list = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
            list.background = _mActivity.resources.getDrawable(R.drawable.msg_list_shape)
            list.update(decorationItems)
        }
        toast(reason)
    }

    /**
     * Closes whichever indicator, refresh or load-more, is currently running.
     */
    override fun onRequestEnd() {
        val refreshLayout: SmartRefreshLayout = requireView().findViewById(ViewIds.refreshLayout)
        when (refreshLayout.state) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {}
        }
    }

    override fun onRequestStart() {
    }

    override fun onDestroyView() {
        // Hides the keyboard and drops queued handler work while the view still exists.
        closeInput()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
