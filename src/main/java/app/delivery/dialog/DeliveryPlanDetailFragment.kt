/*
 * Shows one delivery plan's detail in three tab sections: header and parties, material lines, and
 * a production schedule. newInstance builds the fragment with its arguments after a permission
 * check. initAdapter binds the two lists. initEventAndData reads the arguments, wires the tabs,
 * dialogs and chat button, then starts an automatic refresh that calls requestDetail. The
 * presenter answers through the view callbacks: showPlanList fills the screen and sets partnerId,
 * and showPlanData closes the page after a cancel or confirm. queryType 2 swaps which party's
 * fields appear under the demand and supplier headings.
 */
package app.delivery.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.job.requirement.presenter.DeliveryPlanPresenter
import app.ui.contract.DeliveryPlanView
import app.util.CommonUtils
import app.util.DateUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.DeliveryPlanVO
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.invalidDecimal
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.toast.ToastUtils
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.adapter_delivery_plan_details1.view.*
import kotlinx.android.synthetic.main.adapter_delivery_plan_details2.view.*
import kotlinx.android.synthetic.main.fragment_delivery_plan_details.*
import kotlinx.android.synthetic.main.state_no_data.view.*
import java.math.BigDecimal

class DeliveryPlanDetailFragment : MvpFragment<DeliveryPlanPresenter>(), DeliveryPlanView {
    private var queryType: Int = 0
    var selectedPosition: Int = 0
    private var tabIndex = 0
    var params = HashMap<String, String>()

    var deliveryPlanId: String = ""
    private var detailList: ArrayList<DeliveryPlanVO.DeliveryPlanDetailList> = ArrayList()
    private var scheduleList: ArrayList<DeliveryPlanVO.ProductionScheduleList> = ArrayList()
    var partnerId: String? = ""
    var titleText: String = ""
    var tabType = ""

    override fun getLayoutId() = R.layout.fragment_delivery_plan_details
    override fun initAdapter() {
        // Each row shows its one-based index, so position 0 displays "1".
        recyclerView1_include.bind(detailList, R.layout.adapter_delivery_plan_details1) { item, position ->
            tv_id.text = (position + 1).toString()
            tv_product_name.text = item.name
            tv_product_code.text = item.code
            tv_product_specification.text = item.specification
            tv_product_color.text = item.color
            tv_product_unit_name.text = item.unitName
            // The number goes through toString before BigDecimal so that the decimal text is
            // rounded, not the binary double expansion; for 3.005 the string gives 3.01, while
            // BigDecimal(3.005) would round down to 3.00.
            tv_purchase_number.text = BigDecimal(item.purchaseNumber.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString().invalidDecimal()
            tv_deliver_plan_number.text = BigDecimal(item.deliverPlanNumber.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString().invalidDecimal()
            tv_deliver_plan_date.text = item.deliverPlanDate
            tv_product_description.text = item.description
        }.layoutManager(LinearLayoutManager(activity))

        // Rows pick their layout by type: the placeholder with type -1 that showPlanList adds for
        // an empty schedule takes the no-data layout, and schedule entries with a positive type
        // take the schedule row layout.
        recyclerView2_include.bind(scheduleList)
            .map(R.layout.state_no_data, {
                it.type == -1
            }) { _, _ ->
                iv_state.loadUrl(R.drawable.default_page_progress_of)
                tv_state_network.text = "暂无进度信息"
            }
            .map(R.layout.adapter_delivery_plan_details2, {
                it.type > 0
            }) { item, position ->
                tv_schedule_product_name.text = item.productName
                tv_schedule_node_name.text = item.nodeName
                tv_schedule_plan_date.text = "计划完成时间：${item.planDate}"
                // selectedPosition is set in showPlanList before the list is updated, so the
                // highlighted dot follows the index found for today in the newly sorted schedule.
                if (position == selectedPosition) {
                    iv.loadUrl(R.drawable.job_order_details_point4)
                } else {
                    iv.loadUrl(R.drawable.job_order_details_point_gray2)
                }
            }
            .layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }

        // When no "tab" argument was given, getInt returns 0 and the layout keeps its initial
        // section visibility.
        arguments?.let {
            deliveryPlanId = it.getString("id")
            queryType = it.getInt("queryType")
            tabIndex = it.getInt("tab")
        }
        common_detail_tab.initTabs()
        // A tab argument of 3 opens the page on the third tab with only part3 shown; the listener
        // below uses 0, 1 and 2 for the three sections.
        if (tabIndex == 3) {
            common_detail_tab.selectThird()
            part3.visibility = View.VISIBLE
            part1.visibility = View.GONE
            part2.visibility = View.GONE
        }
        common_detail_tab.setSelectTabListener {
            when (it) {
                0 -> {
                    part1.visibility = View.VISIBLE
                    part2.visibility = View.GONE
                    part3.visibility = View.GONE
                }
                1 -> {
                    part1.visibility = View.GONE
                    part2.visibility = View.VISIBLE
                    part3.visibility = View.GONE
                }
                2 -> {
                    part1.visibility = View.GONE
                    part2.visibility = View.GONE
                    part3.visibility = View.VISIBLE
                }
            }
        }

        tv_cancel.setOnClickListener {
            // Only the right-hand "是" button acts; it sends just the plan id to fetchReturnStatus,
            // and the left button dismisses without a request.
            val alertDialog = CommonDialog2.getInstance(
                "是否撤销", "此操作将撤销该交付计划。", object : CommonDialog2.CommonDialog2Listener {
                    override fun onLeftClick() {
                    }

                    override fun onRightClick(editContent: String) {
                        // This local map shadows the params field, so a pending detail request's
                        // parameters are left untouched.
                        val params = HashMap<String, String>()
                        params["deliveryPlanId"] = deliveryPlanId
                        presenter.fetchReturnStatus(params)
                    }
                }, "否", "是"
            )
            alertDialog.show(_mActivity.supportFragmentManager, "mAlertDialog")
        }
        tv_confirm.setOnClickListener {
            val alertDialog = CommonDialog2.getInstance(
                "是否确认", "此操作将确认该交付计划。", object : CommonDialog2.CommonDialog2Listener {
                    override fun onLeftClick() {
                    }

                    override fun onRightClick(editContent: String) {
                        val params = HashMap<String, String>()
                        params["deliveryPlanId"] = deliveryPlanId
                        // The confirmed value "2" matches the orderState code that showPlanList
                        // renders as confirmed.
                        params["confirmed"] = "2"
                        presenter.fetchReturnUpdate(params)
                    }
                }, "否", "是"
            )
            alertDialog.show(_mActivity.supportFragmentManager, "mAlertDialog")
        }

        iv_im.setOnClickListener {
            // partnerId is assigned in showPlanList, creator for queryType 2 and demandId
            // otherwise, so the self-chat check compares the logged-in root user with that party.
            val demandId = CommonUtils.getRootUserId()
            val demandName = CommonUtils.getRootName()
            if (demandId == partnerId) {
                toast("不可以给自己发起聊天")
            } else if (demandName != null && partnerId != null) {
                startActivity(Intent(_mActivity, ChatPageActivity::class.java).putExtra(Intent.EXTRA_TEXT, partnerId))
            }
        }

        // Only pull-to-refresh is enabled; each refresh reloads the whole detail through
        // requestDetail.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestDetail()
            }
        })
        if (queryType == 2) {
            tv_title.text = "确认交付计划详情"
            tabType = "2"
        } else {
            tabType = "1"
        }
        // autoRefresh fires the listener registered above, which makes the first detail request,
        // so the listener must be set before this call.
        refreshLayout?.autoRefresh()
        // Read after the queryType 2 branch, so titleText holds the overwritten title in that
        // case.
        titleText = tv_title.text.toString()
    }

    // Loads the plan detail for the current id and query type
    fun requestDetail() {
        // The shared params map is cleared first so no key from an earlier request is sent again.
        params.clear()
        params["deliveryPlanId"] = deliveryPlanId
        params["queryType"] = queryType.toString()
        presenter.fetchDeliveryPlanList(params)
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        // Stops whichever spinner the refresh layout is showing; a request started any other way
        // leaves it unchanged.
        refreshLayout.let {
            when (it.getState()) {
                //刷新完成
                RefreshState.Refreshing -> refreshLayout.finishRefresh()
                //加载完成
                RefreshState.Loading -> refreshLayout.finishLoadMore()
                //其他忽略
                else -> {
                }
            }
        }
    }

    override fun showPlanList(data: DeliveryPlanVO.DeliveryPlanList) {
        // The listener is replaced on every load so it opens the attachments of the plan shown.
        bt_view_attachments.setOnClickListener(DeliveryPlanAttachmentClickListener(this, data))
        // Inside run, bare names such as orderState and demandPhone refer to fields of data.
        data.run {
            //[1,待确认，2已确认,9已撤销]
            when (orderState) {
                1 -> { //待确认
                    tv_name.text = "待确认"
                    iv_state.loadUrl(R.drawable.job_remind_icon_confirmed)
                    // On the confirming side (queryType 2) a pending plan offers only confirm; on
                    // the other side it offers only cancel.
                    if (queryType == 2) {
                        tv_cancel.visibility = View.GONE
                        tv_confirm.visibility = View.VISIBLE
                    } else {
                        tv_cancel.visibility = View.VISIBLE
                        tv_confirm.visibility = View.GONE
                    }
                }
                2 -> { //已确认
                    tv_name.text = "已确认"
                    iv_state.loadUrl(R.drawable.job_remind_icon_been_confirmed)
                    tv_cancel.visibility = View.GONE
                    tv_confirm.visibility = View.GONE
                }
                9 -> { //撤销
                    tv_name.text = "已撤销"
                    iv_state.loadUrl(R.drawable.job_remind_icon_revocation)
                    tv_cancel.visibility = View.GONE
                    tv_confirm.visibility = View.GONE
                }
            }
            // With queryType 2, the views under the demand heading show the supplier's fields, and
            // the supplier views show the logged-in account's name and code plus the demand
            // contact; the contact-address row is shown instead of the supplier-address row.
            if (queryType == 2) { //使用供应商信息
                tv_supplier_title.text = "供应商信息"
                tv_contact_name.text = "供方联系人"
                tv_contact_phone.text = "供方电话"
                tv_contact_fax.text = "供方传真"
                //需方信息
                tv_demand_company_name.text = supplierCompanyName
                tv_demand_code.text = supplierCode
                tv_demand_user_name.text = supplierUserName
                tv_demand_phone.text = supplierPhone
                tv_demand_fax.text = supplierFax
                //供方信息
                tv_supplier_company_name.text = CommonUtils.getRootName()
                tv_supplier_code.text = CommonUtils.getRootUserCode()
                tv_supplier_user_name.text = demandUserName
                tv_supplier_phone.text = demandPhone
                tv_supplier_user_fax.text = demandFax
                partnerId = creator

                ll_contact_addr.visibility = View.VISIBLE
                line_contact_addr.visibility = View.VISIBLE
                tv_contact_addr.text = data.supplierAddress
            } else {//使用需求信息
                //需方信息
                tv_demand_company_name.text = demandCompanyName
                tv_demand_code.text = demandCode
                tv_demand_user_name.text = demandUserName
                tv_demand_phone.text = demandPhone
                tv_demand_fax.text = demandFax
                //供方信息
                tv_supplier_company_name.text = CommonUtils.getRootName()
                tv_supplier_code.text = CommonUtils.getRootUserCode()
                tv_supplier_user_name.text = supplierUserName
                tv_supplier_phone.text = supplierPhone
                tv_supplier_user_fax.text = supplierFax
                // partnerId is the chat target for iv_im; before the first load it is still its
                // initial empty string.
                partnerId = demandId

                line_supplier_addr.visibility = View.VISIBLE
                ll_supplier_addr.visibility = View.VISIBLE
                tv_supplier_addr.text = data.supplierAddress
            }

            tv_order_code.text = orderCode
            tv_project_name.text = projectName
            tv_description.text = description

            //物料明细
            recyclerView1_include.update(deliveryPlanDetailList!!)

            //制造进度
            if (!productionScheduleList.isNullOrEmpty()) {
                // The schedule is sorted first so that findTodayIndex and the adapter both see the
                // same order.
                val sortedWith =
                    productionScheduleList!!.sortedWith(ProductionScheduleComparator())
                selectedPosition = DateUtils.instance.findTodayIndex(sortedWith)
                recyclerView2_include.update(sortedWith)
            } else {
                // scheduleList is cleared before the placeholder is added, so repeated empty loads
                // show one no-data row, not several.
                scheduleList.clear()
                val placeholder = DeliveryPlanVO.ProductionScheduleList()
                placeholder.type = -1
                scheduleList.add(placeholder)
                recyclerView2_include.update(scheduleList)
            }
        }
        // Like the attachments button, the export listener is rebuilt each load so it carries the
        // plan now on screen.
        tv_download.setOnClickListener(ExportClickListener(this, data))
    }

    override fun showPlan(data: DeliveryPlanVO) {

    }

    override fun showPlanData(data: Any) {
        // Result code -2 tells the fragment that opened this one that the plan changed, then the
        // page closes.
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    companion object {

        /**
         * Returns null after a toast when the account lacks the permission code required for the
         * given queryType; other queryType values skip both checks. The tab argument is stored
         * only when one is passed.
         */
        fun newInstance(activity: Activity, id: String, queryType: Int, tab: Int? = null): DeliveryPlanDetailFragment? {
            if (queryType == 2 && !MApplication.permissions.contains("0203000001")) {
                ToastUtils.showShort(activity, "您没权限查看详情")
                return null
            }
            if (queryType == 1 && !MApplication.permissions.contains("0303000003")) {
                ToastUtils.showShort(activity, "您没权限查看详情")
                return null
            }
            return DeliveryPlanDetailFragment().apply {
                Bundle().apply {
                    putString("id", id)
                    putInt("queryType", queryType)
                    tab?.let {
                        putInt("tab", it)
                    }
                }.also {
                    arguments = it
                }
            }
        }
    }
}
