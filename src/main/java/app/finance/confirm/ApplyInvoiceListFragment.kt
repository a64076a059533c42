/*
 * Shows a paged list of invoice application records in a pull-to-refresh RecyclerView, and the
 * queryType argument picks between two presenter requests. Refresh, load-more, tab selection and
 * the network retry button all adjust pageRequest or orderState and then call loadPage, which
 * rebuilds queryParams and calls the presenter. Results come back through showInvoice, which
 * replaces items on page 1 and appends on later pages. Errors come back through onCodeError, which
 * can replace all items with one marker row whose negative type selects a state layout.
 * onRequestStart and onRequestEnd wrap each request with the loading dialog and close whichever
 * refresh animation is running.
 */
package app.finance.confirm

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.finance.apply.ApplyInvoicePresenter
import app.ui.contract.InvoiceView
import com.torvatix.R
import com.torvatix.commom.widget.CommonListTab
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.job.finance.ApplyInvoiceVO
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.adapter_apply_invoice.view.*
import kotlinx.android.synthetic.main.fragment_common_list.*
import kotlinx.android.synthetic.main.state_login_out.view.*
import kotlinx.android.synthetic.main.state_network_connection_failed.view.*
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

/**
 * Description:开票申请列表Fragment
 */

class ApplyInvoiceListFragment : MvpFragment<ApplyInvoicePresenter>(), InvoiceView {
    override fun getLayoutId(): Int = R.layout.fragment_common_list

    /**
     * A value of -1 means no state filter, and loadPage then leaves out the orderState parameter;
     * selecting a tab replaces it with that tab's type.
     */
    var orderState = -1
    //1我的订单(默认).2别人发给我的
    var queryType: Int = 1
    private var queryParams = HashMap<String, String>()
    /**
     * Page number and page size (10) are shared by every loader; only pageNo changes, and
     * showInvoice reads it to decide between replacing and appending.
     */
    var pageRequest = ReqEmptyListVO(1, 10)
    private val items = ArrayList<ApplyInvoiceVO.ApplyInvoiceList>()

    companion object {
        // Stores queryType in the arguments so initEventAndData can read it back; 1 and 2 are the
        // only values the rest of the class acts on.
        fun newInstance(queryType: Int): ApplyInvoiceListFragment {
            val args = Bundle()
            args.putInt("queryType", queryType)
            val fragment = ApplyInvoiceListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initAdapter() {
        // The row layout is chosen by the item's type: -1 is no data, -401 is logged out, -504 is
        // network failure, and any positive type is a real record; other types of zero or below
        // match none of the layouts registered here.
        recyclerView.bind(items)
            .map(R.layout.state_no_data, {
                it.type == -1
            }) { _, _ -> }
            .map(R.layout.state_login_out, {
                it.type == -401
            }) { _, _ ->
                bt_login_state.setOnClickListener(TopHeaderClickListener(this@ApplyInvoiceListFragment))
            }
            .map(R.layout.state_network_connection_failed, {
                it.type == -504
            }) { _, _ ->
                bt_state_network.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The marker row replaced every row, so the retry reloads from page 1.
                        pageRequest.pageNo = 1
                        loadPage()
                    }
                })
            }
            .map(R.layout.adapter_apply_invoice, { it.type > 0 }) { item, _ ->
                tv_codeId.text = "开票申请单编号：" + item.codeId
                tv_apply_time.text =
                    CommonUtil.timeStamp2Date(item.createTime, "yyyy-MM-dd")
                //orderCode
                tv_order_code.text = item.orderCode
                // The amount fields are filled only when the order is present, and are otherwise
                // left as they are; a null amount shows ¥***, and any other value is rounded
                // half-up to two places, so 12.3456 becomes ¥12.35.
                if (item.order != null) {
                    if (item.order!!.totalPrice == null) {
                        tv_totalPrice.text = "¥***"
                    } else {
                        tv_totalPrice.text =
                            "¥" + BigDecimal(item.order!!.totalPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)
                    }

                    if (item.order!!.totalTax == null) {
                        tv_total_tax.text = "¥***"
                    } else {
                        tv_total_tax.text =
                            "¥" + BigDecimal(item.order!!.totalTax!!).setScale(2, BigDecimal.ROUND_HALF_UP)
                    }

                    if (item.order!!.totalTaxPrice == null) {
                        tv_total_tax_price.text = "¥***"
                    } else {
                        tv_total_tax_price.text =
                            "¥" + BigDecimal(item.order!!.totalTaxPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)
                    }
                }
                // When queryType is 1, the row is labelled with the receiving company and toCode;
                // when it is 2, with the applying company and its userCode; any other value leaves
                // both texts unchanged.
                when (queryType) {
                    1 -> {
                        //发至/To：
                        tv_1.text = "发至/To："
                        if (item.to != null) {
                            tv_name.text = "${item.to!!.companyName}(${item.toCode})"
                        }
                    }
                    2 -> {
                        //申请方信息：
                        tv_1.text =  "申请方信息："
                        if (item.from != null) {
                            tv_name.text = "${item.from!!.companyName}(${item.from!!.userCode})"
                        }
                    }
                }
                // State 1 is shown in red, while states 2 and 9 use the T333333 colour; any other
                // state leaves tv_state as it was.
                when (item.orderState) {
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
                //queryType=1(发至) 2(申请方信息)
                rl_item.setOnClickListener(InvoiceSelectClickListener(this@ApplyInvoiceListFragment, item))
            }
            .layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        // This must run before the title is chosen and before the first autoRefresh, because both
        // the title and loadPage read queryType.
        arguments?.let {
            //queryType=1(发至,我的订单) 2(申请方信息,别人发至我的订单)
            queryType = it.getInt("queryType")
        }
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes showInvoice clear items before it adds the new page.
                pageRequest.pageNo = 1
                loadPage()
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, and onCodeError steps it back on an
                // ordinary failure so the next load-more asks for the same page again.
                pageRequest.pageNo += 1
                loadPage()
            }
        })
        common_list_tab.setSelectTabListener(object : CommonListTab.OnTabSelectListener {
            override fun onTabSelected(type: Int) {
                // A tab change keeps the page size but restarts at page 1 with the new state
                // filter.
                pageRequest.pageNo = 1
                orderState = type
                loadPage()
            }
        })
        if (queryType == 2) {
            tv_title.text = "确认开票申请"
        } else {
            tv_title.text = "申请开票"
        }
        //开始首次加载数据
        refreshLayout?.autoRefresh()
    }


    fun loadPage() {
        // The map is cleared on every call so that a parameter from an earlier call cannot linger;
        // orderState is dropped whenever the field is -1.
        queryParams.clear()
        queryParams["pageNo"] = pageRequest.pageNo.toString()
        queryParams["pageSize"] = pageRequest.pageSize.toString()
        if (orderState != -1) queryParams["orderState"] = orderState.toString()
        // Any queryType other than 1 or 2 sends no request at all.
        if (queryType == 1) {
            presenter.requestInvoice(queryParams)
        } else if (queryType == 2) {
            presenter.requestInvoiceAlt(queryParams)
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        // Codes 401 and 504 drop every loaded row and show one marker row; any other code keeps
        // the existing rows, rolls back a load-more page and shows the message.
        when (code) {
            401 -> {
                items.clear()
                items.add(ApplyInvoiceVO.ApplyInvoiceList(-401))
                recyclerView.update(items)
            }
            504 -> {
                items.clear()
                items.add(ApplyInvoiceVO.ApplyInvoiceList(-504))
                recyclerView.update(items)
            }
            else -> {
                // Without this step, a failed load-more would skip a page on the next attempt;
                // page 1 is never decremented.
                if (pageRequest.pageNo > 1) pageRequest.pageNo -= 1
                toast(msg)
            }
        }
    }

    override fun showBaseResult(data: BaseVO) {
    }

    override fun showInvoice(data: ApplyInvoiceVO) {
        // On page 1 the list is rebuilt, and an empty first page gets a single type -1 row that
        // selects the no-data layout; later pages only append, so an empty later page adds
        // nothing.
        if (pageRequest.pageNo == 1) {
            items.clear()
            if (data.list!!.isEmpty()) {
                val type0 = ApplyInvoiceVO.ApplyInvoiceList()
                type0.type = -1
                items.add(type0)
            }
        }
        items.addAll(data.list!!)
        recyclerView.update(items)
    }

    override fun showInvoiceList(data: ApplyInvoiceVO.ApplyInvoiceList) {
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Request code 1 with result -2 reloads from page 1 through autoRefresh; any other
        // combination only goes to the superclass.
        if (requestCode == 1 && resultCode == -2) {
            //刷新
            refreshLayout?.autoRefresh()
        }
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        // Only the animation that is actually running is closed, so a load started from a tab or
        // from the retry button just dismisses the dialog.
        when (refreshLayout.state) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {}
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }
}
