/*
 * Shows a paged list of payable statements, with a total, invoiced, uninvoiced, paid and unpaid
 * amount for each statement. The presenter delivers each page to showStatistics, which builds up
 * the shared items list and pushes it to the RecyclerView. Rows with a negative type stand in for
 * the empty, logged-out and network-failure screens. request.pageNo sets both the parameters
 * requestPage sends and whether a result replaces the list or is appended to it. onRequestEnd
 * stops whichever pull-to-refresh or load-more animation is still running.
 */
package app.finance.confirm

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
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import java.math.BigDecimal

class PayableStatisticsFragment : MvpFragment<PayableStatisticsPresenter>(),
    PayableStatisticsView {

    /**
     * Reused map for query parameters; requestPage clears it and refills it on every call.
     */
    var params = hashMapOf<String, String>()

    /**
     * The same list instance is passed to bind and to every update call, so the adapter always
     * renders whatever it currently holds.
     */
    var items = arrayListOf<PayableStatisticsVO.PayableStatisticsList>()

    /**
     * Paging state: pageNo selects which page is requested and decides between replacing and
     * appending results; pageSize is sent along with it.
     */
    var request: ReqEmptyListVO = ReqEmptyListVO(1, 10)

    /**
     * On page 1 the old rows are cleared first; later pages are appended to the existing rows.
     */
    override fun showStatistics(data: PayableStatisticsVO) {
        if (request.pageNo == 1) {
            items.clear()
            // data.list must be non-null here, because the !! operator throws otherwise.
            if (data.list!!.isEmpty()) {
                // placeholder row (type -1) that shows the "no data" layout
                items.add(PayableStatisticsVO.PayableStatisticsList().apply { type = -1 })
            }
        }
        // An empty page adds nothing here, so on page 1 the list holds only the type -1 row.
        items.addAll(data.list!!)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).update(items)
    }

    override fun getLayoutId(): Int = R.layout.fragment_common_list

    /**
     * Each map pairs a layout with a type predicate: -1 is the no-data layout, -401 is logged-out,
     * -504 is network failure, and any positive type is a statement row. A type of 0 matches none
     * of these predicates.
     */
    override fun initAdapter() {
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).bind(items)
            .map(
                R.layout.state_no_data,
                {
                    it.type == -1
                }) { _, _, _ -> }.map(
                R.layout.state_login_out,
                {
                    it.type == -401
                }) { view, _, _ ->
                view.findViewById<TextView>(ViewIds.bt_login_state)
                    .setOnClickListener(ListHeaderClickListener(this@PayableStatisticsFragment))
            }.map(
                R.layout.state_network_connection_failed,
                {
                    it.type == -504
                }) { view, _, _ ->
                view.findViewById<TextView>(ViewIds.bt_state_network)
                    .setOnClickListener(ReceiptEmptyResetClickListener(this@PayableStatisticsFragment))
            }.map(R.layout.adapter_payable_statistics, {
                // Dates are formatted with the yyyy-MM-dd pattern, and each amount is rounded
                // half-up to two decimals. For example, 7 shows as ¥7.00 and 3.456 as ¥3.46, while
                // a null amount shows as ¥***.
                it.type > 0
            }) { view, item, _ ->
                view.findViewById<TextView>(ViewIds.tv_codeId).text = "对账单编号：${item.codeId}"
                view.findViewById<TextView>(ViewIds.tv2).text =
                    "账单始日：${
                        CommonUtil.timeStamp2Date(
                            item.startDate,
                            "yyyy-MM-dd"
                        )
                    }"
                view.findViewById<TextView>(ViewIds.tv3).text =
                    "账单止日：${
                        CommonUtil.timeStamp2Date(
                            item.endDate,
                            "yyyy-MM-dd"
                        )
                    }"
                view.findViewById<TextView>(ViewIds.tv_total_price).text = item.totalPrice?.let {
                    "¥${BigDecimal(it).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                } ?: run { "¥***" }
                view.findViewById<TextView>(ViewIds.tv_invoiced_amount).text =
                    item.invoicedAmount?.let {
                        "¥${BigDecimal(it).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                    } ?: run { "¥***" }
                view.findViewById<TextView>(ViewIds.tv_un_invoiced_amount).text =
                    item.notInvoicedAmount?.let {
                        "¥${BigDecimal(it).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                    } ?: run { "¥***" }
                view.findViewById<TextView>(ViewIds.tv_paid_amount).text = item.paidAmount?.let {
                    "¥${BigDecimal(it).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                } ?: run { "¥***" }
                view.findViewById<TextView>(ViewIds.tv_un_paid_amount).text =
                    item.unpaidAmount?.let {
                        "¥${BigDecimal(it).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                    } ?: run { "¥***" }
            }.layoutManager(LinearLayoutManager(activity))
    }

    /**
     * Hides the tab strip, sets the title, and connects the refresh and load-more listeners.
     * autoRefresh then starts the first refresh, so the list fills without the user pulling down.
     */
    override fun initEventAndData() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(ReceiptBackPressClickListenerB(this))
        requireView().findViewById<CommonListTab>(ViewIds.common_list_tab).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.tv_title).text = "应付统计"
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnRefreshListener(ReceiptDetailRefreshListener(this))
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnLoadMoreListener(ReceiptDetailLoadMoreListener(this))
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.autoRefresh()
    }

    /**
     * Rebuilds the parameters from request each time. With pageNo 2 and pageSize 10 it sends
     * {"pageNo":"2","pageSize":"10"}.
     */
    fun requestPage() {
        params.clear()
        params["pageNo"] = request.pageNo.toString()
        params["pageSize"] = request.pageSize.toString()
        presenter.loadPayableStatistics(params)
    }

    /**
     * A 504 or 401 replaces the whole list with one status row, whose layout has a button that
     * retries or leads to login.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
        // 504: network failure row, 401: logged-out row; other codes leave the list as it is
        when (code) {
            504 -> {
                items.clear()
                items.add(
                    PayableStatisticsVO.PayableStatisticsList(
                        -504
                    )
                )
            }
            401 -> {
                items.clear()
                items.add(
                    PayableStatisticsVO.PayableStatisticsList(
                        -401
                    )
                )
            }
            else -> {
                // Steps pageNo back by one when it is above 1, so 3 becomes 2 and 1 stays 1. The
                // return skips the update call, so the rows already shown stay on screen.
                if (request.pageNo > 1) request.pageNo -= 1
                return
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).update(items)
    }

    /**
     * The refresh layout's state shows which gesture started the request, so only that animation
     * is finished. In any other state nothing is finished.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).apply {
            when (state) {
                RefreshState.Refreshing -> requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishRefresh()
                RefreshState.Loading -> requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishLoadMore()
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Factory method that returns a new fragment with no arguments.
         */
        fun create() = PayableStatisticsFragment()
    }
}
