/*
 * Shows a paged list of purchase orders in a RecyclerView under a SmartRefreshLayout, and acts as
 * the view side of a RequirementPresenter contract. initEventAndData finds the views, attaches the
 * listeners and starts an automatic refresh. onResume and one fragment result also start a
 * refresh. Responses arrive in showPurchaseOrders, which appends to orderList and pushes it to the
 * adapter that initAdapter binds. Placeholder rows with typeList -100 (no data) or -200 (added by
 * onCodeError) select the empty or no-network layouts. onRequestEnd closes whichever loading
 * indicator is running, and the two filter popups are built and shown only when first read.
 */
package app.requirement.detail

import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.detail.SingleChoicePopup
import app.ui.contract.RequirementPresenter
import app.ui.contract.RequirementView
import app.ui.ids.ViewIds
import com.torvatix.R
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
 * 采购订单列表
 */
class ProcurementOrderFragment : MvpFragment<RequirementPresenter>(), RequirementView {
    override fun getLayoutId(): Int = R.layout.fragment_procurement_order
    override fun showEmptyState() {
    }

    /**
     * Needs the fragment's view to exist. stateText must be assigned here before either lazy popup
     * is first read, because both popups anchor to it.
     */
    override fun initEventAndData() {
        view!!.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(
            QBackClickListener(
                this
            )
        )
        stateText = mView.findViewById(R.id.tv_state)
        stateText = mView.findViewById(R.id.tv_state)
        refreshLayout = mView.findViewById(R.id.refreshLayout)
        timeText = mView.findViewById(R.id.tv_time)
        stateText.setOnClickListener(QFilterDialogClickListener(this))
        timeText.setOnClickListener(QSortDialogClickListener(this))
        refreshLayout?.setOnRefreshListener(QRefreshListener(this))
        refreshLayout?.setOnLoadMoreListener(QLoadMoreListener(this))
        // autoRefresh plays the refresh animation and calls the refresh listener registered above,
        // so this starts the first load.
        refreshLayout?.autoRefresh()
    }

    /**
     * Public and mutable, so objects holding this fragment can change paging and filters before
     * the next load.
     */
    var request = ReqRequirementOrderListVO()
    override fun initAdapter() {
        val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
        // Rows are chosen by typeList: -100 is the no-data placeholder, -200 is the network-error
        // placeholder and -1 is a real order. The two placeholder layouts bind nothing.
        recyclerView.bind(this@ProcurementOrderFragment.orderList)
            .map(R.layout.state_no_data,
                { data ->
                    data.typeList == Integer.valueOf(-100)
                }) { data, position ->
            }
            .map(R.layout.state_no_network,
                { data ->
                    data.typeList == Integer.valueOf(-200)
                }) { data, position ->
            }
            .map(R.layout.adapter_procurement_order,
                { data ->
                    data.typeList == Integer.valueOf(-1)
                }) { bean, position -> val itemView = this
                itemView.findViewById<TextView>(ViewIds.tv_id).text = bean.codeId
                itemView.findViewById<TextView>(ViewIds.tv_name).text = bean.name
                // A total of zero or less shows the masked price. A positive total is rounded
                // half-up to two decimals, so 3 becomes "¥3.00".
                if (bean.totalPrice > 0) {
                    itemView.findViewById<TextView>(ViewIds.tv_price).text =
                        "¥" + BigDecimal(bean.totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                } else {
                    itemView.findViewById<TextView>(ViewIds.tv_price).text = "¥***"
                }
                itemView.findViewById<TextView>(ViewIds.tv_time).text =
                    DateUtil.getTime_YMDMS(bean.createTime)
                // Several codes share one label, using the same groups as statePopup: 0, 3, 11 and
                // 12 are closed; 2, 4 and 5 are accepted; 7 and 8 are received. Codes outside 0–12
                // set no text.
                when (bean.orderState) {
                    0 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "订单关闭"
                    }
                    1 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "待接单"
                    }
                    2 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "已接单"
                    }
                    3 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "订单关闭"
                    }
                    4 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "已接单"
                    }
                    5 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "已接单"
                    }
                    6 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "待接收"
                    }
                    7 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "已接收"
                    }
                    8 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "已接收"
                    }
                    9 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "已结单"
                    }
                    10 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "退单中"
                    }
                    11 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "订单关闭"
                    }
                    12 -> {
                        itemView.findViewById<TextView>(ViewIds.tv_state).text = "订单关闭"
                    }
                }
                // Each row's listener is given this fragment and that row's bean.
                itemView.findViewById<RelativeLayout>(ViewIds.rl_item).setOnClickListener(
                    PurchaseOrderClickListener(
                        this@ProcurementOrderFragment,
                        bean
                    )
                )
            }
            .layoutManager(LinearLayoutManager(activity))
    }

    /**
     * Only code -200 replaces the whole list with a single network-error placeholder. Every code,
     * -200 included, still shows msg as a toast.
     */
    override fun onCodeError(code: Int, msg: String) {
        when (code) {
            -200 -> {
                this@ProcurementOrderFragment.orderList.clear()
                this@ProcurementOrderFragment.orderList.add(
                    RespPurchaseRequirementOrdeVO.X(
                        -200
                    )
                )
                val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
                recyclerView.update(this@ProcurementOrderFragment.orderList)
            }
        }
        toast(msg)
    }

    /**
     * Only request code 1 with result -2 reloads the list. All other combinations are just passed
     * to super.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, bundle)
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    -2 -> {
                        refreshLayout?.autoRefresh()
                    }
                }
            }
        }
    }

    /**
     * Finishes the refresh or load-more indicator that is currently active, so the next pull or
     * scroll can start. In any other state nothing happens.
     */
    override fun onRequestEnd() {
        when (refreshLayout?.state) {
            RefreshState.Refreshing -> {//正在刷新
                refreshLayout?.finishRefresh()
            }
            RefreshState.Loading -> {//正在加载
                refreshLayout?.finishLoadMore()
            }
            else -> {}
        }
    }

    override fun onRequestStart() {
    }

    /**
     * Reloads each time the fragment resumes, in addition to the automatic refresh in
     * initEventAndData.
     */
    override fun onResume() {
        super.onResume()
        refreshLayout?.autoRefresh()
    }

    lateinit var stateText: TextView
    lateinit var timeText: TextView
    var refreshLayout: SmartRefreshLayout? = null
    /**
     * Page counter, starting at 1.
     */
    var pageIndex = 1

    /**
     * The list is built and shown only on first access; later reads return the same instance
     * without calling show again. Each item id is a comma-joined list of the state codes used in
     * the row labels, and the empty id means all states.
     */
    val statePopup: SingleChoicePopup by lazy(LazyThreadSafetyMode.NONE) {
        val p = SingleChoicePopup(_mActivity!!)
        p.anchorView(stateText)
        val items = ArrayList<PopSingleChoiceVO>()
        items.add(PopSingleChoiceVO("", "全部状态"))
        items.add(PopSingleChoiceVO("1", "待接单"))
        items.add(PopSingleChoiceVO("2,4,5", "已接单"))
        items.add(PopSingleChoiceVO("6", "待接收"))
        items.add(PopSingleChoiceVO("7,8", "已接收"))
        items.add(PopSingleChoiceVO("9", "已结单"))
        items.add(PopSingleChoiceVO("0,3,11,12", "订单关闭"))
        p.setItems(items)
        p.gravity(Gravity.BOTTOM)
        p.setOnChoiceListener(OrderSortChoiceListener(this))
        p.setCanceledOnTouchOutside(false)
        p.show()
        p
    }

    /**
     * Uses the same lazy, show-on-first-read pattern as statePopup. The ids are time-range keys
     * that reach TimeCreateChoiceListener through the selected item.
     */
    val timePopup: SingleChoicePopup by lazy(LazyThreadSafetyMode.NONE) {
        val p = SingleChoicePopup(_mActivity)
        p.anchorView(stateText)
        val items = ArrayList<PopSingleChoiceVO>()
        items.add(PopSingleChoiceVO("all", "全部发布时间"))
        items.add(PopSingleChoiceVO("cweek", "最近一周"))
        items.add(PopSingleChoiceVO("cone", "最近一个月"))
        items.add(PopSingleChoiceVO("cthree", "最近三个月"))
        items.add(PopSingleChoiceVO("csix", "最近六个月"))
        p.setItems(items)
        p.gravity(Gravity.BOTTOM)
        p.setOnChoiceListener(TimeCreateChoiceListener(this))
        p.setCanceledOnTouchOutside(false)
        p.show()
        p
    }


    companion object {
        fun create(): ProcurementOrderFragment {
            return ProcurementOrderFragment()
        }
    }

    /**
     * Backing list for the adapter. showPurchaseOrders appends to it, and onCodeError replaces its
     * contents with one placeholder.
     */
    val orderList = ArrayList<RespPurchaseRequirementOrdeVO.X>()
    override fun showProducts(data: RespProductListVO) {
    }

    override fun showEvaluates(data: RespEvaluateListVO) {

    }

    override fun showRequirementOrders(data: RespRequirementOrderVO) {
    }

    /**
     * Appends without clearing, so the list keeps the rows from earlier responses. A null list
     * adds nothing, and if orderList is still empty afterwards, one -100 row selects the no-data
     * layout.
     */
    override fun showPurchaseOrders(data: RespPurchaseRequirementOrdeVO) {
        if (data.list != null)
            orderList.addAll(data.list!!)
        if (orderList.isEmpty()) {
            orderList.add(RespPurchaseRequirementOrdeVO.X(-100))
        }
        val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.update(orderList)
    }

    override fun showSaleOrders(data: RespSaleRequirementOrderVO) {
    }
}
