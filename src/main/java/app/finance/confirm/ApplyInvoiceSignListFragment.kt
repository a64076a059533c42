/*
 * Shows a paged list of invoice sign records, loaded by one of two presenter requests chosen by
 * queryType. Refresh, load-more, tab changes and the retry button set pageRequest.pageNo and then
 * call loadData, which builds the request parameters. The presenter answers through showSign,
 * which replaces the rows on page 1 and appends them on later pages, or through onCodeError.
 * onCodeError can swap the rows for a single placeholder row whose type picks a state layout in
 * initAdapter. onRequestEnd closes whichever refresh or load-more animation is running.
 */
package app.finance.confirm

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.finance.apply.ApplySignPresenter
import app.ui.contract.InvoiceSignView
import com.torvatix.R
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.job.finance.ApplyInvoiceSignVO
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_apply_invoice_sign.view.*
import kotlinx.android.synthetic.main.fragment_common_list.*
import kotlinx.android.synthetic.main.state_login_out.view.*
import kotlinx.android.synthetic.main.state_network_connection_failed.view.*
import java.math.BigDecimal

class ApplyInvoiceSignListFragment : MvpFragment<ApplySignPresenter>(), InvoiceSignView {

    /**
     * Picks the presenter request in loadData and how rows label the counterparty; the default 1
     * is replaced by the "queryType" argument in initEventAndData.
     */
    var queryType = 1
    /**
     * Reused for every request and cleared first in loadData, so an orderState key from an earlier
     * filter never carries over.
     */
    private var requestParams = hashMapOf<String, String>()
    var orderState = -1
    /**
     * Shared with the adapter through bind; type -1, -401 and -504 rows are placeholders and
     * positive types are real records.
     */
    private val invoiceSignList = arrayListOf<ApplyInvoiceSignVO.ApplyInvoiceSignList>()
    /**
     * pageNo is the single paging cursor: refresh, tab and retry reset it, load-more advances it
     * and onCodeError steps it back.
     */
    val pageRequest = ReqEmptyListVO(1, 10)

    override fun showSignList(data: ApplyInvoiceSignVO.ApplyInvoiceSignList) {


    }

    /**
     * Page 1 clears the rows first, so a refresh replaces them while later pages append; for
     * example 10 rows plus a 3-item page 2 gives 13.
     */
    override fun showSign(data: ApplyInvoiceSignVO) {
        if (pageRequest.pageNo == 1) {
            invoiceSignList.clear()
            // An empty first page leaves one type -1 row, which renders the no-data layout.
            if (data.list!!.isEmpty()) {
                val invoiceSignList = ApplyInvoiceSignVO.ApplyInvoiceSignList()
                invoiceSignList.type = -1
                this.invoiceSignList.add(invoiceSignList)
            }
        }

        invoiceSignList.addAll(data.list!!)

        recyclerView.update(invoiceSignList)
    }

    override fun showBaseResult(data: BaseVO) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_common_list

    override fun initAdapter() {
        // The row's type picks the layout: -1 no data, -401 login, -504 network failure, any
        // positive value the record layout.
        recyclerView.bind(invoiceSignList)
            .map(
                R.layout.state_no_data,
                predicate = { it.type == -1 },
                bindViewHolder = { _, _ ->

                })
            .map(
                R.layout.state_login_out,
                predicate = { it.type == -401 },
                bindViewHolder = { _, _ ->
                    bt_login_state.setOnClickListener {
                    }
                })
            .map(
                R.layout.state_network_connection_failed, predicate =
                { it.type == -504 },
                bindViewHolder = { _, _ ->
                    bt_state_network.setOnClickListener {
                        // 重置并重新加载
                        pageRequest.pageNo = 1
                        // Page 1 is needed so showSign clears the error row before adding the new
                        // results.
                        loadData()
                    }
                })
            .map(
                R.layout.adapter_apply_invoice_sign,
                predicate = { it.type > 0 },
                bindViewHolder = { item, _ ->
                    tv1.text = "开票申请单编号：${item.orderCode}"

                    tv_date.text = CommonUtil.timeStamp2Date(item.invoiceDate, "yyyy-MM-dd")
                    tv_invoice_code.text = item.invoiceCode

                    tv_invoice_price.text =
                        if (item.invoicePrice == null) "¥***"
                        else "¥${BigDecimal(item.invoicePrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)}"


                    when (queryType) {
                        // Type 1 labels the receiver with to and toCode; type 2 retitles the row
                        // and shows the sender from from and its userCode.
                        1 -> {
                            tv_1.text = "收票方："
                            if (item.to != null) {
                                tv_name.text = "${item.to!!.companyName}(${item.toCode})"
                            }
                        }
                        2 -> {
                            tv_title.text = "确认发票签收"
                            tv_1.text = "寄送方："
                            if (item.from != null) {
                                tv_name.text = "${item.from!!.companyName}(${item.from!!.userCode})"
                            }
                        }

                    }

                    when (item.orderState) {
                        // Only states 1, 2 and 9 set the text and color; any other state leaves
                        // tv_state unchanged.
                        1 -> {
                            tv_state.text = "待确认"
                            tv_state.setTextColor(resources.getColor(R.color.red))
                        }
                        2 -> {
                            tv_state.text = "已确认"
                            tv_state.setTextColor(resources.getColor(R.color.T333333))
                        }
                        9 -> {
                            tv_state.text = "已撤销"
                            tv_state.setTextColor(resources.getColor(R.color.T333333))
                        }
                    }

                    rl_item.setOnClickListener {
                        // Request code 1 ties this screen to onFragmentResult, which refreshes
                        // when the opened screen returns result code -2.
                        startForResult(MineFragment().apply {
                            arguments = bundleOf(
                                "id" to item.id,
                                "orderCode" to item.orderCode,
                                "queryType" to queryType
                            )
                        }, 1)


                    }

                }
            )
            .layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener { pop() }
        arguments?.let { queryType = it.getInt("queryType") }
        refreshLayout.setOnRefreshListener {
            pageRequest.pageNo = 1
            loadData()
        }
        // If this page fails with a code other than 401 or 504, onCodeError steps pageNo back so
        // the next load-more asks for the same page again.
        refreshLayout.setOnLoadMoreListener { _ ->
            pageRequest.pageNo += 1
            loadData()
        }

        // The tab gives the order state to filter by (-1 is unfiltered). Paging restarts because
        // the filter changed and only page 1 clears old rows.
        common_list_tab.setSelectTabListener { state ->
            orderState = state
            pageRequest.pageNo = 1
            loadData()
        }

        // Set after the arguments are read, because it depends on queryType.
        tv_title.text = if (queryType == 2) "确认发票签收" else "发票签收申请"

        // autoRefresh fires the refresh listener registered above, so the first load is page 1.
        refreshLayout?.autoRefresh()
    }


    /**
     * For example, page 2 with state 1 sends pageNo=2, pageSize=10 and orderState=1, while state
     * -1 omits orderState; a queryType other than 1 or 2 sends nothing.
     */
    fun loadData() {
        requestParams.clear()
        requestParams["pageNo"] = pageRequest.pageNo.toString()
        requestParams["pageSize"] = pageRequest.pageSize.toString()

        if (orderState != -1) {
            requestParams["orderState"] = orderState.toString()
        }
        when (queryType) {
            1 -> {
                presenter.requestSign(requestParams)
            }
            2 -> {
                presenter.requestSignAlt(requestParams)
            }
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout.run {
            // Only the animation that is actually running is finished.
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

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == -2) {
            refreshLayout?.autoRefresh()
        }
    }


    /**
     * For 401 and 504 the whole list becomes one placeholder row; for other codes a failed page 3
     * rolls pageNo back to 2.
     */
    override fun onCodeError(code: Int, msg: String) {
        when (code) {
            401 -> {
                invoiceSignList.clear()
                invoiceSignList.add(ApplyInvoiceSignVO.ApplyInvoiceSignList(-401))
                recyclerView.update(invoiceSignList)
            }
            504 -> {
                invoiceSignList.clear()
                invoiceSignList.add(ApplyInvoiceSignVO.ApplyInvoiceSignList(-504))
                recyclerView.update(invoiceSignList)
            }
            else -> {
                if (pageRequest.pageNo > 1) pageRequest.pageNo -= 1
                toast(msg)
            }
        }
    }

    companion object {
        /**
         * Stores the type under the same "queryType" key that initEventAndData reads.
         */
        fun newInstance(type: Int) = ApplyInvoiceSignListFragment().apply {
            arguments = Bundle().apply { putInt("queryType", type) }
        }
    }

}
