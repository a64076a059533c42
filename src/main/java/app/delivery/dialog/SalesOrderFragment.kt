/*
 * Shows purchase orders as a paged RecyclerView list and receives the RequirementPresenterImpl
 * results through the RequirementView callbacks. initEventAndData attaches listener objects to the
 * toolbar, the two filter labels and the refresh layout, then starts a refresh. showPurchaseOrders
 * and onCodeError write rows into the shared orderList, which initAdapter binds to the list. The
 * adapter picks a row layout by typeList: -100 is the no-data row, -200 the no-network row and -1
 * a real order. onRequestEnd closes whichever refresh or load-more indicator is running.
 */
package app.delivery.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.fragment.MvpFragment
import app.delivery.dialog.OrderSortChoiceListener
import app.delivery.dialog.TimeCreateChoiceListener
import app.job.requirement.presenter.RequirementPresenterImpl
import app.ui.contract.RequirementView
import app.ui.ids.ViewIds
import com.torvatix.R
import app.detail.SingleChoicePopup
import com.torvatix.m.PopSingleChoiceVO
import com.torvatix.m.job.evaluate.RespEvaluateListVO
import com.torvatix.m.job.requirement.ReqRequirementOrderListVO
import com.torvatix.m.job.requirement.RespProductListVO
import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO
import com.torvatix.m.job.requirement.RespRequirementOrderVO
import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

import java.math.BigDecimal

import kotlin.LazyThreadSafetyMode

/**
 * Of the show callbacks, only showPurchaseOrders does anything; showRequirementOrders,
 * showSaleOrders, showProducts, showEvaluates, showEmptyState and onRequestStart have empty
 * bodies.
 */
class SalesOrderFragment : MvpFragment<RequirementPresenterImpl>(), RequirementView {

    override fun getLayoutId(): Int = R.layout.fragment_sales_order

    override fun showRequirementOrders(data: RespRequirementOrderVO) {

    }

    override fun showPurchaseOrders(data: RespPurchaseRequirementOrdeVO) {
        // New rows are appended without clearing, so each page adds to the rows already held; a
        // null list adds nothing.
        if (data.list != null) {
            orderList.addAll(data.list!!)
        }
        // If no rows have been collected at all, one row with typeList -100 is added so the
        // adapter draws the no-data layout.
        if (orderList.isEmpty()) {
            orderList.add(RespPurchaseRequirementOrdeVO.X(-100))
        }
        // view!! throws if this result arrives after the fragment's view has been destroyed.
        val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.update(orderList)
    }

    override fun showSaleOrders(data: RespSaleRequirementOrderVO) {

    }

    override fun showProducts(data: RespProductListVO) {

    }

    override fun showEvaluates(data: RespEvaluateListVO) {

    }

    override fun initAdapter() {
        val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
        // bind ties the adapter to this same orderList, so later update calls with that list
        // redraw it; each map pairs a layout with a predicate on typeList.
        recyclerView.bind(orderList)
                .map(R.layout.state_no_data, {
                    it.typeList == -100
                }) { _, _ ->

                }
                .map(R.layout.state_no_network, {
                    it.typeList == -200
                }) { _, _ ->

                }
                .map(R.layout.adapter_procurement_order, {
                    it.typeList == -1

                }) { item, _ ->
                    findViewById<TextView>(ViewIds.tv_id).text = item.codeId
                    findViewById<TextView>(ViewIds.tv_name).text = item.name
                    // A total of 5 shows as "¥5.00" and 12.5 as "¥12.50"; zero or a negative total
                    // shows "¥***".
                    if (item.totalPrice > 0) {
                        findViewById<TextView>(ViewIds.tv_price).text = "¥" + BigDecimal(item.totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                    } else {
                        findViewById<TextView>(ViewIds.tv_price).text = "¥***"
                    }
                    findViewById<TextView>(ViewIds.tv_time).text = DateUtil.getTime_YMDMS(item.createTime)
                    // Several state codes share one label, and the filter popup uses the same
                    // groups; an orderState not listed here leaves tv_state with the text it
                    // already had.
                    when (item.orderState) {
                        // 关闭状态
                        0, 3, 11, 12 -> {
                            findViewById<TextView>(ViewIds.tv_state).text = "订单关闭"
                        }
                        // 待接单
                        1 -> {
                            findViewById<TextView>(ViewIds.tv_state).text = "待接单"
                        }
                        // 待交付
                        2, 4, 5 -> {
                            findViewById<TextView>(ViewIds.tv_state).text = "待交付"
                        }
                        // 已交付
                        6 -> {
                            findViewById<TextView>(ViewIds.tv_state).text = "已交付"
                        }
                        // 待结单
                        7, 8 -> {
                            findViewById<TextView>(ViewIds.tv_state).text = "待结单"
                        }
                        // 已结单
                        9 -> {
                            findViewById<TextView>(ViewIds.tv_state).text = "已结单"
                        }
                        // 退单中
                        10 -> {
                            findViewById<TextView>(ViewIds.tv_state).text = "退单中"
                        }
                    }

                    // The listener gets both the fragment and the row's item, so it can act on the
                    // order that was tapped.
                    findViewById<RelativeLayout>(ViewIds.rl_item).setOnClickListener(SelectOrderClickListener(this@SalesOrderFragment, item))

                }
                .layoutManager(LinearLayoutManager(activity))

    }

    /**
     * Starts at 1; no code in this class reads or changes it after that, but the listeners it
     * creates are given the fragment.
     */
    var pageIndex = 1

    lateinit var tvState: TextView
    lateinit var tvTime: TextView
    var refreshLayout: SmartRefreshLayout? = null

    var requestParams = ReqRequirementOrderListVO()

    /**
     * Backing list shared by every adapter update: showPurchaseOrders fills it, and onCodeError
     * replaces its contents with a single -200 row.
     */
    val orderList = ArrayList<RespPurchaseRequirementOrdeVO.X>()

    override fun initEventAndData() {

        // Runs after the view exists, because both view!! and mView are read here.
        view!!.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(ConfirmRemoveClickListener(this))

        tvState = mView.findViewById(R.id.tv_state)
        tvState = mView.findViewById(R.id.tv_state)
        refreshLayout = mView.findViewById(R.id.refreshLayout)
        tvTime = mView.findViewById(R.id.tv_time)

        tvState.setOnClickListener(ShowDialogClickListener(this))
        tvTime.setOnClickListener(ShowPickerClickListener(this))

        refreshLayout?.setOnRefreshListener(ReloadRefreshListener(this))
        refreshLayout?.setOnLoadMoreListener(PageLoadMoreListener(this))

        // autoRefresh leads the layout to call the refresh listener set just above, so the
        // listeners must be attached first.
        refreshLayout?.autoRefresh()
    }

    /**
     * The popup is built and shown on the first read only; later reads return the same instance
     * without calling show again. LazyThreadSafetyMode.NONE skips locking, so it must only be read
     * on one thread.
     */
    val pop_state: SingleChoicePopup by lazy(LazyThreadSafetyMode.NONE) {
        SingleChoicePopup(_mActivity!!).apply {
            anchorView(tvState)
            // Each key joins the state codes that the adapter shows under one label, for example
            // 2,4,5.
            setItems(arrayOf(
                    PopSingleChoiceVO("", "全部状态"),
                    PopSingleChoiceVO("1", "待接单"),
                    PopSingleChoiceVO("2,4,5", "待交付"),
                    PopSingleChoiceVO("6", "已交付"),
                    PopSingleChoiceVO("7,8", "待结单"),
                    PopSingleChoiceVO("9", " 已结单"),
                    PopSingleChoiceVO("0,3,11,12", "订单关闭")
            ).asList())
            gravity(Gravity.BOTTOM)
            setOnChoiceListener(OrderSortChoiceListener(this@SalesOrderFragment))
            setCancelable(false)
            show()
        }
    }

    /**
     * Built lazily like pop_state, and also anchored to tvState.
     */
    val pop_time: SingleChoicePopup by lazy(LazyThreadSafetyMode.NONE) {
        SingleChoicePopup(this._mActivity).apply {
            anchorView(tvState)
            setItems(arrayOf(
                    PopSingleChoiceVO("all", "全部发布时间"),
                    PopSingleChoiceVO("cweek", "最近一周"),
                    PopSingleChoiceVO("cone", "最近一个月"),
                    PopSingleChoiceVO("cthree", "最近三个月"),
                    PopSingleChoiceVO("csix", "最近六个月")
            ).asList())
            gravity(Gravity.BOTTOM)
            setOnChoiceListener(TimeCreateChoiceListener(this@SalesOrderFragment))
            setCancelable(false)
            show()
        }
    }

    override fun showEmptyState() {

    }

    /**
     * Code -200 swaps the whole list for one no-network row; every code, including -200, then
     * shows msg as a toast.
     */
    override fun onCodeError(code: Int, msg: String) {
        if (code == -200) {
            orderList.clear()
            orderList.add(RespPurchaseRequirementOrdeVO.X(-200))
            val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
            recyclerView.update(orderList)
        }
        toast(msg)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only request code 1 returning with result code -2 triggers a reload.
        if (requestCode == 1 && resultCode == -2) {
            refreshLayout?.autoRefresh()
        }
    }

    override fun onRequestEnd() {
        // Refresh and load-more both end through this callback, so the layout's current state
        // decides which indicator to close; any other state does nothing.
        when (refreshLayout?.state) {
            RefreshState.Refreshing -> {
                refreshLayout?.finishRefresh()
            }
            RefreshState.Loading -> {
                refreshLayout?.finishLoadMore()
            }
            else -> {
            }
        }
    }

    override fun onRequestStart() {

    }

    companion object {
        /**
         * Takes no arguments and puts none on the fragment.
         */
        fun newInstance(): SalesOrderFragment {
            val fragment = SalesOrderFragment()
            return fragment
        }
    }
}
