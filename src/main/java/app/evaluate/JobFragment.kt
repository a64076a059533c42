/*
 * Builds a job list in three tabs (sales, purchase, finance) from the menu ids granted to the
 * logged-in user's role. initEventAndData wires the tab headers and starts an automatic refresh.
 * When the permission check passes, loadJobs asks the presenter for counts. The AdminView callback
 * showAdminCount stores those counts, puts badges on the tab titles and then requests the role
 * menu. showRoleMenu rebuilds the per-tab lists and calls showTab, which copies one list into
 * displayItems for the RecyclerView. Items with a negative type are placeholders that initAdapter
 * maps to state layouts instead of normal rows.
 */
package app.evaluate

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.permission.PermissionChecker
import app.base.fragment.BaseMvpFragment
import app.project.RoleMenuPresenter
import app.ui.contract.AdminView
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.JobItem
import com.torvatix.m.ReqRoleMenuVO
import com.torvatix.m.RespCountAdministrationVO
import com.torvatix.m.RespRoleMenuVO
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.torvatix.sjoem.widget.PaddingTextView
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_job.*

class JobFragment : BaseMvpFragment<RoleMenuPresenter>(), AdminView {
    // Each nullable item field holds the JobItem built for one granted menu id, or null when that
    // id was absent from the last role menu; showRoleMenu resets all of them before parsing.
    var invoiceConfirmItem: JobItem? = null
    var invoiceReceiptRequestItem: JobItem? = null
    var invoiceReceiptConfirmItem: JobItem? = null
    var paymentRequestItem: JobItem? = null
    var paymentRequestConfirmItem: JobItem? = null
    var paymentConfirmItem: JobItem? = null
    var collectionConfirmItem: JobItem? = null
    var payableStatItem: JobItem? = null
    var receivableStatItem: JobItem? = null

    //选中顶部Tab位置(0-销售管理，1-采购管理，2-财务管理)
    var selectedTab = 0

    // The four counts are cached here so that showRoleMenu, which runs later, can put them on the
    // matching items as their badge value i.
    var demandOrderCount = 0 //采购订单
    var demandReqCount = 0 //采购需求

    var supplierOrderCount = 0 //供应订单
    var supplierReqCount = 0 //报价

    var demandItem: JobItem? = null
    var demandOrderItem: JobItem? = null
    var deliveryPlanItem: JobItem? = null
    var receiptConfirmItem: JobItem? = null
    var returnRequestItem: JobItem? = null

    var quoteItem: JobItem? = null
    var salesOrderItem: JobItem? = null
    var shipmentPlanItem: JobItem? = null
    var deliveryNoteItem: JobItem? = null
    var returnConfirmItem: JobItem? = null

    var reconcileRequestItem: JobItem? = null
    var reconcileConfirmItem: JobItem? = null
    var invoiceRequestItem: JobItem? = null

    //当前显示的项目列表
    val displayItems = ArrayList<JobItem>()

    // Per-tab source lists filled by showRoleMenu; showTab copies one of them into displayItems,
    // which stays the same instance because it is the list bound in initAdapter.
    val purchaseItems = ArrayList<JobItem>()
    val salesItems = ArrayList<JobItem>()
    val financeItems = ArrayList<JobItem>()

    /**
     * 显示指定分类的功能项
     */
    fun showTab(tabIndex: Int) {
        // Stored so that showRoleMenu can redisplay the same tab after a reload.
        selectedTab = tabIndex

        //重置所有tab样式
        tv_demand_manage.setTextColor(resources.getColor(R.color.T666666))
        view_demand_manage.setVisibility(View.GONE)

        tv_orders_manage.setTextColor(resources.getColor(R.color.T666666))
        view_orders_manage.setVisibility(View.GONE)

        tv_product_manage.setTextColor(resources.getColor(R.color.T666666))
        view_product_manage.setVisibility(View.GONE)

        // Index 0 highlights tv_orders_manage with the sales list, 1 tv_demand_manage with the
        // purchase list, 2 tv_product_manage with the finance list; any other index highlights no
        // tab and leaves displayItems as it was.
        when (selectedTab) {
            0 -> {
                tv_orders_manage.setTextColor(resources.getColor(R.color.red))
                view_orders_manage.setVisibility(View.VISIBLE)
                displayItems.clear()
                displayItems.addAll(salesItems)
            }

            1 -> {
                tv_demand_manage.setTextColor(resources.getColor(R.color.red))
                view_demand_manage.setVisibility(View.VISIBLE)
                displayItems.clear()
                displayItems.addAll(purchaseItems)
            }

            2 -> {
                tv_product_manage.setTextColor(resources.getColor(R.color.red))
                view_product_manage.setVisibility(View.VISIBLE)
                displayItems.clear()
                displayItems.addAll(financeItems)
            }

        }
        //判断是否登陆
        if (!PermissionChecker.getInstance().check(this, false)) {
            // A failed login check overrides whichever tab was chosen with a single -200 item,
            // which initAdapter renders as the logged-out layout.
            displayItems.clear()
            displayItems.add(JobItem(type = -200))
        }
        // Also reached for a tab whose list is empty, for example a role granting only purchase
        // menus while the finance tab is selected.
        if (displayItems.isEmpty()) {
            //注意用户登录后但无任何权限时，显示暂无数据提示
            displayItems.add(JobItem(type = -300))
        }

        // Pushes the rebuilt list to the adapter bound in initAdapter; without this the screen
        // keeps the previous rows.
        recyclerView.update(displayItems)
    }

    //展示管理员账户的数量统计
    override fun showAdminCount(data: RespCountAdministrationVO) {
        demandOrderCount = data.demandOrderTotal
        demandReqCount = data.demandReqTotal
        supplierOrderCount = data.supplierOrderTotal
        supplierReqCount = data.supplierReqTotal

        // Badge rule by sum: orders 4 plus requests 7 gives 11, shown as "(9+)"; 3 plus 2 shows
        // "(5)"; a sum of 0 or less shows the bare title.
        if (demandOrderCount + demandReqCount > 9) {
            tv_demand_manage.setText("采购管理(9+)")

        } else if (demandOrderCount + demandReqCount > 0) {
            tv_demand_manage.setText("采购管理(${demandOrderCount + demandReqCount})")
        } else {
            tv_demand_manage.setText("采购管理")
        }

        // Same rule for the sales tab, using the supplier order and quote counts.
        if (supplierOrderCount + supplierReqCount > 9) {
            tv_orders_manage.setText("销售管理(9+)")

        } else if (supplierOrderCount + supplierReqCount > 0) {
            tv_orders_manage.setText("销售管理(${supplierOrderCount + supplierReqCount})")
        } else {
            tv_orders_manage.setText("销售管理")
        }

        // The role menu is requested only after the counts are stored, so items created in
        // showRoleMenu carry current badge numbers; loginInfo must be non-null here or the !!
        // throws.
        val reqRoleMneuVO = ReqRoleMenuVO(MApplication.loginInfo!!.roleId)
        presenter.loadRoleMenu(reqRoleMneuVO)
    }

    //展示岗位权限
    override fun showRoleMenu(data: RespRoleMenuVO) {
        // Stops the pull-to-refresh animation once the last response of the chain arrives.
        onRequestEnd()
        // Everything is cleared first so that menus revoked since the previous load do not
        // survive, and the shared adminFlag is recomputed from this response only.
        displayItems.clear()
        purchaseItems.clear()
        salesItems.clear()
        financeItems.clear()

        demandItem = null
        demandOrderItem = null
        deliveryPlanItem = null
        receiptConfirmItem = null
        returnRequestItem = null

        quoteItem = null
        salesOrderItem = null
        shipmentPlanItem = null
        deliveryNoteItem = null
        returnConfirmItem = null

        reconcileRequestItem = null
        reconcileConfirmItem = null
        invoiceRequestItem = null
        invoiceConfirmItem = null
        invoiceReceiptRequestItem = null

        invoiceReceiptConfirmItem = null
        paymentRequestItem = null
        paymentRequestConfirmItem = null
        paymentConfirmItem = null
        collectionConfirmItem = null

        payableStatItem = null
        receivableStatItem = null
        adminFlag = false

        // A null list leaves every tab empty, unknown menu ids are ignored, and a repeated id just
        // overwrites its field, so each menu yields at most one row; e.g. "020100" becomes a
        // purchase row whose badge is demandReqCount.
        data.list?.forEach {
            when (it.menuId) {
                "020100" -> demandItem = JobItem(name = "采购需求", i = demandReqCount, type = 11)
                "020200" -> demandOrderItem = JobItem(name = "采购订单", i = demandOrderCount, type = 12)
                "020300" -> deliveryPlanItem = JobItem(name = "确认交付计划", type = 13)
                "020400" -> receiptConfirmItem = JobItem(name = "收货确认", type = 14)
                "020500" -> returnRequestItem = JobItem(name = "退货申请", type = 15)


                "030100" -> quoteItem = JobItem(name = "销售报价", i = supplierReqCount, type = 21)
                "030200" -> salesOrderItem = JobItem(name = "销售订单", i = supplierOrderCount, type = 22)
                "030300" -> shipmentPlanItem = JobItem(name = "交付计划", type = 23)
                "030400" -> deliveryNoteItem = JobItem(name = "送货单", type = 24)
                "030500" -> returnConfirmItem = JobItem(name = "退货确认", type = 25)

                "040100" -> reconcileRequestItem = JobItem(name = "申请对账单", type = 311)
                "040200" -> reconcileConfirmItem = JobItem(name = "确认对账", type = 312)
                "040300" -> invoiceRequestItem = JobItem(name = "申请开票", type = 321)
                "040400" -> invoiceConfirmItem = JobItem(name = "确认开票申请", type = 322)
                "040500" -> invoiceReceiptRequestItem = JobItem(name = "发票签收申请", type = 331)
                "040600" -> invoiceReceiptConfirmItem = JobItem(name = "确认发票签收", type = 332)
                "040700" -> paymentRequestItem = JobItem(name = "请款申请", type = 341)
                "040800" -> paymentRequestConfirmItem = JobItem(name = "确认请款申请", type = 342)
                "040900" -> paymentConfirmItem = JobItem(name = "确认付款", type = 351)
                "041000" -> collectionConfirmItem = JobItem(name = "确认收款", type = 352)
                "041100" -> payableStatItem = JobItem(name = "应付统计", type = 361)
                "041200" -> receivableStatItem = JobItem(name = "应收统计", type = 362)

                "050000" -> adminFlag = true
            }
        }

        // The fixed sequence of these blocks sets the row order within each tab, whatever order
        // the server sends the menu ids in.
        demandItem?.run { //采购需求  020100
            purchaseItems.add(this)
        }
        demandOrderItem?.run {//采购订单  020200
            purchaseItems.add(this)
        }
        deliveryPlanItem?.run {//确认交付计划  020300
            purchaseItems.add(this)
        }
        receiptConfirmItem?.run {//收货确认  020400
            purchaseItems.add(this)
        }
        returnRequestItem?.run {//退货申请  020500
            purchaseItems.add(this)
        }



        quoteItem?.run {//销售报价  030100
            salesItems.add(this)
        }
        salesOrderItem?.run {//销售订单  030200
            salesItems.add(this)
        }
        shipmentPlanItem?.run {//交付计划  030300
            salesItems.add(this)
        }
        deliveryNoteItem?.run {//送货单  030400
            salesItems.add(this)
        }
        returnConfirmItem?.run {//退货确认  030500
            salesItems.add(this)
        }



        reconcileRequestItem?.run { //申请对账单 040100
            financeItems.add(this)
        }
        reconcileConfirmItem?.run { //确认对账 040200
            financeItems.add(this)
        }
        invoiceRequestItem?.run { //申请开票 040300
            financeItems.add(this)
        }
        invoiceConfirmItem?.run { //确认开票申请 040400
            financeItems.add(this)
        }

        invoiceReceiptRequestItem?.run { //发票签收申请 040500
            financeItems.add(this)
        }
        invoiceReceiptConfirmItem?.run { //确认发票签收 040600
            financeItems.add(this)
        }

        paymentRequestItem?.run { //请款申请 040700
            financeItems.add(this)
        }
        paymentRequestConfirmItem?.run { //确认请款申请 040800
            financeItems.add(this)
        }

        paymentConfirmItem?.run { //确认付款 040900
            financeItems.add(this)
        }
        collectionConfirmItem?.run { //确认收款 041000
            financeItems.add(this)
        }

        payableStatItem?.run { //应付统计 041100
            financeItems.add(this)
        }
        receivableStatItem?.run { //应收统计 041200
            financeItems.add(this)
        }



        //注册但未实名：销售管理和财务管理的权限不显示
        //实名但未认证：财务管理的权限不显示
        //认证成功：全部显示
        when (MApplication.loginInfo!!.vip) {
            "REGISTER" -> {
                // For a REGISTER account the sales and finance lists are replaced by a single -100
                // item, the permission-denied layout with a signing button; the purchase list is
                // kept, and vip values other than REGISTER and REALNAME keep all lists as built.
                salesItems.clear()
                salesItems.add(JobItem(type = -100))

                financeItems.clear()
                financeItems.add(JobItem(type = -100))
            }

            "REALNAME" -> {
                // A REALNAME account loses only the finance list to the -100 placeholder.
                financeItems.clear()
                financeItems.add(JobItem(type = -100))
            }
        }

        //采购、销售管理无任何项目时，不显示数量
        if (purchaseItems.isEmpty()) {
            // Clears a badge left by showAdminCount when no purchase menu was granted; for
            // REGISTER the sales list holds the placeholder, so it is not empty and its badge
            // stays.
            tv_demand_manage.setText("采购管理")
        }

        if (salesItems.isEmpty()) {
            tv_orders_manage.setText("销售管理")
        }

        // Redisplays the tab that was selected before the reload.
        showTab(selectedTab)
    }

    override fun getLayoutId(): Int = R.layout.fragment_job

    override fun initAdapter() {
        // Starts from an empty list; rows appear only after showTab or loadJobs fills displayItems
        // and calls update.
        displayItems.clear()

        // Each item picks its layout by type: -100 is permission denied, -300 is no data, -200 is
        // logged out, and any positive type is a normal job row; type 0 and other negative values
        // match none of these mappings.
        recyclerView.bind(displayItems)
            .map(R.layout.state_permission_denied, { it.type == -100 }) { _, _ ->
                findViewById<TextView>(R.id.bt_state_signing).setOnClickListener(
                    MineNavigateClick(this@JobFragment)
                )
            }
            .map(R.layout.state_permission_denied2, { it.type == -300 }) { _, _ ->
            }
            .map(R.layout.state_login_out, { it.type == -200 }) { _, _ ->
                findViewById<TextView>(R.id.bt_login_state).setOnClickListener(
                    JobNavigateClick(this@JobFragment)
                )
            }

            .map(R.layout.adapter_job, { it.type > 0 }) { data, position ->
                findViewById<TextView>(R.id.tv_name).text = data.name

                // The badge text is blank for a zero count; for example i = 3 shows "3".
                findViewById<PaddingTextView>(R.id.tv_hint).text = if (data.i > 0) data.i.toString() else ""

                //底部的项目不显示底部的线条
                if (position == displayItems.size - 1) {
                    // The position is compared with the current size of displayItems, so only the
                    // last row hides its divider.
                    findViewById<View>(R.id.view_line).setVisibility(View.GONE)
                } else {
                    findViewById<View>(R.id.view_line).setVisibility(View.VISIBLE)
                }

                // The click handler receives the bound JobItem, so its type travels with the
                // click.
                findViewById<RelativeLayout>(R.id.rl_item).setOnClickListener(
                    JobItemClick(this@JobFragment, data)
                )
            }
            .layoutManager(LinearLayoutManager(_mActivity))
    }

    override fun initEventAndData() {

        // The three tab headers get their own listener objects; the first one is the sales tab,
        // matching index 0 in showTab.
        tv_orders_manage.setOnClickListener(
            MineFirstTabClick(this)
        )

        tv_demand_manage.setOnClickListener(MineSecondTabClick(this))

        tv_product_manage.setOnClickListener(MineThirdTabClick(this))

        //smartRefreshLayout顶部刷新
        refreshLayout.setOnRefreshListener(MineRefreshListener(this))
        // Triggers the refresh listener as soon as the view is set up, so the first load needs no
        // user gesture.
        refreshLayout.autoRefresh()
    }

    //重新加载岗位信息
    fun loadJobs() {
        // Returns early while isDoubleClick is true, before any title is reset.
        if (isDoubleClick) return
        // Titles lose their old badges before the request; showAdminCount sets them again when the
        // counts return.
        tv_demand_manage.setText("采购管理")
        tv_orders_manage.setText("销售管理")

        if (PermissionChecker.getInstance().check(this, false)) {
            presenter.loadCountAdministration()
        } else { //无权限显示
            // The logged-out path clears the source lists and updates the adapter itself, without
            // going through showTab.
            purchaseItems.clear()
            salesItems.clear()
            financeItems.clear()

            displayItems.clear()
            displayItems.add(JobItem(type = -200))

            recyclerView.update(displayItems)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Ends whichever operation is active, refresh or load-more; a null refreshLayout skips
    // everything, and any other state is left alone.
    override fun onRequestEnd() {
        refreshLayout?.run {
            when (refreshLayout.state) {
                RefreshState.Refreshing -> refreshLayout.finishRefresh()
                RefreshState.Loading -> refreshLayout.finishLoadMore()
                else -> {

                }

            }
        }
    }


    // adminFlag lives in the companion object, so it is one value shared by all instances; it
    // becomes true only when the last parsed role menu contains "050000".
    companion object {
        //岗位权限包含050000菜单时为true
        var adminFlag = false

        fun newInstance(): JobFragment {
            return JobFragment()
        }

        @JvmStatic fun getHostActivity(f: JobFragment) = f._mActivity
    }
}
