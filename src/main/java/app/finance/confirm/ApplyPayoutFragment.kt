/*
 * Shows a paged list of payout request forms, filtered by an order-state tab and labelled by
 * businessType, which is read from the fragment arguments. initEventAndData wires the refresh,
 * load-more and tab listeners to this fragment and starts a refresh. requestPage sends
 * request.pageNo, pageSize, businessType and the optional orderState to the presenter. The
 * presenter answers through showPayout or onCodeError, and then onRequestEnd. items is the one
 * list the adapter draws, and rows with a non-positive type stand for the empty, logged-out or
 * network-failure states.
 */
package app.finance.confirm

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.finance.apply.ApplyPayoutPresenter
import app.ui.contract.PayoutView
import com.torvatix.R
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.job.finance.ApplyPayoutVO
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_apply_payout.view.*
import kotlinx.android.synthetic.main.fragment_common_list.*
import kotlinx.android.synthetic.main.state_login_out.view.*
import kotlinx.android.synthetic.main.state_network_connection_failed.view.*
import java.math.BigDecimal

/**
 *  请款申请
 */

class ApplyPayoutFragment : MvpFragment<ApplyPayoutPresenter>(), PayoutView {

    /**
     * create stores the business type under "businessType", the key initEventAndData reads back
     * into businessType.
     */
    companion object Factory {
        fun create(business: Int) = ApplyPayoutFragment().apply {
            arguments = Bundle().apply {
                putInt("businessType", business)
            }
        }
    }

    /*业务类型（1:我的付款请款申请，2:我的收款认领确认请款单） */
    var businessType: Int = 1
    /**
     * The map is reused and cleared on each request, so an orderState left from an earlier tab is
     * not sent again.
     */
    private var queryParams = hashMapOf<String, String>()
    //1: 待确认，2:已确认，9:已撤销， -1：全部
    var orderState: Int = -1

    /**
     * The backing list handed to the adapter, which every update redraws. Real rows have type > 0,
     * and placeholder rows use -1, -401 or -504.
     */
    private var items = arrayListOf<ApplyPayoutVO.ApplyPayoutList>()

    /**
     * requestPage sends pageNo and pageSize from this object, and when pageNo is 1 showPayout
     * replaces the list instead of appending to it.
     */
    var request = ReqEmptyListVO(1, 10)

    override fun getLayoutId() = R.layout.fragment_common_list

    override fun initAdapter() {
        // Each row's layout is chosen by its type: -1 gives the no-data view, -401 the login
        // prompt, -504 the network-failure view, and any positive type a payout row.
        recyclerView.bind(items)
            .map(R.layout.state_no_data, { i -> i.type == -1 }) { _, _ ->
            }
            .map(R.layout.state_login_out, { i -> i.type == -401 }) { _, _ ->
                bt_login_state.setOnClickListener(
                    OrderHeaderClickListener(this@ApplyPayoutFragment)
                )
            }
            .map(R.layout.state_network_connection_failed, { i -> i.type == -504 }) { _, _ ->
                bt_state_network.setOnClickListener(
                    DetailEmptyResetClickListener(this@ApplyPayoutFragment)
                )
            }
            .map(R.layout.adapter_apply_payout, { i -> i.type > 0 }) { i, _ ->
                tv_id.text = "请款申请单编号：${i.codeId}"
                tv3.text =
                    "申请提交日期：" + CommonUtil.timeStamp2Date(i.createTime, "yyyy-MM-dd")

                // A null price shows as masked. Otherwise it is rounded half-up to two decimals,
                // so 12.5 shows as ¥12.50.
                if (i.accountPrice == null) tv_account_amount.text = "¥***"
                else tv_account_amount.text =
                    "¥${BigDecimal(i.accountPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)}"

                if (i.paymentPrice == null) tv_pay_amount.text = "¥***"
                else tv_pay_amount.text =
                    "¥${BigDecimal(i.paymentPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)}"

                // businessType 1 shows the payer and 2 shows the receiver. Any other value leaves
                // both labels untouched.
                if (businessType == 1) {
                    tv_1.text = "付款方："
                    tv_name.text = "${i.payerCompanyName}(${i.payerCode})"
                } else if (businessType == 2) {
                    tv_1.text = "收款方："
                    tv_name.text = "${i.receiverAccountName}(${i.receiverCode})"
                }

                // Only states 1, 2 and 9 set the text and colour, and 1 (pending) is the only
                // state shown in red.
                when (i.orderState) {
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
                rl_item.setOnClickListener(PayoutSelectClickListener(this@ApplyPayoutFragment, i))
            }
            .layoutManager(LinearLayoutManager(activity))
    }


    override fun initEventAndData() {

        toolbar.setNavigationOnClickListener(PayoutBackPressClickListener(this))

        // This must run before the title and the first request use businessType; without arguments
        // it stays 1.
        arguments?.let {
            this.businessType = it.getInt("businessType")
        }

        refreshLayout.setOnRefreshListener(PayoutListRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(PayoutLoadMoreListener(this))
        common_list_tab.setSelectTabListener(PayoutTabSelectListener(this))
        if (businessType == 2) tv_title.text = "确认请款申请" else tv_title.text = "请款申请"
        // Starts the first load through the refresh layout rather than by calling requestPage
        // directly.
        refreshLayout?.autoRefresh()
    }

    /**
     * An orderState of -1 means all states, so no orderState key is sent.
     */
    fun requestPage() {
        queryParams.clear()
        queryParams["pageNo"] = request.pageNo.toString()
        queryParams["pageSize"] = request.pageSize.toString()
        queryParams["businessType"] = businessType.toString()
        if (orderState != -1) {
            queryParams["orderState"] = orderState.toString()
        }
        presenter.requestPayout(queryParams)
    }

    override fun showPayout(data: ApplyPayoutVO) {
        // Page 1 replaces the list. An empty first page adds one type -1 placeholder, and the
        // addAll below then adds nothing.
        if (request.pageNo == 1) {
            items.clear()
            if (data.list!!.isEmpty()) {
                val empty = ApplyPayoutVO.ApplyPayoutList()
                empty.type = -1
                items.add(empty)
            }
        }
        items.addAll(data.list!!)
        recyclerView.update(items)
    }

    override fun showBaseResult(data: BaseVO) {

    }

    /**
     * A 401 or 504 replaces the whole list with one placeholder row. Any other error steps pageNo
     * back, so 3 becomes 2 and 1 stays 1, then shows the message.
     */
    override fun onCodeError(code: Int, msg: String) {
        when (code) {
            401 -> {
                items.clear()
                val empty = ApplyPayoutVO.ApplyPayoutList(-401)
                items.add(empty)
                recyclerView.update(items)
            }
            504 -> {
                items.clear()
                val empty = ApplyPayoutVO.ApplyPayoutList(-504)
                items.add(empty)
                recyclerView.update(items)

            }
            else -> {
                if (request.pageNo > 1) request.pageNo -= 1
                toast(msg)
            }
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun showPayoutList(data: ApplyPayoutVO.ApplyPayoutList) {
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()

        // Only the animation that is running is finished: load-more in the Loading state,
        // pull-to-refresh in the Refreshing state.
        refreshLayout.run {
            when (state) {
                RefreshState.Loading -> refreshLayout.finishLoadMore()
                RefreshState.Refreshing -> refreshLayout.finishRefresh()
                else -> {
                }
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only requestCode 1 with resultCode -2 reloads the list from the top.
        if (requestCode == 1 && resultCode == -2) {
            refreshLayout?.autoRefresh()
        }

    }


}
