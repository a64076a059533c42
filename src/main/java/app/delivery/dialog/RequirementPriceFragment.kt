/*
 * Shows a paged, pull-to-refresh list of requirements awaiting or holding a price, with three
 * bottom popups that filter by state, publish time and quote deadline. Loading starts from the
 * refresh layout through autoRefresh and its refresh and load-more listeners, and results return
 * through the RequirementDetailView callbacks. One shared items list is bound to the RecyclerView
 * in initAdapter and later pushed again with update. An item's typeList picks its layout: a real
 * price row, or the no-data or no-network placeholder. The views used as popup anchors are looked
 * up in initEventAndData and must be assigned before any popup is first read.
 */
package app.delivery.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.detail.SingleChoicePopup
import app.job.requirement.presenter.RequirementPresenter
import app.ui.contract.RequirementDetailView
import com.torvatix.R
import com.torvatix.m.PopSingleChoiceVO
import com.torvatix.m.job.requirement.ReqRequirementListVO
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO
import com.torvatix.m.job.requirement.RespRequirementDetailsVO
import com.torvatix.m.job.requirement.RespRequirementFileVO
import com.torvatix.m.job.requirement.RespRequirementListVO
import com.torvatix.m.job.requirement.RespRequirementPriceVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.invalidDecimal
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import java.math.BigDecimal

class RequirementPriceFragment : MvpFragment<RequirementPresenter>(), RequirementDetailView {

    /**
     * 创建实例
     */
    companion object {
        /**
         * Returns a fresh instance with no arguments Bundle, so every field starts from its
         * declared default.
         */
        fun create(): RequirementPriceFragment {
            return RequirementPriceFragment()
        }
    }

    /**
     * showRequirements clears the list only when this is 1, so any other value appends the new
     * results to what is already shown.
     */
    var pageIndex = 1
    private lateinit var tvState: TextView
    private lateinit var tvTimeSpanType: TextView
    private lateinit var tvTimeStopType: TextView
    var refreshLayout: SmartRefreshLayout? = null
    /**
     * Mutated in place and then pushed with update, so the list bound in initAdapter stays the
     * same object for the whole life of the fragment.
     */
    val items = arrayListOf<RespRequirementListVO.ListBean>()
    val listRequest = ReqRequirementListVO()

    /**
     * Built on the first read only; the initializer also calls show(), so that first read both
     * creates and displays the popup. NONE mode takes no lock, so this must only be read on the
     * main thread. Each option carries a list of state codes: an empty list for all states, and
     * one label can cover several codes, such as the quoted option for 2 and 5, matching the
     * grouping in the row binding.
     */
    val pop_state by lazy(LazyThreadSafetyMode.NONE) {
        val singleChoicePopup = SingleChoicePopup(_mActivity!!)
        singleChoicePopup.anchorView(tvState)
        val states = arrayListOf(
            PopSingleChoiceVO(arrayListOf<String>(), "全部状态"),
            PopSingleChoiceVO(arrayListOf("1"), "待报价"),
            PopSingleChoiceVO(arrayListOf("2","5"), "已报价"),
            PopSingleChoiceVO(arrayListOf("6"), "已下单"),
            PopSingleChoiceVO(arrayListOf("3","4","9"), "已失效")
        )
        singleChoicePopup.setItems(states)
        singleChoicePopup.gravity(Gravity.BOTTOM)
        singleChoicePopup.setOnChoiceListener(StateFilterCallback(this))
        singleChoicePopup.setCanceledOnTouchOutside(false)
        singleChoicePopup.show()
        singleChoicePopup
    }

    /**
     * Unlike the state popup, each option here carries a single string code: publish-time codes
     * start with p, and "all" covers every time. Choices are handled by the listener built with
     * this fragment.
     */
    val pop_timeSpanType by lazy(LazyThreadSafetyMode.NONE) {
        val singleChoicePopup = SingleChoicePopup(_mActivity)
        singleChoicePopup.anchorView(tvState)
        val item = arrayListOf(
            PopSingleChoiceVO("all", "全部发布时间"),
            PopSingleChoiceVO("pweek", "最近一周"),
            PopSingleChoiceVO("pone", "最近一个月"),
            PopSingleChoiceVO("pthree", "最近三个月"),
            PopSingleChoiceVO("psix", "最近六个月"),
            PopSingleChoiceVO("pyear", "最近一年"))
        singleChoicePopup.setItems(item)
        singleChoicePopup.gravity(Gravity.BOTTOM)
        singleChoicePopup.setOnChoiceListener(RequirementTimeSpanChoiceListener(this))
        singleChoicePopup.setCanceledOnTouchOutside(false)
        singleChoicePopup.show()
        singleChoicePopup
    }
    /**
     * Same construction as pop_timeSpanType, but with codes starting with e and its own choice
     * listener.
     */
    val pop_timeStopType by lazy(LazyThreadSafetyMode.NONE) {
        val singleChoicePopup = SingleChoicePopup(_mActivity)
        singleChoicePopup.anchorView(tvState)
        val item = arrayListOf(
            PopSingleChoiceVO("all", "全部发布时间"),
            PopSingleChoiceVO("eweek", "最近一周"),
            PopSingleChoiceVO("eone", "最近一个月"),
            PopSingleChoiceVO("ethree", "最近三个月"),
            PopSingleChoiceVO("esix", "最近六个月"),
            PopSingleChoiceVO("eyear", "最近一年"))
        singleChoicePopup.setItems(item)
        singleChoicePopup.gravity(Gravity.BOTTOM)
        singleChoicePopup.setOnChoiceListener(TimeStopChoiceListener(this))
        singleChoicePopup.setCanceledOnTouchOutside(false)
        singleChoicePopup.show()
        singleChoicePopup
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_sales_price
    }

    /**
     * A null list adds nothing, so on page 1 a null or empty result leaves exactly one placeholder
     * row.
     */
    override fun showRequirements(data: RespRequirementListVO) {
        if (pageIndex == 1) items.clear()
        data.list?.let { it4 -> items.addAll(it4) }
        // 列表为空时插入无数据占位项
        if(items.isEmpty()){ items.add(RespRequirementListVO.ListBean(-100))}
        // Needs the fragment's view to exist, because view!! throws once it is gone.
        val recyclerView_ds = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView_ds.update(items)
    }

    override fun showDetails(data: RespRequirementDetailsVO) {
    }

    override fun showPrice(data: RespRequirementPriceVO) {
    }

    override fun succeessPrivateFileUrlList(data: RespPrivateFileUrlVO) {
    }

    override fun succeessForRequirementFileSignBack(data: RespRequirementFileVO) {
    }

    /**
     * Items are mapped to layouts by typeList: -100 gives the no-data layout, -200 the no-network
     * layout, and -1 a price row. The two placeholder layouts bind nothing.
     */
    override fun initAdapter() {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.bind(items)
            .map(R.layout.state_no_data, { it.typeList==-100 }
            ) { _, _ ->
            }
            .map(R.layout.state_no_network, { it.typeList==-200 }
            ) { _, _ ->
            }
            .map(R.layout.adapter_sales_price, { it.typeList==-1 }
            ) { item, _ ->
                val itemView = this

                itemView.findViewById<TextView>(R.id.tv_codeId).text = item.codeId
                itemView.findViewById<TextView>(R.id.tv_name).text = item.requirementDescription
                itemView.findViewById<TextView>(R.id.tv_label).text = item.reqCatageoryValue
                // Rounds the quantity to two places, half-up; for example 3.456 becomes "3.46".
                // invalidDecimal is then applied, and the unit is appended in parentheses.
                val pcs = BigDecimal(item.number).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                itemView.findViewById<TextView>(R.id.tv_pcs).text = pcs.invalidDecimal()+"("+item.unit+")"
                // Both times are formatted by the same DateUtil call: one from createTime and one
                // from lastUpdateTime.
                itemView.findViewById<TextView>(R.id.tv_time_s).text = "发布时间："+ DateUtil.getTime_YMDMS(item.createTime)
                itemView.findViewById<TextView>(R.id.tv_time_e).text = "报价截止："+ DateUtil.getTime_YMDMS(item.lastUpdateTime)
                // The state code sets the label and the action button. For 1, 9, 3 and 4, both the
                // button and the second divider are hidden. For 2 and 5, "view quote" is shown on
                // a white-text enabled style. For 6, "view order" is shown in red. Any other code
                // changes nothing.
                when (item.providerCurrentState) {
                    9 -> {
                        itemView.findViewById<TextView>(R.id.tv_state).text = "已失效"
                        itemView.findViewById<Button>(R.id.bt_1).visibility =View.GONE
                        itemView.findViewById<View>(R.id.view_line2).visibility =View.GONE
                    }
                    1 -> {
                        itemView.findViewById<TextView>(R.id.tv_state).text = "待报价"
                        itemView.findViewById<Button>(R.id.bt_1).visibility =View.GONE
                        itemView.findViewById<View>(R.id.view_line2).visibility = View.GONE
                    }
                    2,5 -> {
                        itemView.findViewById<TextView>(R.id.tv_state).text = "已报价"
                        itemView.findViewById<Button>(R.id.bt_1).text = "查看报价"
                        itemView.findViewById<View>(R.id.view_line2).visibility =View.VISIBLE
                        itemView.findViewById<Button>(R.id.bt_1).visibility = View.VISIBLE
                        itemView.findViewById<Button>(R.id.bt_1).setTextColor(itemView.resources.getColor(R.color.white))
                        // The background is only replaced on API 16 and above; below that, the
                        // button keeps its layout's drawable.
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN){itemView.findViewById<Button>(R.id.bt_1).background =itemView.resources.getDrawable(R.drawable.btn_enabled_radius)}
                        // The listener is created with the current item, so each rebind attaches a
                        // new listener for whichever item now fills the row.
                        itemView.findViewById<Button>(R.id.bt_1).setOnClickListener (ListRequirementDetailsClickListener(this@RequirementPriceFragment,item))
                    }
                    3,4 ->{
                        itemView.findViewById<TextView>(R.id.tv_state).text = "已失效"
                        itemView.findViewById<Button>(R.id.bt_1).visibility =View.GONE
                        itemView.findViewById<View>(R.id.view_line2).visibility =View.GONE
                    }
                    6 -> {
                        itemView.findViewById<TextView>(R.id.tv_state).text = "已下单"
                        itemView.findViewById<Button>(R.id.bt_1).text = "查看订单"
                        itemView.findViewById<Button>(R.id.bt_1).visibility =View.VISIBLE
                        itemView.findViewById<View>(R.id.view_line2).visibility =View.VISIBLE
                        itemView.findViewById<Button>(R.id.bt_1).setTextColor(itemView.resources.getColor(R.color.red))
                        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN){itemView.findViewById<Button>(R.id.bt_1).background =itemView.resources.getDrawable(R.drawable.button_corners_red)}
                        itemView.findViewById<Button>(R.id.bt_1) .setOnClickListener (ListOrderEditClickListener(this@RequirementPriceFragment, item))
                    }
                    else -> {}
                }
                // The whole-row click is set for every price row, whatever its state, in addition
                // to any state button.
                itemView.findViewById<RelativeLayout>(R.id.rl_item).setOnClickListener(ListRequirementDetailsOpenListener(this@RequirementPriceFragment,item))
            }
            .layoutManager(LinearLayoutManager(activity))
    }



    /**
     * Looks up the filter views and the refresh layout before wiring clicks and calling
     * autoRefresh. The popups anchor on tvState, so this must run before any popup is first read.
     */
    override fun initEventAndData() {
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener (RequirementBackClickListener(this))
        tvState = mView.findViewById(R.id.tv_state)
        refreshLayout = mView.findViewById(R.id.refreshLayout)
        tvTimeSpanType = mView.findViewById(R.id.tv_timeSpanType)
        tvTimeStopType = mView.findViewById(R.id.tv_timeStopType)

        tvState.setOnClickListener (FirstPopupShowClickListener(this))
        tvTimeSpanType.setOnClickListener (SecondPopupShowClickListener(this))
        tvTimeStopType.setOnClickListener (ThirdPopupShowClickListener(this))

        refreshLayout?.setOnRefreshListener (RequirementRefreshListener(this))
        refreshLayout?.setOnLoadMoreListener (RequirementLoadMoreListener(this))
        refreshLayout?.autoRefresh()
    }

    /**
     * Whatever page was loading, -200 replaces the entire list with the single placeholder. Any
     * other code leaves the list untouched. The message is toasted in every case.
     */
    override fun onCodeError(i: Int, msg: String) {
        // -200 时显示无网络占位项
        if(i==-200){
            items.clear()
            items.add(RespRequirementListVO.ListBean(-200))
            val recyclerView_ds = view!!.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView_ds.update(items)
        }
        toast(msg)
    }

    /**
     * Finishes whichever gesture is active, so the header or footer stops animating. If neither is
     * active, only the loading dialog is dismissed.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        when(refreshLayout?.state){
            RefreshState.Refreshing-> refreshLayout?.finishRefresh()
            RefreshState.Loading -> refreshLayout?.finishLoadMore()
            else ->{}
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * Starts another refresh on every resume, in addition to the one started in initEventAndData.
     */
    override fun onResume() {
        super.onResume()
        refreshLayout?.autoRefresh();
    }

    /**
     * Only requestCode 1 together with resultCode -2 reloads the list; every other result only
     * reaches the super call.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == -2) {
            refreshLayout?.autoRefresh()
        }
    }

    override fun hideLoading() {
    }
}
