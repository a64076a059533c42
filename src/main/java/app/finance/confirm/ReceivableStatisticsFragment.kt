/*
 * Receivable statistics list with pull-to-refresh and load-more. requestPage turns pageRequest
 * into the query map for loadReceivableStatistics. showStatistics rebuilds the rows on page 1 and
 * appends them on later pages. onCodeError steps the page back and for 401 or 504 swaps in a state
 * row. onRequestEnd closes whichever refresh or load-more animation is running. pageRequest and
 * payableList are shared by all of these and by the adapter bound in initAdapter.
 */
package app.finance.confirm

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.finance.apply.PayableStatisticsPresenter
import app.ui.contract.PayableStatisticsView
import app.ui.ids.ViewIds
import com.torvatix.R
import com.torvatix.commom.widget.CommonListTab
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.job.finance.PayableStatisticsVO
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * Statement list screen. Rows are real items plus sentinel rows whose negative type selects the
 * empty, logged-out or network-failed layout.
 */
class ReceivableStatisticsFragment : MvpFragment<PayableStatisticsPresenter>(), PayableStatisticsView {

    companion object {
        /**
         * No arguments are set, so the fragment's state starts from its field defaults.
         */
        fun newInstance(): ReceivableStatisticsFragment {
            return ReceivableStatisticsFragment()
        }
    }


    /**
     * Query map reused for every request. requestPage clears it before refilling, so no key from
     * an earlier call is left.
     */
    private val loadPageList = hashMapOf<String, String>()

    override fun getLayoutId(): Int = R.layout.fragment_common_list

    /**
     * The single list bound to the RecyclerView. It is a val that is only changed in place, so the
     * adapter and this fragment always share the same instance.
     */
    private val payableList = mutableListOf<PayableStatisticsVO.PayableStatisticsList>()


    /**
     * Starts at page 1 with 10 rows per page. showStatistics treats page 1 as a fresh list.
     */
    var pageRequest = ReqEmptyListVO(1, 10)


    /**
     * Example: page 1 with three items clears the list and shows three rows. Page 1 with no items
     * shows only the -1 row. Page 2 with no items leaves the rows unchanged.
     */
    override fun showStatistics(listData: PayableStatisticsVO) {

        //请求第一页,则清空原数据
        if (pageRequest.pageNo == 1) {
            payableList.clear()
            // listData.list must be non-null or the !! throws. If the first page is empty, a
            // single type -1 row makes the no-data layout show.
            if (listData.list!!.isEmpty()) {
                //无数据的情况下
                val vo = PayableStatisticsVO.PayableStatisticsList()
                vo.type = -1
                payableList.add(vo)

            }
        }

        // Pages after the first append, so rows build up across pages.
        payableList.addAll(listData.list!!)
        val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
        // update always receives the whole accumulated list, not just this page's items.
        recyclerView.update(payableList)


    }

    /**
     * Each row's layout comes from the filter matching its type. The filters test -1, -401, -504
     * and >0, so a type 0 row matches none of them.
     */
    override fun initAdapter() {
        // The adapter works on payableList itself, the same instance that showStatistics and
        // onCodeError change in place.
        view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
            .bind(payableList)
            .map(R.layout.state_no_data, EmptyStateFilter, NoopItemBinder)
            .map(R.layout.state_login_out, LoginOutStateFilter) { _, _ ->
                findViewById<TextView>(ViewIds.bt_login_state).setOnClickListener {
                }
            }
            .map(R.layout.state_network_connection_failed, NetworkFailedStateFilter) { _, _ ->
                findViewById<TextView>(ViewIds.bt_state_network)
                    .setOnClickListener {
                        //刷新页面
                        requestPage()
                    }
            }
            .map(R.layout.adapter_payable_statistics, ItemTypeFilter, PayableItemBinder)
            .layoutManager(LinearLayoutManager(activity))
    }


    /**
     * The map is rebuilt from pageRequest on each call, so set pageNo first. For example, page 3
     * sends pageNo "3" and pageSize "10".
     */
    fun requestPage() {
        loadPageList.clear()
        loadPageList["pageNo"] = "${pageRequest.pageNo}"
        loadPageList["pageSize"] = "${pageRequest.pageSize}"
        presenter.loadReceivableStatistics(loadPageList)
    }

    override fun initEventAndData() {
        // The toolbar arrow goes through the activity's normal back handling.
        view!!.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }

        // The shared list layout's tab bar is hidden, because this screen shows a single list.
        view!!.findViewById<CommonListTab>(ViewIds.common_list_tab).visibility = View.GONE
        view!!.findViewById<TextView>(ViewIds.tv_title).text = "应收统计"

        view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnRefreshListener {
            // Going back to page 1 makes showStatistics clear and rebuild the list.
            pageRequest.pageNo = 1
            // The rows are emptied right away, before the reply arrives, and are not left until
            // showStatistics handles page 1.
            payableList.clear()
            requestPage()
        }
        view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnLoadMoreListener {
            // Moves one page forward; showStatistics appends the result.
            pageRequest.pageNo += 1
            requestPage()
        }

        // autoRefresh runs the refresh listener above, so the first load takes the same path as a
        // pull: page 1 is requested and the refreshing state is later closed in onRequestEnd.
        view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.autoRefresh()


    }





    /**
     * Every error shows msg. Only 401 and 504 replace the list with one sentinel row; other codes
     * keep the current rows.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
        // A failed load-more undoes its increment. If page 3 fails, pageNo goes back to 2 and the
        // next load-more asks for 3 again. Page 1 never goes below 1.
        if (pageRequest.pageNo > 1) pageRequest.pageNo -= 1
        when (code) {
            401 -> {
                // Both state branches force page 1 whatever page failed. A failing page 3 ends at
                // 1, not at the 2 left by the step above.
                pageRequest.pageNo = 1
                payableList.clear()
                payableList.add(PayableStatisticsVO.PayableStatisticsList(-401))
                view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
                    .update(payableList)

            }
            504 -> {
                //无网络
                pageRequest.pageNo = 1
                payableList.clear()
                payableList.add(PayableStatisticsVO.PayableStatisticsList(-504))
                view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
                    .update(payableList)

            }
        }

    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

    /**
     * 隐藏已经展示的dialog
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        // Only the running animation is finished. In any other state, such as a load started by
        // the retry button, only the loading dialog is dismissed.
        when (view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).state) {
            RefreshState.Refreshing -> {
                view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishRefresh()
            }
            RefreshState.Loading -> {
                view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishLoadMore()
            }
            else -> {
            }
        }
    }

}
