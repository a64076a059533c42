/*
 * Shows a requirement's product list in a pull-to-refresh list with a header row, placeholder rows
 * for no data or no network, and prices that can be masked. initEventAndData reads the arguments
 * built by newInstance, fills the total and unit price labels, sets the request id and page size,
 * seeds the header row and starts a refresh. The presenter answers through the RequirementView
 * callbacks: showProducts rebuilds or extends the shared items list, onCodeError swaps in a
 * no-network row, and onRequestEnd stops the refresh or load-more animation. initAdapter picks
 * each row's layout from its typeList.
 */
package app.evaluate

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.job.requirement.presenter.RequirementPresenterImpl
import app.ui.contract.RequirementView
import app.ui.ids.ViewIds
import com.torvatix.R
import com.torvatix.m.ReqIdVO
import com.torvatix.m.job.evaluate.RespEvaluateListVO
import com.torvatix.m.job.requirement.RespProductListVO
import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO
import com.torvatix.m.job.requirement.RespRequirementOrderVO
import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.invalidDecimal
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import java.math.BigDecimal

class ProductInformationFragment : MvpFragment<RequirementPresenterImpl>(), RequirementView {
    /**
     * Page counter read by showProducts, where only page 1 clears the list; nothing in this class
     * changes it.
     */
    var pageIndex = 1
    /**
     * Backing list shared by the adapter binding and every callback that rebuilds rows; when
     * present, the header row is kept first.
     */
    val items = arrayListOf<RespProductListVO.X>()
    /**
     * Request parameters; the id and page size are filled from the arguments before the first
     * refresh runs.
     */
    val request = ReqIdVO("")
    /**
     * Header text is kept here so showProducts can recreate the header row after clearing items.
     */
    private var headerTitle: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_product_information
    override fun showRequirementOrders(data: RespRequirementOrderVO) {}
    override fun showPurchaseOrders(data: RespPurchaseRequirementOrdeVO) {}
    override fun showSaleOrders(data: RespSaleRequirementOrderVO) {}

    // typeList: -300 header, -100 no data, -200 no network, -1 product row
    override fun initAdapter() {
        // Each map pairs a layout with a typeList predicate, so a row's typeList alone decides
        // which layout and binder it gets.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).bind(items)
            .map(R.layout.adapter_product_information_header, { it.typeList == -300 }) { item, _ ->
                val tvState = findViewById<TextView>(ViewIds.tv_invoiceState)
                tvState.text = item.name
            }
            .map(R.layout.state_no_data, { it.typeList == -100 }) { _, _ ->
            }
            .map(R.layout.state_no_network, { it.typeList == -200 }) { _, _ ->
            }
            .map(R.layout.adapter_product_information, { it.typeList == -1 }) { item, position ->
                val id = findViewById<TextView>(ViewIds.tv_id)
                // Shows the position value handed to the binder as the row number.
                id.text = "$position"
                val name = findViewById<TextView>(ViewIds.tv_name)
                name.text = "产品名称：${item.name}"
                val code = findViewById<TextView>(ViewIds.tv_code)
                code.text = "产品编码：${item.code}"
                val specification = findViewById<TextView>(ViewIds.tv_specification)
                specification.text = "产品规格/型号/模穴：${item.specification}"
                val color = findViewById<TextView>(ViewIds.tv_color)
                color.text = "颜色：${item.color}"
                val unitName = findViewById<TextView>(ViewIds.tv_unitName)
                unitName.text = "单位：${item.unitName}"
                val number = findViewById<TextView>(ViewIds.tv_number)
                // The number goes through its string form into BigDecimal and is rounded half up
                // to two places, so 3.456 becomes "3.46" before invalidDecimal is applied.
                val b = BigDecimal(item.number.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                number.text = "采购数量：${b.invalidDecimal()}"
                // Row prices stay masked while the fragment's unit price is masked
                if (requireView().findViewById<TextView>(ViewIds.tv_p1).text.toString() == "¥***") {
                    val unitPrice = findViewById<TextView>(ViewIds.tv_unitPrice)
                    unitPrice.text = "¥***"
                    val totalPrice = findViewById<TextView>(ViewIds.tv_totalPrice)
                    totalPrice.text = "¥***"
                } else {
                    val unitPrice = findViewById<TextView>(ViewIds.tv_unitPrice)
                    val b0 =
                        BigDecimal(item.unitPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    unitPrice.text = "¥${b0.invalidDecimal()}"
                    val totalPrice = findViewById<TextView>(ViewIds.tv_totalPrice)
                    val b1 =
                        BigDecimal(item.totalPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    totalPrice.text = "¥${b1.invalidDecimal()}"
                }
                val taxRate = findViewById<TextView>(ViewIds.tv_taxRate)
                taxRate.text = "税率：${item.taxRate}%"
                val deliverDate = findViewById<TextView>(ViewIds.tv_deliverDate)
                deliverDate.text = "期望交付时间：${DateUtil.getTime_YMD(item.deliverDate)}"
            }
            .layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(JobBackClickListener(this))
        arguments?.let {
            it.getString(totalPriceKey)?.let { totalPrice ->
                if ("null" == totalPrice) {
                    val tvToalPrice = requireView().findViewById<TextView>(ViewIds.tv_p2)
                    tvToalPrice.text = "¥***"
                } else {
                    val tvToalPrice = requireView().findViewById<TextView>(ViewIds.tv_p2)
                    val b0 = BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                    tvToalPrice.text = "¥$b0"
                }
            }
            val tvToalPrice = requireView().findViewById<TextView>(ViewIds.tv_p2)
            // The unit price is masked whenever the total is masked, whatever the unit price
            // argument holds, and this label in turn decides whether the row prices are masked.
            if (tvToalPrice.text.toString() == "¥***") {
                val unitPrice = requireView().findViewById<TextView>(ViewIds.tv_p1)
                unitPrice.text = "¥***"
            } else {
                it.getString(unitPriceKey)?.let { unit ->
                    if ("null" == unit) {
                        val unitPrice = requireView().findViewById<TextView>(ViewIds.tv_p1)
                        unitPrice.text = "¥***"
                    } else {
                        val unitPrice = requireView().findViewById<TextView>(ViewIds.tv_p1)
                        val b0 = BigDecimal(unit).setScale(2, BigDecimal.ROUND_HALF_UP)
                        unitPrice.text = "¥$b0"
                    }
                }
            }
            it.getString(idKey)?.let { id ->
                request.id = id
                // Page size is set only when an id argument is present.
                request.pageSize = 10
            }
            it.getString(invoiceStateKey)?.let { state ->
                headerTitle = state.replace("<br>", "\n")
                val productItem = RespProductListVO.X(-300)
                productItem.name = headerTitle
                items.add(productItem)
            }
        }
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnRefreshListener(JobRefreshListener(this))
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnLoadMoreListener(JobLoadMoreListener(this))
        // autoRefresh starts the first load through the refresh listener, so the arguments must
        // already be applied to request before this call.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).autoRefresh()
    }

    override fun showProducts(data: RespProductListVO) {
        // A first-page response rebuilds the list from a fresh header row, while later pages
        // append after the existing rows.
        if (pageIndex == 1) {
            items.clear()
            items.add(RespProductListVO.X(-300).apply { name = headerTitle })
        }
        data.list?.let {
            items.addAll(it)
        }
        // A size of 1 means only the header is present, so an empty or null list adds a no-data
        // row beneath it.
        if (items.size == 1) {
            items.add(RespProductListVO.X(-100))
        }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).update(items)
    }

    override fun showEvaluates(data: RespEvaluateListVO) {

    }

    override fun onRequestStart() {
    }

    override fun onRequestEnd() {
        // Only the animation that is currently running is finished; any other state is left alone.
        when (requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).state) {
            RefreshState.Refreshing -> requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishRefresh()
            RefreshState.Loading -> requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishLoadMore()
            else -> {}
        }
    }

    override fun showEmptyState() {
    }

    override fun onCodeError(code: Int, msg: String) {
        // Code -200 replaces the whole list, header included, with a single no-network row; every
        // code still shows its message as a toast.
        if (code == -200) {
            items.clear()
            items.add(RespProductListVO.X(-200))
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).update(items)
        }
        toast(msg)
    }

    companion object {
        @JvmStatic
        var totalPriceKey = "param1"

        @JvmStatic
        var unitPriceKey = "param2"

        @JvmStatic
        var idKey = "param3"

        @JvmStatic
        var invoiceStateKey = "param4"

        @JvmStatic
        fun newInstance(
            totalPrice: String,
            unitPrice: String,
            id: String,
            invoiceState: String
        ) =
            ProductInformationFragment().apply {
                // The total price is stored with putString and the other values with
                // putSerializable, and initEventAndData reads all four back with getString.
                arguments = Bundle().apply {
                    putString(totalPriceKey, totalPrice)
                    putSerializable(unitPriceKey, unitPrice)
                    putSerializable(idKey, id)
                    putSerializable(invoiceStateKey, invoiceState)
                }
            }
    }
}
