/*
 * Lists payment confirmation receipts in a paged, pull-to-refresh list and opens a detail screen
 * when one is tapped. The refresh, load-more and tab listeners change request.pageNo or orderState
 * and then call requestData, which builds the query map and hands it to the presenter. The
 * presenter answers through showReceipt, onCodeError and the start and end hooks. The shared
 * receipts list feeds the RecyclerView binding, where each row's type picks its layout: negative
 * types are placeholder rows for no data, login required or network failure, and positive types
 * are real receipts. businessType, read from arguments, chooses the title and which party a row
 * names.
 */
package app.finance.confirm

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.finance.apply.ConfirmationReceiptPresenter
import app.ui.contract.ReceiptView
import com.torvatix.R
import com.torvatix.commom.widget.CommonListTab
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.job.finance.ConfirmationReceiptVO
import com.torvatix.sjoem.NoDoubleClickListener
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.adapter_confirmation_receipt.view.*
import kotlinx.android.synthetic.main.fragment_common_list.*
import kotlinx.android.synthetic.main.state_login_out.view.*
import kotlinx.android.synthetic.main.state_network_connection_failed.view.*
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

class ConfirmationReceiptFragment : MvpFragment<ConfirmationReceiptPresenter>(), ReceiptView {

    /**
     * Backing list for the RecyclerView: replaced on page 1, appended to on later pages, and
     * reduced to a single placeholder row after a 401 or 504 or an empty first page.
     */
    private val receipts = ArrayList<ConfirmationReceiptVO.ConfirmationReceiptList>()
    /**
     * Value 1 gives the first title and shows the payer in each row; any other value gives the
     * second title, and only 2 shows the receiver.
     */
    var businessType = 1
    /**
     * Reused for every request and cleared at the start of requestData, so an orderState key does
     * not linger after the filter returns to -1.
     */
    private var params = HashMap<String, String>()

    /**
     * Paging state shared with the listeners: refresh sets pageNo back to 1, load-more increments
     * it, and onCodeError steps it back after a failed load.
     */
    var request = ReqEmptyListVO(1, 10)
    // -1 means no state filter
    var orderState = -1

    companion object {
        /**
         * Puts businessType in the arguments bundle, where initEventAndData reads it back before
         * the first load.
         */
        fun newInstance(businessType: Int): ConfirmationReceiptFragment {
            val fragment = ConfirmationReceiptFragment()
            val bundle = Bundle()
            bundle.putInt("businessType", businessType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun showBaseResult(data: BaseVO) {

    }

    override fun showReceiptList(data: ConfirmationReceiptVO.ConfirmationReceiptList) {

    }

    /**
     * On page 1 the list is cleared, and an empty page adds a type -1 row so the no-data layout
     * shows. For example, an empty first page gives one placeholder, while three items on page 2
     * are appended after the existing ten, giving 13 rows.
     */
    override fun showReceipt(data: ConfirmationReceiptVO) {
        if (request.pageNo == 1) {
            receipts.clear()
            if (data.list!!.isEmpty()) {
                val receipt = ConfirmationReceiptVO.ConfirmationReceiptList()
                receipt.type = -1
                receipts.add(receipt)
            }
        }
        receipts.addAll(data.list!!)
        recyclerView.update(receipts)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_list
    }

    override fun initAdapter() {
        // Each map pairs a layout with a predicate on the row's type; the placeholder types -1,
        // -401 and -504 come from showReceipt and onCodeError.
        recyclerView.bind(receipts).map(R.layout.state_no_data, {
            it.type == -1

        }, { _, _ ->

        }).map(R.layout.state_login_out, {
            // Login-required row added on a 401; its button triggers a full refresh from page 1.
            it.type == -401

        }, { _, _ ->
            bt_login_state.setOnClickListener(HeaderStartClickListener(this@ConfirmationReceiptFragment))

        }).map(R.layout.state_network_connection_failed, {
            // Network-failure row added on a 504; its button also reruns the refresh.
            it.type == -504

        }, { _, _ ->
            bt_state_network.setOnClickListener(EmptyResetClickListener(this@ConfirmationReceiptFragment))

        }).map(R.layout.adapter_confirmation_receipt, {
            // Real receipts need a positive type; a type of 0 matches no layout here.
            it.type > 0
        }, { data, _ ->
            tv_id.setText("付款确认单编号：${data.codeId}")
            // A null price is masked; otherwise it is rounded half-up to two decimals, so 3.1
            // shows as ¥3.10.
            tv_pay_amount.text = if (data.paymentPrice == null) {
                "¥***"
            } else {
                "¥" + BigDecimal(data.paymentPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            }
            // Only states 1, 2 and 9 set tv_state; any other value leaves its text and color as
            // they were.
            when (data.orderState) {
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
            // Type 1 shows the payer and relabels tv_1; type 2 shows the receiver and keeps tv_1's
            // existing label.
            when (businessType) {
                1 -> {
                    tv_name.setText("${data.payerCompanyName}(${data.payerCode})")
                    tv_1.text = "付款方："
                }
                2 -> {
                    tv_name.setText("${data.receiverName}(${data.receiverCode})")
                }
            }

            rl_item.setOnClickListener(ReceiptSelectClickListener(data, this@ConfirmationReceiptFragment))
        }).layoutManager(LinearLayoutManager(activity)
        )
    }

    /**
     * businessType must be read from the arguments before the title branch below. autoRefresh
     * comes last so the first load goes through ReceiptRefreshListener with pageNo reset to 1.
     */
    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(ReceiptBackPressClickListener(this))
        arguments?.let {
            businessType = it.getInt("businessType")
        }
        refreshLayout.setOnRefreshListener(ReceiptRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(ReceiptLoadMoreListener(this))
        common_list_tab.setSelectTabListener(ReceiptTabSelectListener(this))
        if (businessType == 1) {
            tv_title.text = "确认收款"
        } else {
            tv_title.text = "确认付款"
        }
        refreshLayout?.autoRefresh()
    }

    /**
     * Builds the query from the current paging, businessType and filter state, so callers set
     * pageNo or orderState before calling it.
     */
    fun requestData() {
        params.clear()
        params["pageNo"] = request.pageNo.toString()
        params["pageSize"] = request.pageSize.toString()
        params["businessType"] = businessType.toString()
        // The -1 filter is expressed by leaving out the orderState key entirely.
        if (orderState != -1) {
            params["orderState"] = orderState.toString()
        }
        presenter.loadConfirmationReceipt(params)
    }

    /**
     * A 401 or 504 replaces the whole list with one placeholder row. Other errors step pageNo back
     * so the next load-more asks for the same page again; for example, a failed page 3 leaves
     * pageNo at 2, and page 1 stays at 1.
     */
    override fun onCodeError(code: Int, msg: String) {
        when (code) {
            401 -> {
                receipts.clear()
                receipts.add(ConfirmationReceiptVO.ConfirmationReceiptList(-401))
                recyclerView.update(receipts)
            }
            504 -> {
                receipts.clear()
                receipts.add(ConfirmationReceiptVO.ConfirmationReceiptList(-504))
                recyclerView.update(receipts)
            }
            else -> {
                if (request.pageNo > 1) request.pageNo -= 1
                toast(msg)
            }
        }
    }

    /**
     * Request code 1 matches startForResult in ReceiptSelectClickListener; a result of -2 from the
     * detail screen reloads the list.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == -2) {
                    refreshLayout?.autoRefresh()
                }
            }
        }
    }

    /**
     * Ends whichever gesture is in progress, so the refresh header or load-more footer stops
     * spinning once the presenter finishes.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        when (refreshLayout.state) {
            RefreshState.Refreshing -> {
                refreshLayout.finishRefresh()
            }

            RefreshState.Loading -> {
                refreshLayout.finishLoadMore()
            }
            else -> {}
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    internal class ReceiptRefreshListener(val fragment: ConfirmationReceiptFragment) : OnRefreshListener {
        override fun onRefresh(refreshlayout: RefreshLayout) {
            // Resetting to page 1 makes showReceipt clear the old rows instead of appending to
            // them.
            fragment.request.pageNo = 1
            fragment.requestData()
        }
    }

    internal class ReceiptLoadMoreListener(val fragment: ConfirmationReceiptFragment) : OnLoadmoreListener {
        override fun onLoadmore(refreshlayout: RefreshLayout) {
            // Optimistic increment; onCodeError undoes it if the load fails.
            fragment.request.pageNo++
            fragment.requestData()
        }
    }

    internal class ReceiptBackPressClickListener(val fragment: ConfirmationReceiptFragment) : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            fragment._mActivity.onBackPressed()
        }
    }

    internal class HeaderStartClickListener(val fragment: ConfirmationReceiptFragment) : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            // autoRefresh goes through ReceiptRefreshListener, so the reload starts from page 1.
            fragment.refreshLayout?.autoRefresh()
        }
    }

    internal class EmptyResetClickListener(val fragment: ConfirmationReceiptFragment) : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            fragment.refreshLayout?.autoRefresh()
        }
    }

    internal class ReceiptTabSelectListener(val fragment: ConfirmationReceiptFragment) : CommonListTab.OnTabSelectListener {
        override fun onTabSelected(state: Int) {
            fragment.run {
                // The tab gives the order state: -1 any state, 1 pending, 2 confirmed, 9 revoked.
                orderState = state
                // Refreshing resets pageNo to 1, so the new filter starts from a fresh first page.
                refreshLayout?.autoRefresh()
            }
        }
    }

    internal class ReceiptSelectClickListener(val data: ConfirmationReceiptVO.ConfirmationReceiptList, val fragment: ConfirmationReceiptFragment) : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            // Passes the receipt id as a string; request code 1 is what onFragmentResult checks.
            fragment.startForResult(ReceiptDetailFragment.newInstance(fragment._mActivity, data.id.toString(), fragment.businessType), 1)
        }
    }
}
