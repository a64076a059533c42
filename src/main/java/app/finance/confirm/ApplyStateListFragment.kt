/*
 * Shows a paged, tab-filtered list of reconciliation statements for business type 1 or 2, read
 * from the fragment arguments. initEventAndData wires the refresh, load-more and tab listeners and
 * starts an automatic refresh. requestList builds the query from businessType, pageRequest and
 * orderState and hands it to the presenter; the result arrives in showState, which replaces items
 * on page 1 and appends them on later pages. initAdapter picks each row's layout from the item's
 * type, and the negative placeholder types come from showState and onCodeError.
 */
package app.finance.confirm

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.finance.apply.ApplyStatePresenter
import app.ui.contract.ApplyStateView
import com.torvatix.R
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.job.finance.ApplyStateVO
import com.torvatix.m.job.finance.ApplyStateVO.ApplyStateList
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_common_list.*
import java.math.BigDecimal

class ApplyStateListFragment : MvpFragment<ApplyStatePresenter>(), ApplyStateView {
    override fun getLayoutId(): Int = R.layout.fragment_common_list

    override fun showBaseResult(data: BaseVO) {
    }

    override fun showStateList(data: ApplyStateList) {
    }

    companion object {
        /**
         * 根据businessType 进入不同对账页
         * @param businessType 1 申请对账 2 确认对账
         */
        fun newInstance(businessType: Int): ApplyStateListFragment {
            val fragment = ApplyStateListFragment()
            val bundle = Bundle()
            // initEventAndData reads this key back, falling back to 1.
            bundle.putInt("businessType", businessType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Chooses which party the rows show (1 the recipient, 2 the sender) and the toolbar title.
     */
    var businessType = 1
    private val params = HashMap<String, String>()
    /**
     * -1 means no filter, and requestList then leaves orderState out of the query.
     */
    var orderState = -1
    private val items = arrayListOf<ApplyStateList>()
    /**
     * Starts at page 1 with 10 rows per page; pageNo decides between replace and append in
     * showState.
     */
    val pageRequest = ReqEmptyListVO(1, 10)

    override fun showState(data: ApplyStateVO) {
        // Page 1 replaces the list. An empty first page leaves a single placeholder of type -1,
        // which the adapter shows as state_no_data. For example, page 2 with 3 results just
        // appends them.
        if (pageRequest.pageNo == 1) {
            items.clear()
            if (data.list!!.isEmpty()) {
                ApplyStateList().also {
                    it.type = -1
                }.apply { items.add(this) }
            }
        }
        items.addAll(data.list!!)
        recyclerView.update(items)
    }

    /**
     * Layouts are keyed by type: -1 no data, -401 login prompt, -504 network failure, and any
     * positive type a statement row.
     */
    override fun initAdapter() {
        recyclerView.bind(items)
            .map(R.layout.state_no_data, { it.type == -1 }, { _, _, _ -> })
            .map(R.layout.state_login_out, { it.type == -401 }, { v, _, _ ->
                v.findViewById<TextView>(R.id.bt_login_state).setOnClickListener(
                    HomeOpenClickListener(this)
                )
            })
            .map(R.layout.state_network_connection_failed, { it.type == -504 }, { v, _, _ ->
                v.findViewById<TextView>(R.id.bt_state_network).setOnClickListener(
                    ResetPageRefreshClickListener(this)
                )
            })
            .map(
                R.layout.adapter_apply_statement,
                { it.type > 0 },
                { v, item, _ ->
                    v.findViewById<TextView>(R.id.tv_id).apply {
                        // Type 1 labels the row "To" with the recipient company and code; type 2
                        // labels it "From" with the sender.
                        when (businessType) {
                            1 -> {
                                text = item.codeId
                                v.findViewById<TextView>(R.id.tv_1).text =
                                    "发送/To： "

                                v.findViewById<TextView>(R.id.tv_name).text =
                                    "${item.toCompanyName}(${item.toCode})"
                            }

                            2 -> {
                                text = item.codeId
                                v.findViewById<TextView>(R.id.tv_1).text = "传自/From： "
                                v.findViewById<TextView>(R.id.tv_name).text =
                                    "${item.fromCompanyName}(${item.fromCode})"
                            }
                        }
                    }
                    v.findViewById<TextView>(R.id.tv_start_date).text =
                        CommonUtil.timeStamp2Date(item.startDate, "yyyy-MM-dd")
                    v.findViewById<TextView>(R.id.tv_end_date).text =
                        CommonUtil.timeStamp2Date(item.endDate, "yyyy-MM-dd")
                    // A null total shows a masked amount. Otherwise it is scaled to 2 decimals
                    // with rounding mode 4 (half up), so 7.5 shows as ¥7.50.
                    v.findViewById<TextView>(R.id.tv_total_amount).text = if (item.totalTaxPrice == null) "¥***" else "¥${
                        BigDecimal(item.totalTaxPrice!!).setScale(2, 4)
                    }"
                    v.findViewById<TextView>(R.id.tv_state).apply {
                        // 1 is pending in red, 2 confirmed and 9 revoked. Any other value leaves
                        // the view's text and colour as they were.
                        when (item.orderState) {
                            1 -> {
                                text = "待确认"
                                setTextColor(v.resources.getColor(R.color.red))
                            }
                            2 -> {
                                text = "已确认"
                                setTextColor(v.resources.getColor(R.color.T333333))
                            }
                            9 -> {
                                text = "已撤销"
                                setTextColor(v.resources.getColor(R.color.T333333))
                            }
                        }
                    }
                    v.findViewById<RelativeLayout>(R.id.rl_item)
                        .setOnClickListener(ApplyStateStartClickListener(this, item))
                }
            ).layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(ListBackClickListener(this))
        // With no arguments, businessType keeps its default of 1.
        arguments?.let {
            businessType = it.getInt("businessType", 1)
        }
        refreshLayout.setOnRefreshListener(PageResetRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(ListLoadMoreListener(this))
        common_list_tab.setSelectTabListener(ListTabSwitchListener(this))
        tv_title.text = if (businessType == 2) "确认对账" else "申请对账"
        // autoRefresh fires the refresh listener set above, so the first page loads without a pull
        // gesture.
        refreshLayout?.autoRefresh()
    }

    fun requestList() {
        // Cleared on every call, so a filter from an earlier tab is dropped once orderState is
        // back to -1.
        params.clear()
        params["businessType"] = businessType.toString()
        params["pageNo"] = pageRequest.pageNo.toString()
        params["pageSize"] = pageRequest.pageSize.toString()
        if (orderState != -1) params["orderState"] = orderState.toString()
        presenter.loadApplyState(params)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only request code 1 returning result -2 reloads the list.
        if (requestCode == 1 && resultCode == -2) {
            refreshLayout?.autoRefresh()
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * Ends whichever of refresh or load-more the layout is in, so its spinner stops even after an
     * error.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout.apply {
            when (state) {
                RefreshState.Refreshing -> finishRefresh()
                RefreshState.Loading -> finishLoadMore()
                else -> {

                }
            }
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        when (code) {
            // 401 and 504 replace every row with one placeholder whose negative type matches an
            // adapter layout.
            401 -> {
                items.clear()
                ApplyStateList(-401).apply { items.add(this) }
                recyclerView.update(items)
            }
            504 -> {
                items.clear()
                ApplyStateList(-504).apply { items.add(this) }
                recyclerView.update(items)
            }
            else -> {
                // Steps the page back; a failure on page 3 leaves pageNo 2, and page 1 is never
                // lowered.
                if (pageRequest.pageNo > 1) pageRequest.pageNo -= 1
                toast(msg)
            }
        }
    }
}
