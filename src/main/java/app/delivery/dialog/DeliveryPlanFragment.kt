/*
 * Shows a paged list of delivery plans loaded through DeliveryPlanPresenter. The list is filtered
 * by businessType and orderState. initEventAndData reads businessType from the arguments, sets the
 * title, wires the refresh, load-more and tab listeners, and starts an autoRefresh. Results come
 * back through showPlan, which replaces planItems on page 1 and appends on later pages.
 * onCodeError swaps the list for a single placeholder row with a negative type. planItems is the
 * one list bound in initAdapter and handed to update by every result path, so the adapter picks
 * each row's layout from its type field.
 */
package app.delivery.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.job.requirement.presenter.DeliveryPlanPresenter
import app.ui.contract.DeliveryPlanView
import app.ui.ids.ViewIds
import app.util.DateUtils
import com.torvatix.R
import com.torvatix.commom.widget.CommonListTab
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.job.DeliveryPlanVO
import com.torvatix.m.job.DeliveryPlanVO.DeliveryPlanList
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

class DeliveryPlanFragment : MvpFragment<DeliveryPlanPresenter>(), DeliveryPlanView {

    companion object {
        /**
         * Stores businessType under the "businessType" key, which initEventAndData reads back with
         * a default of 1.
         */
        fun newInstance(businessType: Int): DeliveryPlanFragment {
            val fragment = DeliveryPlanFragment()
            val bundle = Bundle()
            bundle.putInt("businessType", businessType)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * 1 labels the card with the demand company and 2 with the supplier; 2 also changes the title.
     * The value is sent as queryType.
     */
    var businessType = 1  //类型
    private var queryParams = hashMapOf<String, String>()
    /**
     * Sent as the orderState query value, and starts at -1.
     */
    var orderState = -1 //订单状态
    /**
     * Holds real plans and placeholder rows; a placeholder's negative type selects an empty, login
     * or network-failure layout in initAdapter.
     */
    private var planItems = arrayListOf<DeliveryPlanList>()
    /**
     * pageNo decides whether showPlan replaces or appends, and onCodeError steps it back on
     * generic errors.
     */
    var pageRequest = ReqEmptyListVO(1, 10)


    /**
     * data.list must be non-null. On page 1 an empty result leaves only a type -1 placeholder,
     * e.g. [placeholder]. On page 2, three items are appended after the existing rows, and an
     * empty result adds nothing and no placeholder.
     */
    override fun showPlan(data: DeliveryPlanVO) {
        if (pageRequest.pageNo == 1) {
            planItems.clear()
            if (data.list!!.isEmpty()) {
                val planEmpty = DeliveryPlanList()
                planEmpty.type = -1
                planItems.add(planEmpty)
            }
        }
        planItems.addAll(data.list!!)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
            .update(planItems)
    }

    override fun showPlanList(data: DeliveryPlanList) {
    }

    override fun showPlanData(data: Any) {
    }

    override fun getLayoutId() = R.layout.fragment_common_list

    /**
     * Each row picks its layout by type: -1 shows the empty state, -401 a login button that opens
     * a sub-page, -504 a retry button that refreshes, and positive types a plan card.
     */
    override fun initAdapter() {
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
            .bind(planItems)
            .map(R.layout.state_no_data, { item -> item.type == -1 }) { _: DeliveryPlanList, _: Int ->

            }
            .map(R.layout.state_login_out, { item -> item.type == -401 }) { _: DeliveryPlanList, _: Int ->
                findViewById<TextView>(ViewIds.bt_login_state)
                    .setOnClickListener(OpenSubPageClickListener(this@DeliveryPlanFragment))
            }
            .map(R.layout.state_network_connection_failed, { item -> item.type == -504 }) { _: DeliveryPlanList, _: Int ->
                findViewById<TextView>(ViewIds.bt_state_network)
                    .setOnClickListener(RefreshPageClickListener(this@DeliveryPlanFragment))
            }

            .map(
                R.layout.adapter_delivery_plan,
                { item -> item.type > 0 }) { item: DeliveryPlanList, _: Int ->
                val view = this
                // The card's header always shows the order code; the party label below depends on
                // businessType.
                view.findViewById<TextView>(ViewIds.tv_id).text = "采购订单编号：${item.orderCode}"
                when (businessType) {
                    1 -> {
                        view.findViewById<TextView>(ViewIds.tv_1).text = "需求方："
                        view.findViewById<TextView>(ViewIds.tv_name).text =
                            "${item.demandCompanyName}(${item.demandCode})"
                    }
                    2 -> {
                        view.findViewById<TextView>(ViewIds.tv_1).text = "供应商："
                        view.findViewById<TextView>(ViewIds.tv_name).text =
                            "${item.supplierCompanyName}(${item.supplierCode})"
                    }
                }
                // productionScheduleList must be non-null; a non-empty list shows the schedule
                // block and hides the no-schedule text.
                if (item.productionScheduleList!!.isNotEmpty()) {
                    view.findViewById<RelativeLayout>(ViewIds.rl_schedule_data).visibility =
                        View.VISIBLE
                    view.findViewById<TextView>(ViewIds.tv_no_schedule_data).visibility = View.GONE
                    // A result of -1 or 0 shows the first entry. For example, index 3 shows entry
                    // 3's nodeName and planDate, while index -1 falls back to entry 0.
                    val todayIndex = DateUtils.instance.findTodayIndex(
                        item.productionScheduleList!!
                    )
                    if (todayIndex != -1 && todayIndex != 0) {
                        view.findViewById<TextView>(ViewIds.tv2).text =
                            item.productionScheduleList!![todayIndex].nodeName
                        view.findViewById<TextView>(ViewIds.tv_time).text =
                            item.productionScheduleList!![todayIndex].planDate
                    } else {
                        view.findViewById<TextView>(ViewIds.tv2).text =
                            item.productionScheduleList!![0].nodeName
                        view.findViewById<TextView>(ViewIds.tv_time).text =
                            item.productionScheduleList!![0].planDate
                    }
                } else {
                    // With no schedule entries, the schedule block is hidden and only the
                    // no-schedule text is shown.
                    view.findViewById<RelativeLayout>(ViewIds.rl_schedule_data).visibility = View.GONE
                    view.findViewById<TextView>(ViewIds.tv_no_schedule_data).visibility = View.VISIBLE
                }

                // State 1 is shown in red. States 2 and 9 are shown in the T333333 colour.
                when (item.orderState) {
                    1 -> {
                        view.findViewById<TextView>(ViewIds.tv_state).text = "待确认"
                        view.findViewById<TextView>(ViewIds.tv_state).setTextColor(
                            view.resources.getColor(R.color.red)
                        )
                    }
                    2 -> {
                        view.findViewById<TextView>(ViewIds.tv_state).text = "已确认"
                        view.findViewById<TextView>(ViewIds.tv_state).setTextColor(
                            view.resources.getColor(R.color.T333333)
                        )
                    }
                    9 -> {
                        view.findViewById<TextView>(ViewIds.tv_state).text = "已撤销"
                        view.findViewById<TextView>(ViewIds.tv_state).setTextColor(
                            view.resources.getColor(R.color.T333333)
                        )
                    }
                }

                // Tapping the card hands this row's item to DeliveryPlanEditClickListener together
                // with the fragment.
                view.findViewById<RelativeLayout>(ViewIds.rl_item)
                    .setOnClickListener(DeliveryPlanEditClickListener(this@DeliveryPlanFragment, item))
                // Opens the detail page with request code 1; onFragmentResult matches that code to
                // reload the list.
                view.findViewById<LinearLayout>(ViewIds.ll_schedule_data).setOnClickNoDoubleListener {
                    startForResult(
                        DeliveryPlanDetailFragment.newInstance(_mActivity, item.id, businessType, 3),
                        1
                    )
                }
            }
            .layoutManager(LinearLayoutManager(activity))
    }

    /**
     * 加载数据
     */
    override fun initEventAndData() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(DeliveryBackClickListener(this))
        // businessType is read before the title is set and before autoRefresh, so the first query
        // and labels use the passed type instead of the default 1.
        arguments?.let {
            businessType = it.getInt("businessType", 1)
        }
        if (businessType == 2) {
            requireView().findViewById<TextView>(ViewIds.tv_title).text = "确认交付计划"
        } else {
            requireView().findViewById<TextView>(ViewIds.tv_title).text = "交付计划"
        }

        // The refresh and load-more listeners get this fragment so they can reach its paging
        // fields and reloadPlans.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
            .setOnRefreshListener(DeliveryRefreshListener(this))
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
            .setOnLoadMoreListener(DeliveryLoadMoreListener(this))

        requireView().findViewById<CommonListTab>(ViewIds.common_list_tab).setSelectTabListener(
            ListTabSelectListener(this)
        )
        // This is the same autoRefresh() that onFragmentResult calls to reload.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.autoRefresh()
    }

    /**
     * 刷新数据
     */
    private fun loadPlans() {
        // Cleared first so every request carries exactly these four keys, all as strings. For
        // example, with businessType 2, pageNo 3 and orderState -1, it sends queryType=2, pageNo=3
        // and orderState=-1.
        queryParams.clear()
        queryParams["queryType"] = "$businessType"
        queryParams["pageNo"] = "${pageRequest.pageNo}"
        queryParams["pageSize"] = "${pageRequest.pageSize}"
        queryParams["orderState"] = "$orderState"
        presenter.fetchDeliveryPlan(queryParams)
    }

    /**
     * A public entry to loadPlans for the listener classes; it does not reset pageNo itself.
     */
    fun reloadPlans() {
        loadPlans()
    }

    /**
     * 请求错误
     */
    override fun onCodeError(code: Int, msg: String) {
        // 401 and 504 replace the whole list with one placeholder row, whatever the page.
        when (code) {
            401 -> {
                planItems.clear()
                planItems.add(DeliveryPlanList(-401))
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
                    .update(planItems)
            }
            504 -> {
                planItems.clear()
                planItems.add(DeliveryPlanList(-504))
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
                    .update(planItems)
            }
            else -> {
                // Any other error undoes the page step, so a failed page 3 leaves pageNo at 2 and
                // page 1 stays 1; msg is then shown as a toast.
                if (pageRequest.pageNo > 1) pageRequest.pageNo -= 1
                toast(msg)
            }
        }
    }

    /**
     *网络请求开始
     */
    override fun onRequestStart() {
        // Shown for every request, including pull-to-refresh and load-more; onRequestEnd dismisses
        // it.
        showLoadingDialog()
    }

    /**
     *  //网络请求结束
     */
    override fun onRequestEnd() {
        // Refreshing ends with finishRefresh() and Loading ends with finishLoadMore(). Any other state is left as it is.
        dismissLoadingDialog()
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
        when (requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).state) {
            RefreshState.Refreshing -> {
                requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishRefresh()
            }
            RefreshState.Loading -> {
                requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishLoadMore()
            }
            else -> {
            }
        }
    }


    /**
     * Only request code 1 with result -2 reloads the list; every other result is ignored after the
     * super call.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == -2) {
            requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.autoRefresh()
        }
    }


}
