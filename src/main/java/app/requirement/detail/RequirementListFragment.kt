/*
 * Shows the buyer's requirement list in a pull-to-refresh RecyclerView, with three popup filters
 * for state, publish time and stop time. initEventAndData must run first: it looks up the filter
 * labels and refresh layout, attaches listeners that each receive this fragment, and starts a
 * refresh. List results arrive in showRequirements, which appends rows to the shared items list
 * and redraws it. onRequestStart and onRequestEnd open and close the loading dialog and stop
 * whichever refresh or load-more animation is running. initAdapter draws each row by choosing a
 * layout from its typeList and, for real rows, setting the status text and action button from
 * buyerCurrentState.
 */
package app.requirement.detail

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.detail.SingleChoicePopup
import app.job.requirement.presenter.RequirementPresenter
import app.ui.contract.RequirementDetailView
import com.torvatix.R
import com.torvatix.base.MApplication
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
import kotlinx.android.synthetic.main.adapter_requirement.view.*
import kotlinx.android.synthetic.main.fragment_requirement.*
import java.math.BigDecimal

class RequirementListFragment : MvpFragment<RequirementPresenter>(), RequirementDetailView {
    companion object {
        /**
         * Returns a new fragment with no arguments bundle.
         */
        fun create(): RequirementListFragment =
            RequirementListFragment()
    }

    /**
     * Assigned in initEventAndData. The popups anchor to tvState, so reading any of them before
     * that call throws because this lateinit is still unset.
     */
    lateinit var tvState: TextView
    lateinit var tvTimeSpanType: TextView
    lateinit var tvTimeStopType: TextView

    /**
     * Left empty, as are showPrice and the two file callbacks below: this list screen takes no
     * action on those contract results.
     */
    override fun showDetails(data: RespRequirementDetailsVO) {

    }

    /**
     * Nullable and only set in initEventAndData, so every use goes through ?. and does nothing if
     * the layout has no refreshLayout view.
     */
    var refreshLayout: SmartRefreshLayout? = null
    //当前第几页,从1开始
    var pageIndex = 1
    /**
     * The adapter is bound to this same instance in initAdapter, so rows are changed in place and
     * then pushed with update. Placeholder rows with typeList -100 or -200 sit in this list
     * alongside real rows.
     */
    val items: ArrayList<RespRequirementListVO.ListBean> = ArrayList()
    val request = ReqRequirementListVO()//列表参数实体
    /**
     * Building the popup also calls show, so the first read both creates and opens it. Each entry
     * pairs a label with the buyerCurrentState codes it covers, matching the groups in
     * initAdapter's when. The empty list goes with the all-states label. _mActivity!! throws if
     * the fragment is not attached.
     */
    val pop_state by lazy {
        val popup = SingleChoicePopup(_mActivity!!)
        popup.anchorView(tvState)
        popup.setItems(
            arrayListOf(
                PopSingleChoiceVO(arrayListOf<String>(), "全部状态"),
                PopSingleChoiceVO(arrayListOf("1", "5"), "审核中"),
                PopSingleChoiceVO(arrayListOf("4"), "待报价"),
                PopSingleChoiceVO(arrayListOf("7"), "已报价"),
                PopSingleChoiceVO(arrayListOf("8"), "已下单"),
                PopSingleChoiceVO(arrayListOf("3", "6", "9"), "已失效"),
                PopSingleChoiceVO(arrayListOf("2"), "审核未通过")
            )
        )
        popup.gravity(Gravity.BOTTOM)
        popup.setOnChoiceListener(StateFilterListener(this@RequirementListFragment))
        popup.setCancelable(false)
        popup.show()
        return@lazy popup
    }
    /**
     * Uses the same lazy create-and-show pattern as pop_state, but each option pairs a single
     * string key with its label. Apart from the shared "all", these keys start with p, while
     * pop_timeStopType's start with e.
     */
    val pop_timeSpanType by lazy {
        val popup = SingleChoicePopup(_mActivity)
        popup.anchorView(tvState)
        popup.setItems(
            arrayListOf(
                PopSingleChoiceVO("all", "全部发布时间"),
                PopSingleChoiceVO("pweek", "最近一周"),
                PopSingleChoiceVO("pone", "最近一个月"),
                PopSingleChoiceVO("pthree", "最近三个月"),
                PopSingleChoiceVO("psix", "最近六个月"),
                PopSingleChoiceVO("pyear", "最近一年")
            )
        )
        popup.gravity(Gravity.BOTTOM)
        popup.setOnChoiceListener(TimeSpanChoiceListener(this@RequirementListFragment))
        popup.setCancelable(false)
        popup.show()
        return@lazy popup
    }
    /**
     * Mirrors pop_timeSpanType with e-prefixed keys and its own choice listener.
     */
    val pop_timeStopType by lazy {
        val popup = SingleChoicePopup(_mActivity)
        popup.anchorView(tvState)
        popup.setItems(
            arrayListOf(
                PopSingleChoiceVO("all", "全部发布时间"),
                PopSingleChoiceVO("eweek", "最近一周"),
                PopSingleChoiceVO("eone", "最近一个月"),
                PopSingleChoiceVO("ethree", "最近三个月"),
                PopSingleChoiceVO("esix", "最近六个月"),
                PopSingleChoiceVO("eyear", "最近一年")
            )
        )
        popup.gravity(Gravity.BOTTOM)
        popup.setOnChoiceListener(TimeStopChoiceListener(this@RequirementListFragment))
        popup.setCancelable(false)
        popup.show()
        return@lazy popup
    }

    /**
     * Appends rather than replaces, so a new page's rows follow those already shown, and a null
     * list adds nothing. If the list is still empty afterwards, it gets one typeList -100 row,
     * which initAdapter draws as the no-data layout.
     */
    override fun showRequirements(data: RespRequirementListVO) {
        data.list?.apply {
            items.addAll(this)
        }
        //设置空白页码
        if (items.isEmpty()) {
            items.add(RespRequirementListVO.ListBean(-100))
        }


        recyclerView.update(items)
    }

    override fun showPrice(data: RespRequirementPriceVO) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_requirement

    /**
     * Registers one layout per row type. Each map call takes a layout, a predicate on the row and
     * a binder, so the -100 and -200 values here must match those added in showRequirements and
     * onCodeError. The placeholder binders are empty because those layouts show no row data.
     */
    override fun initAdapter() {
        recyclerView
            .bind(items)
            .map(
                R.layout.state_no_data,
                { it.typeList == -100 }
            ) { _, _ -> }
            .map(
                R.layout.state_no_network,
                { it.typeList == -200 }
            ) { _, _ -> }
            .map(
                R.layout.adapter_requirement,
                { it.typeList == -1 }
            ) { item, _ ->
                tv_codeId.text = item.codeId
                // The binder runs with the row view as its receiver, so these synthetic ids
                // resolve inside the row being bound.
                tv_name.text = item.requirementDescription//需求描述
                tv_label.text = item.reqCatageoryValue//需求分类
                // Rounds the quantity half-up to two places before invalidDecimal: 12.5 becomes
                // 12.50 and 3.456 becomes 3.46.
                val num: String = BigDecimal(item.number)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString()
                tv_pcs.text = "${num.invalidDecimal()}(${item.unit})"//数量+单位
                tv_time_s.text =
                    "发布时间：${DateUtil.getTime_YMDMS(item.createTime)}"
                tv_time_e.text =
                    "报价截止：${DateUtil.getTime_YMDMS(item.quotationDeadline)}"
                // Reset on every bind because rows are recycled. Only the state 2 branch whose
                // ext2 is not "1" shows it again.
                tv_1.visibility = View.GONE
                // Each branch sets the status text, the action button and view_line2 for one state
                // group. The groups are the same code sets that pop_state filters on.
                when (item.buyerCurrentState) {
                    1, 5 -> { //审核中
                        tv_state.text = "审核中"
                        bt_1.text = "撤销"
                        view_line2.visibility = View.VISIBLE
                        bt_1.visibility = View.VISIBLE
                        // Setting the background needs API 16, so below that the button keeps the
                        // colors and background it already had.
                        if (Build.VERSION.SDK_INT >= 16) {
                            bt_1.setTextColor(
                                resources.getColor(R.color.red)
                            )
                            bt_1.background =
                                resources.getDrawable(R.drawable.button_corners_red)
                        }
                        bt_1.setOnClickListener(RevokeClickListener(this@RequirementListFragment, item))
                    }
                    //2审核未通过=2
                    2 -> {
                        tv_state.text = "审核未通过"
                        // When ext2 is "1", the vip level decides the button. Any other ext2 shows
                        // tv_1 and a button that opens the advice book for this item.
                        when (item.ext2) {
                            "1" -> {
                                // loginInfo!! throws if no login is stored. REGISTER gets the
                                // sign-up button, while the listed levels hide both the button and
                                // the line.
                                when (MApplication.loginInfo!!.vip) {
                                    "REGISTER" -> {
                                        bt_1.visibility = View.VISIBLE
                                        view_line2.visibility = View.VISIBLE
                                        bt_1.text = "去入驻签约"
                                        if (Build.VERSION.SDK_INT >= 16) {
                                            bt_1.setTextColor(
                                                resources.getColor(R.color.white)
                                            )
                                            bt_1.background =
                                                resources.getDrawable(R.drawable.btn_enabled_radius)
                                        }
                                        bt_1.setOnClickListener(
                                            DefaultStartClickListener(
                                                this@RequirementListFragment
                                            )
                                        )
                                    }
                                    "V1", "V2", "V3", "REALNAME" -> {
                                        view_line2.visibility = View.GONE
                                        bt_1.visibility = View.GONE
                                    }
                                }
                            }
                            else -> {
                                tv_1.visibility = View.VISIBLE
                                bt_1.visibility = View.VISIBLE
                                view_line2.visibility = View.VISIBLE
                                bt_1.text = "查看建议书"
                                if (Build.VERSION.SDK_INT >= 16) {
                                    bt_1.setTextColor(
                                        resources.getColor(R.color.red)
                                    )
                                    bt_1.background =
                                        resources.getDrawable(R.drawable.button_corners_red)
                                }
                                bt_1.setOnClickListener(
                                    AdviseBookClickListener(
                                        this@RequirementListFragment,
                                        item
                                    )
                                )
                            }
                        }


                    }
                    // Expired states hide the button and line, so the row offers no action besides
                    // opening it.
                    3, 6, 9 -> {
                        tv_state.text = "已失效"
                        view_line2.visibility = View.GONE
                        bt_1.visibility = View.GONE
                    }
                    4 -> { //待报价=4
                        tv_state.text = "待报价"
                        bt_1.text = "撤销"
                        view_line2.visibility = View.VISIBLE
                        bt_1.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= 16) {
                            bt_1.setTextColor(
                                resources.getColor(R.color.red)
                            )
                            bt_1.background =
                                resources.getDrawable(R.drawable.button_corners_red)
                        }
                        // Shows the same "撤销" text as the 1, 5 branch but attaches a different
                        // listener.
                        bt_1.setOnClickListener(
                            CancelRequirementClickListener(
                                this@RequirementListFragment,
                                item
                            )
                        )
                    }
                    7 -> { //已报价=7
                        tv_state.text = "已报价"
                        bt_1.text = "查看报价"
                        view_line2.visibility = View.VISIBLE
                        bt_1.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= 16) {
                            bt_1.setTextColor(
                                resources.getColor(R.color.white)
                            )
                            bt_1.background =
                                resources.getDrawable(R.drawable.btn_enabled_radius)
                        }
                        bt_1.setOnClickListener(
                            RequirementDetailsClickListener(
                                this@RequirementListFragment,
                                item
                            )
                        )
                    }
                    8 -> {
                        tv_state.text = "已下单"
                        bt_1.text = "查看订单"
                        bt_1.visibility = View.VISIBLE
                        view_line2.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= 16) {
                            bt_1.setTextColor(
                                resources.getColor(R.color.white)
                            )
                            bt_1.background =
                                resources.getDrawable(R.drawable.btn_enabled_radius)
                        }
                        bt_1.setOnClickListener(
                            OrderDetailClickListener(
                                this@RequirementListFragment,
                                item
                            )
                        )
                    }
                }

                // Set after the when, so every bound row opens its item whatever its state.
                rl_item.setOnClickListener(
                    RequirementIdClickListener(
                        this@RequirementListFragment,
                        item
                    )
                )//需求列表单挑监听

            }
            .layoutManager(LinearLayoutManager(activity))
    }

    override fun succeessForRequirementFileSignBack(data: RespRequirementFileVO) {

    }

    override fun succeessPrivateFileUrlList(data: RespPrivateFileUrlVO) {}

    /**
     * Views are looked up before any listener is attached, since the listeners and popups read
     * tvState and refreshLayout. autoRefresh then starts the first load through the refresh
     * listener.
     */
    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(FaBackClickListener(this))
        tvState = mView.findViewById(R.id.tv_state)
        refreshLayout = mView.findViewById(R.id.refreshLayout)
        tvTimeSpanType = mView.findViewById(R.id.tv_timeSpanType)
        tvTimeStopType = mView.findViewById(R.id.tv_timeStopType)
        // Each filter label gets a click listener that holds this fragment.
        tvState.setOnClickListener(FilterDialogClickListener(this))
        tvTimeSpanType.setOnClickListener(SortDialogClickListener(this))
        tvTimeStopType.setOnClickListener(TimeDialogClickListener(this))
        refreshLayout?.setOnRefreshListener(FaRefreshListener(this))
        refreshLayout?.setOnLoadMoreListener(FaLoadMoreListener(this))
        refreshLayout?.autoRefresh()
    }

    override fun hideLoading() {
        refreshLayout?.autoRefresh()
    }

    /**
     * Code -200 clears the list and leaves a single typeList -200 row, which is drawn as the
     * no-network layout. Any other code keeps the current rows. The message is shown in both
     * cases.
     */
    override fun onCodeError(code: Int, msg: String) {
        if (code == -200) {
            items.clear()
            items.add(RespRequirementListVO.ListBean(-200))
            recyclerView.update(items)
        }
        toast(msg)
    }

    /**
     * Only requestCode 1 with resultCode -2 triggers a reload. Every other result is ignored after
     * the base class handles it.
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
     * The dialog is always dismissed first. After that, only the running animation is ended:
     * Refreshing gets finishRefresh and Loading gets finishLoadMore, while any other state, or a
     * null layout, just returns.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        when (refreshLayout?.state) {
            RefreshState.Refreshing -> refreshLayout?.finishRefresh()
            RefreshState.Loading -> refreshLayout?.finishLoadMore()
            else -> return
        }
    }

    /**
     * Paired with the dismissLoadingDialog call in onRequestEnd.
     */
    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * Starts a refresh every time the fragment resumes, so returning to this screen reloads the
     * list.
     */
    override fun onResume() {
        super.onResume()
        refreshLayout?.autoRefresh()
    }
}
