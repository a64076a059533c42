/*
 * Lets the user pick contacts from a paged account search grouped by company, then either sends
 * them an image or returns their ids to the calling activity. The presenter delivers pages to
 * showAccounts, which turns them into expandable company groups in listItems and pre-checks rows
 * already in selectedItems. The horizontal strip in recyclerView2 mirrors selectedItems. The
 * package's listener classes reach request, selectedItems and the activity through the companion
 * accessors, and call back into searchFromInput, refreshSelectedList and removeSelectedItem.
 * Create it with newInstance so that initEventAndData finds the path and picture flag in its
 * arguments.
 */
package app.meeting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.solritec.esdlumen.commom.utils.ItemDecorationEntity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.torvatix.R
import com.torvatix.m.search.ReqListIMUserAccountVO
import com.torvatix.m.search.RespListIMUserAccountVO
import com.torvatix.sjoem.FastListAdapter
import com.torvatix.sjoem.SoftKeyBoardListener
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.toStringForNull
import com.torvatix.sjoem.update
import com.torvatix.v.fragment.video.adapter.MeetingCompanyItem
import com.torvatix.v.fragment.video.adapter.MeetingItem
import com.torvatix.v.fragment.video.adapter.ShareExpandableItemAdapter
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.ui.contract.AccountLookupView
import app.im.account.ImAccountQueryPresenter
import app.base.fragment.BaseMvpFragment
import app.ui.ids.ViewIds
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_share_list.*
import java.io.File
import java.util.concurrent.TimeUnit

class ShareListFragment : BaseMvpFragment<ImAccountQueryPresenter>(), AccountLookupView {
    private lateinit var expandAdapter: ShareExpandableItemAdapter
    private lateinit var selectedAdapter: FastListAdapter<MeetingItem>
    /**
     * Size of listItems before a page is appended; showAccounts treats it as the first position of
     * the new rows.
     */
    private var previousCount = 0
    var decorations = ArrayList<ItemDecorationEntity>()
    var request = ReqListIMUserAccountVO(1, 10)
    private val handler = Handler()
    /**
     * Backing list of expandAdapter, so it is only cleared and appended, never replaced.
     */
    private val listItems = ArrayList<MultiItemEntity>()
    /**
     * Current picks, shared with the listeners through getSelectedItems and matched to result rows
     * by id.
     */
    var selectedItems = ArrayList<MeetingItem>()
    private var selectedIds = ArrayList<String>()
    var searchKeyword = ""
    private var imagePath = ""
    /**
     * Chooses between sending image messages and returning ids; it stays true unless the picture
     * argument is false.
     */
    private var sendDirectly = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_share_list
    }

    override fun initAdapter() {
        selectedAdapter = recyclerView2.bind(
            selectedItems,
            R.layout.adapter_meeting_account_icon
        ) { item, position ->
            val icon = findViewById<ImageView>(ViewIds.iv_icon)
            icon.loadUrl(item.icon, R.drawable.my_man, circleCrop = true)
            // Tapping the remove badge drops the item from the selection and unchecks its row in
            // the result list.
            findViewById<FrameLayout>(ViewIds.fl_remove).setOnClickNoDoubleListener {
                removeSelectedItem(item)
            }
        }.layoutManager(LinearLayoutManager(_mActivity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        })
        expandAdapter = ShareExpandableItemAdapter(listItems)
        recyclerView.adapter = expandAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        expandAdapter.onItemViewClickListener = ShareListMeetingSelectListener(this)
    }

    override fun initEventAndData() {
        // The path is read with getString although newInstance stores it with putSerializable; a
        // String value satisfies both.
        arguments?.let {
            it.getString(pathKey)?.let { path ->
                imagePath = path
            }
            it.getSerializable(pictureKey)?.let { it1 ->
                sendDirectly = it1 as Boolean
            }

        }
        refreshLayout.setOnRefreshListener(ShareListRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(ShareListLoadMoreListener(this))
        // Triggers the first page load through the refresh listener.
        refreshLayout.autoRefresh()
        val searchTextObservable = RxTextView.textChanges(et_search)
        // Typing is debounced by 500 ms and delivered on the main thread so the consumer can touch
        // views.
        val searchText = searchTextObservable.debounce(
            500,
            TimeUnit.MILLISECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
        addSubscribe(searchText.subscribe(ShareListSearchTextConsumer(this)))
        tv_search.setOnClickListener(ShareListSearchClickListener(this))
        iv_back.setOnClickListener(BackClickListener(this))
        et_search.setOnEditorActionListener(EditorActionListener(this))
        tv_share.setOnClickNoDoubleListener {
            // In direct mode, one P2P image message is sent per selected item, addressed by its id
            // and built from the same image file.
            if (sendDirectly) {
                selectedItems.forEach { item ->
                    val file = File(imagePath)
                    val message = MessageBuilder.createImageMessage(item.id, SessionTypeEnum.P2P, file, file.name)
                    NIMClient.getService(MsgService::class.java).sendMessage(message, false)
                }
                toast("分享成功！")
            } else {
                // In return mode, the selected ids go back under resultList with result code -100
                // and the fragment closes without the toast.
                selectedItems.forEach { item ->
                    selectedIds.add(item.id)
                }
                var intent = Intent()
                intent.putExtra("resultList", selectedIds)
                _mActivity.setResult(-100, intent)
                _mActivity.onBackPressed()
                return@setOnClickNoDoubleListener
            }
            // On API level 25 the back press waits 1000 ms; on every other level it runs at once.
            // onDestroyView removes the pending call.
            if (Build.VERSION.SDK_INT == 25) {
                handler.postDelayed({
                    _mActivity.onBackPressed()
                }, 1000)
            } else {
                _mActivity.onBackPressed()
            }
        }

        SoftKeyBoardListener.setListener(_mActivity, SoftKeyboardListener(this))
    }

    /**
     * Example: three selections give the label 确定(3) and an enabled button, while none gives the
     * bare label and a disabled button.
     */
    fun updateConfirmButton() {
        if (selectedItems.isEmpty()) {
            tv_share.isEnabled = false
            tv_share.text = "确定"
        } else {
            tv_share.text = "确定(${selectedItems.size})"
            tv_share.isEnabled = true
        }
    }

    override fun onRequestStart() {

    }

    override fun onRequestEnd() {
        // Finishes whichever indicator is running, so one callback serves both refresh and
        // load-more; any other state is left alone.
        when (refreshLayout.state) {
            RefreshState.Refreshing -> {
                refreshLayout.finishRefresh()
            }
            RefreshState.Loading -> {
                refreshLayout.finishLoadMore()
            }
            else -> {

            }
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        // Steps the shared page number back by one on every error. Code -200 also replaces the
        // decorations with a single -200 entry and changes the list background.
        request.pageNo -= 1
        if (code == -200) {
            decorations.clear()
            decorations.add(ItemDecorationEntity(-200))
            recyclerView.background = _mActivity.resources.getDrawable(R.drawable.msg_list_shape)
            recyclerView.update(decorations)
        }
        toast(msg)
    }

    override fun showAccounts(data: RespListIMUserAccountVO, reqVO: ReqListIMUserAccountVO) {
        // An empty page past the first counts as the end of the data: the page number is stepped
        // back and the list stays as it is.
        if (data.list.isEmpty() && reqVO.pageNo > 1) {
            reqVO.pageNo -= 1
            return
        }
        // searchKeyword records the request's name even when the response is dropped on the next
        // line.
        searchKeyword = reqVO.name ?: ""
        val searchName = et_search.text.toString().trim()
        // A response whose name no longer matches the trimmed search field is stale and discarded,
        // for example a reply for "an" that arrives after the user typed "ann".
        if (searchKeyword != searchName) return
        if (reqVO.pageNo == 1) {
            listItems.clear()
        }
        previousCount = listItems.size
        data.list.forEach {
            val companyItem = MeetingCompanyItem(it.companyName)
            // Children without an IM account are skipped. The company label falls back to
            // userName, then account; the display name uses userName, then account.
            it.childList?.forEach { childItem ->
                if (childItem.imAccount.isNullOrEmpty()) return@forEach
                val item = MeetingItem().apply {
                    icon = childItem.icon.toStringForNull()
                    id = childItem.imAccount.toStringForNull()
                    account = childItem.openIm.toStringForNull()
                    companyName = if (childItem.companyName.isNullOrEmpty()) {
                        if (childItem.userName.isNotEmpty()) childItem.userName else childItem.account.toStringForNull()
                    } else childItem.companyName.toStringForNull()
                    name = if (childItem.userName.isNotEmpty()) childItem.userName else childItem.account.toStringForNull()
                    parentId = childItem.parentId
                    roleName = childItem.roleName.toStringForNull()
                }
                // A group that has no company name takes the label of its first kept child.
                if (companyItem.companyName.isNullOrEmpty()) {
                    companyItem.companyName = item.companyName
                }
                // Rows whose id is already selected come back checked, so the selection survives
                // new searches and later pages.
                selectedItems.forEach { sItem ->
                    if (sItem.id == item.id) {
                        item.check = true
                    }
                }
                companyItem.addSubItem(item)
            }
            // Groups left with no children are not added.
            if (companyItem.subItems.isNullOrEmpty()) return@forEach
            listItems.add(companyItem)
        }
        // Page one rebinds everything and expands all groups; later pages expand only the new
        // groups and report them as an inserted range.
        if (reqVO.pageNo == 1) {
            expandAdapter.notifyDataSetChanged()
            expandAdapter.expandAll()
        } else {
            if (previousCount < listItems.size) {
                // Example: with previousCount 3 and size 5, positions 4 and then 3 are expanded,
                // and everything from position 3 to the end of listItems is reported as inserted.
                // Walking from the end leaves the lower positions still to be visited in place.
                for (i in listItems.size - 1 downTo previousCount) {
                    expandAdapter.expandAll(i, false, false)
                }
                expandAdapter.notifyItemRangeInserted(previousCount, listItems.size - previousCount)
            }
        }
        if (listItems.isEmpty()) {
            include_nodata.visibility = View.VISIBLE
        } else {
            include_nodata.visibility = View.GONE
        }
    }

    /**
     * Searches with the trimmed field text as the name, reusing the shared request object and its
     * current paging values.
     */
    fun searchFromInput() {
        request.name = et_search.text.toString().trim()
        presenter.searchAccounts(request)
    }

    override fun onDestroyView() {
        closeInput()

        // Drops the delayed back press and any other pending callback so none of them runs after
        // the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun refreshSelectedList() {
        updateConfirmButton()
        recyclerView2.update(selectedItems)
        if (selectedItems.isNotEmpty()) {
            // Both scroll calls bring the first selected icon to the start of the strip.
            recyclerView2.scrollToPosition(0)
            (recyclerView2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        } else {
            // With no selection, the strip is rebound to a fresh empty list.
            recyclerView2.update(ArrayList<MeetingItem>())
        }
    }

    fun removeSelectedItem(item: MeetingItem) {
        selectedItems.remove(item)
        refreshSelectedList()
        // Only MeetingItem entries are compared; the first matching id is unchecked and redrawn,
        // and the method stops there.
        for (i in 0 until listItems.size) {
            if (listItems[i] !is MeetingItem) continue
            if ((listItems[i] as MeetingItem).id == item.id) {
                (listItems[i] as MeetingItem).check = false
                expandAdapter.notifyItemChanged(i)
                return
            }
        }
    }

    companion object {
        // The listeners of this package reach the fragment's state through these.
        @JvmStatic fun getHostActivity(f: ShareListFragment) = f._mActivity
        @JvmStatic fun getSearchRequest(f: ShareListFragment) = f.request
        @JvmStatic fun getSelectedItems(f: ShareListFragment) = f.selectedItems
        @JvmStatic fun hideInput(f: ShareListFragment) = f.closeInput()

        private var pathKey = "PATH"
        private var pictureKey = "picture"

        /**
         * picture defaults to true, which selects direct image sending; false makes the fragment
         * return the selected ids instead.
         */
        fun newInstance(path: String, picture: Boolean = true): ShareListFragment {
            val fragment = ShareListFragment()
            val bundle = Bundle()
            bundle.putSerializable(pathKey, path)
            bundle.putSerializable(pictureKey, picture)
            fragment.arguments = bundle
            return fragment
        }
    }
}
