/*
 * Shows a paged, pull-to-refresh list of return records in one of two modes chosen by
 * businessType: return applications (1) or return confirmations (2). initEventAndData reads the
 * mode, sets the title, registers the refresh, load-more and tab listeners, and calls autoRefresh
 * to start the first load. requestList turns pageRequest and orderState into query parameters and
 * calls the presenter method for the mode. The presenter answers through showReturn,
 * onRequestStart, onRequestEnd and onCodeError. Each of these rewrites the shared dataList, and
 * the RecyclerView adapter built in initAdapter renders that list.
 */
package app.requirement.detail

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.job.requirement.presenter.ApplyReturnPresenter
import app.ui.contract.ReturnView
import app.ui.ids.ViewIds
import com.torvatix.R
import com.torvatix.commom.widget.CommonListTab
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.job.ApplyReturnVO
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

class ReturnListFragment : MvpFragment<ApplyReturnPresenter>(), ReturnView {

    companion object {

        /**
         * Stores the mode in the arguments under "businessType", which initEventAndData reads back
         * with a default of 1.
         */
        fun newInstance(businessType : Int): ReturnListFragment {
            val f = ReturnListFragment()
            val args = Bundle()
            args.putInt("businessType", businessType)
            f.arguments = args
            return f
        }
    }

    var businessType: Int = 1  //业务类型 1-退货申请 2-退货确认
    /**
     * Reused for every request and cleared first each time.
     */
    private var queryParams: HashMap<String, String> = HashMap()
    /**
     * -1 means no filter, and requestList then leaves out the orderState key.
     */
    var orderState: Int = -1  //订单状态
    /**
     * Backing list shared by the adapter and every update call. Items with a negative type are
     * placeholder rows rather than records.
     */
    private var dataList: ArrayList<ApplyReturnVO.ApplyReturnList> = ArrayList()
    /**
     * Its pageNo and pageSize are sent with each request, and showReturn treats pageNo == 1 as a
     * fresh first page.
     */
    var pageRequest = ReqEmptyListVO(1, 10)

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_list
    }

    /**
     * Picks each row's layout from the item's type: -1 gives the no-data state, -401 the
     * logged-out state, -504 the network-failure state, and any positive type a record row. A type
     * of 0 or another negative value matches none of these predicates.
     */
    override fun initAdapter() {
        view!!.findViewById<RecyclerView>(ViewIds.recyclerView).bind(dataList)
            .map(R.layout.state_no_data, { it.type == -1}){
                _, _ -> }
            .map(R.layout.state_login_out, { it.type == -401}){
                _, _ -> findViewById<TextView>(app.ui.ids.ViewIds.bt_login_state).setOnClickListener(OpenSubPageClickListener(this@ReturnListFragment))
            }
            .map(R.layout.state_network_connection_failed, { it.type == -504}){
                _, _ -> findViewById<TextView>(app.ui.ids.ViewIds.bt_state_network).setOnClickListener(ReloadFirstPageClickListener(this@ReturnListFragment))
            }
            .map(R.layout.adapter_apply_return, { it.type > 0}){
                // Labels and the fields shown depend on the mode. In mode 2, tv_return_date is
                // filled by the orderState branch below rather than here.
                item, _ ->
                when(businessType){
                    1 ->{
                        findViewById<TextView>(app.ui.ids.ViewIds.tv1).setText("退货申请单编号：")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_id).setText(item.applyCodeId)
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_1).setText("收退货公司：")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_supplier_name).setText("${item.supplierName}(${item.supplierCode})")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv2).setText("送货单编号：")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_order_code).setText(item.orderCode)
                        findViewById<TextView>(app.ui.ids.ViewIds.tv3).setText("退货发出日期：")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_return_date).setText(CommonUtil.timeStamp2Date(item.returnDate,"yyyy-MM-dd"))

                    }
                    2 -> {
                        findViewById<TextView>(app.ui.ids.ViewIds.tv1).setText("退货确认单编号：")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_id).setText(item.confirmCodeId)
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_1).setText("退货公司：")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_supplier_name).setText("${item.portalUserName}(${item.demandCode})")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv2).setText("退货申请单编号：")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_order_code).setText(item.applyCodeId)
                        findViewById<TextView>(app.ui.ids.ViewIds.tv3).setText("收到退货日期：")
                    }
                }
                // State 1 is pending and shown in red, 2 is confirmed and in mode 2 shows
                // confirmDate, and 9 is revoked. In mode 2, states 1 and 9 show "-" for the date.
                // Any other state value sets nothing here.
                when(item.orderState){
                    1 ->{
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_state).setText("待确认")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_state).setTextColor(resources.getColor(R.color.red))
                        if (businessType == 2){
                            findViewById<TextView>(app.ui.ids.ViewIds.tv_return_date).setText("-")
                        }
                    }
                    2 ->{
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_state).setText("已确认")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_state).setTextColor(resources.getColor(R.color.T333333))
                        if (businessType == 2){
                            findViewById<TextView>(app.ui.ids.ViewIds.tv_return_date).setText(CommonUtil.timeStamp2Date(item.confirmDate,"yyyy-MM-dd"))
                        }
                    }
                    9 ->{
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_state).setText("已撤销")
                        findViewById<TextView>(app.ui.ids.ViewIds.tv_state).setTextColor(resources.getColor(R.color.T333333))
                        if (businessType == 2){
                            findViewById<TextView>(app.ui.ids.ViewIds.tv_return_date).setText("-")
                        }
                    }
                }

                // The click listener receives the bound item, so the tapped record travels with
                // it.
                findViewById<RelativeLayout>(app.ui.ids.ViewIds.rl_item).setOnClickListener(StartApplyResultClickListener(this@ReturnListFragment,item))
            }
            .layoutManager(LinearLayoutManager(activity))
    }

    /**
     * On page 1 the list is cleared, and if the result is empty a single type -1 placeholder is
     * added. For example, an empty page 1 yields one no-data row, while page 2 data is appended to
     * the rows already there.
     */
    override fun showReturn(data: ApplyReturnVO) {
        if (pageRequest.pageNo == 1) {
            dataList.clear()
            if (data.list!!.isEmpty()) dataList.add(ApplyReturnVO.ApplyReturnList().apply { type = -1 })
        }
        dataList.addAll(data.list!!)
        view!!.findViewById<RecyclerView>(ViewIds.recyclerView).update(dataList)
    }

    override fun initEventAndData() {
        // The back listener receives this fragment.
        view!!.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(ListBackClickListener(this@ReturnListFragment))  //返回按钮监听
        // The mode must be read before the title and the first request, because both depend on it.
        arguments?.let {
            businessType = it.getInt("businessType", 1)
        }
        when(businessType){
            1 -> view!!.findViewById<TextView>(ViewIds.tv_title).setText("退货申请")
            2 -> view!!.findViewById<TextView>(ViewIds.tv_title).setText("退货确认")
        }
        view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnRefreshListener(RefreshFirstPageListener(this))  //刷新
        view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnLoadMoreListener(LoadMorePageListener(this))     //加载更多
        // 标签点击事件监听
        view!!.findViewById<CommonListTab>(ViewIds.common_list_tab).setSelectTabListener(ListTabSelectListener(this@ReturnListFragment))
        // autoRefresh puts the layout into the refreshing state so the registered refresh listener
        // starts the first load.
        view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.autoRefresh()
    }

    //页面请求
    fun requestList(){
        // Clearing stops keys from the previous request from lingering. For example, an orderState
        // sent earlier is dropped once orderState returns to -1. With pageNo 1, pageSize 10 and
        // orderState 2, the map holds all three keys.
        queryParams.clear()
        queryParams["pageNo"] = pageRequest.pageNo.toString()
        queryParams["pageSize"] = pageRequest.pageSize.toString()
        if (orderState != -1) queryParams["orderState"] = orderState.toString()
        // Mode 1 calls fetchApplyReturnStatus and mode 2 calls fetchApplyReturnInfo. Any other
        // businessType sends no request.
        when(businessType){
            1 -> {
                presenter.fetchApplyReturnStatus(queryParams)
            }
            2 -> {
                presenter.fetchApplyReturnInfo(queryParams)
            }
        }
    }

    /**
     * Left empty because this view only consumes whole lists through showReturn.
     */
    override fun showReturnList(data: ApplyReturnVO.ApplyReturnList) {

    }

    //请求完成都执行
    override fun onRequestEnd() {
        // Closes the loading dialog, then ends whichever of refresh or load-more is running so the
        // layout leaves that state. In any other state only the dialog is closed.
        dismissLoadingDialog()
        when (view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).state) {
            RefreshState.Refreshing -> view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishRefresh()
            RefreshState.Loading -> view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishLoadMore()
            else -> {
            }
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    //异常处理
    override fun onCodeError(code: Int, msg: String) {
        // Codes 401 and 504 replace the whole list with one placeholder whose type is the negated
        // code, which selects the matching state layout in initAdapter. Any other code only shows
        // msg as a toast.
        when (code) {
            401 -> {
                dataList.clear()
                dataList.add(ApplyReturnVO.ApplyReturnList(-401))
                view!!.findViewById<RecyclerView>(ViewIds.recyclerView).update(dataList)
            }
            504 -> {
                dataList.clear()
                dataList.add(ApplyReturnVO.ApplyReturnList(-504))
                view!!.findViewById<RecyclerView>(ViewIds.recyclerView).update(dataList)
            }
            else -> toast(msg)
        }
    }

    /**
     * A result with requestCode 1 and resultCode -2 reloads the list from the first page through
     * autoRefresh. Other results are ignored here.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when(requestCode){
            1 -> if (resultCode == -2){
                view!!.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.autoRefresh()
            }
        }
    }

    /**
     * Left empty because this view does not handle plain base results.
     */
    override fun showBaseResult(data: BaseVO) {

    }
}
