/*
 * Shows a paged list of delivery records for one of two business types, loaded through the
 * presenter and drawn by one RecyclerView binding that picks a layout from each item's type.
 * Pull-to-refresh, load-more, tab selection, the network retry button and a child result all lead
 * to loadData. loadData builds the query from pageRequest and orderState. The presenter answers
 * through onRequestStart, showNote, onCodeError and onRequestEnd. Marker rows with a negative type
 * share the deliveryNotes list with real rows and stand for the empty, logged-out and
 * network-failure states.
 */
package app.delivery.dialog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.ui.LoginFragment
import app.base.fragment.MvpFragment
import app.deliverynote.DeliveryNotePresenter
import app.ui.contract.DeliveryNoteView
import com.torvatix.R
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.job.DeliveryNoteVO
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_delivery_note.view.*
import kotlinx.android.synthetic.main.fragment_common_list.*
import kotlinx.android.synthetic.main.state_login_out.view.*
import kotlinx.android.synthetic.main.state_network_connection_failed.view.*

class DeliveryNoteFragment : MvpFragment<DeliveryNotePresenter>(), DeliveryNoteView {

    // Read back from arguments in initEventAndData; 1 selects loadDeliveryNote and the first set
    // of labels, 2 selects loadDeliveryNoteSummary, and any other value sends no request.
    var businessType: Int = 1
    // Cleared at the start of each loadData, so an orderState key from an earlier tab does not
    // carry over when the filter goes back to -1.
    private var queryParams = HashMap<String, String>()
    // -1 means no filter, and loadData then leaves the orderState key out of the query.
    var orderState: Int = -1
    // Written by both the success path and the error path; entries with type -1, -401 or -504 are
    // marker rows, not records.
    private val deliveryNotes = ArrayList<DeliveryNoteVO.DeliveryNoteList>()
    // pageNo is reset to 1 on refresh, raised by one on load-more and lowered by one after a
    // failed later page.
    var pageRequest = ReqEmptyListVO(1, 10)

    companion object {
        // Uses the same "businessType" key that initEventAndData reads back, with 1 as the
        // default.
        fun newInstance(businessType: Int): DeliveryNoteFragment {
            val fragment = DeliveryNoteFragment()
            val bundle = Bundle()
            bundle.putInt("businessType", businessType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_common_list

    override fun initAdapter() {
        recyclerView.bind(deliveryNotes)
                .map(R.layout.state_no_data, {
                    it.type == -1
                }) { _, _ ->
                }
                .map(R.layout.state_login_out, {
                    it.type == -401
                }) { _, _ ->
                    bt_login_state.setOnClickListener {
                        startWithPop(LoginFragment())
                    }
                }
                .map(R.layout.state_network_connection_failed, {
                    it.type == -504
                }) { _, _ ->
                    bt_state_network.setOnClickListener {
                        // Goes through the refresh listener, so the retry starts again from page
                        // 1.
                        refreshLayout?.autoRefresh()
                    }

                }
                .map(R.layout.adapter_delivery_note, {
                    // Real records need a positive type; a row with type 0 matches none of the
                    // mapped layouts.
                    it.type > 0
                }) { item, _ ->
                    when (businessType) {
                        1 -> {
                            tv1.text = "送货单编号：${item.codeId}"
                            tv_portal_user_name_title.text = "收货公司："
                            tv_portal_user_name.text = "${item.portalUserName}(${item.demandCode})"
                            tv_purchase_code.text = "采购单编号：${item.orderCode}"
                            tv_delivery_time.text = "送货日期：${CommonUtil.timeStamp2Date(item.deliverDate, "yyyy-MM-dd")}"
                        }
                        2 -> {
                            tv1.text = "收货确认单编号：${item.confirmCode}"
                            tv_portal_user_name_title.text = "送货公司："
                            tv_portal_user_name.text = "${item.supplierName}(${item.supplierCode})"
                            tv_purchase_code.text = "送货单编号：${item.codeId}"
                        }
                    }
                    // For type 2, the receipt date is shown from lastUpdateTime only in state 2;
                    // states 1 and 9 show a dash instead.
                    when (item.orderState) {
                        1 -> {
                            tv_state.text = "待确认"
                            tv_state.setTextColor(resources.getColor(R.color.red))
                            if (businessType == 2)
                                tv_delivery_time.text = "收货日期：-"
                        }
                        2 -> {
                            tv_state.text = "已确认"
                            tv_state.setTextColor(resources.getColor(R.color.T333333))
                            if (businessType == 2)
                                tv_delivery_time.text = "收货日期：${CommonUtil.timeStamp2Date(item.lastUpdateTime, "yyyy-MM-dd")}"
                        }
                        9 -> {
                            tv_state.text = "已撤销"
                            tv_state.setTextColor(resources.getColor(R.color.T333333))
                            if (businessType == 2)
                                tv_delivery_time.text = "收货日期：-"
                        }
                    }
                    rl_item.setOnClickListener(ReceiptSelectClickListener(this@DeliveryNoteFragment, item))
                }.layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener { pop() }
        // If there are no arguments, businessType keeps its default of 1.
        arguments?.let {
            businessType = it.getInt("businessType", 1)
        }
        when (businessType) {
            1 -> tv_title.text = "送货单"
            2 -> tv_title.text = "收货确认"
        }
        refreshLayout.setOnRefreshListener {
            // showNote uses pageNo == 1 to decide whether to replace the list or append to it.
            pageRequest.pageNo = 1
            loadData()
        }
        refreshLayout.setOnLoadMoreListener {
            // Raised before the request is sent; the else branch of onCodeError lowers it again if
            // the request fails.
            pageRequest.pageNo = pageRequest.pageNo + 1
            loadData()
        }
        // Stores the filter and then reloads through autoRefresh, which resets the list to page 1.
        common_list_tab.setSelectTabListener { orderState ->
            this.orderState = orderState
            refreshLayout?.autoRefresh()
        }
        refreshLayout?.autoRefresh()
    }

    // Example: with pageNo 2 and orderState -1, the query holds only the pageNo and pageSize keys.
    fun loadData() {
        queryParams.clear()
        queryParams["pageNo"] = pageRequest.pageNo.toString()
        queryParams["pageSize"] = pageRequest.pageSize.toString()
        if (orderState != -1) {
            queryParams["orderState"] = orderState.toString()
        }
        when (businessType) {
            1 -> presenter.loadDeliveryNote(queryParams)
            2 -> presenter.loadDeliveryNoteSummary(queryParams)
        }
    }

    override fun showNote(data: DeliveryNoteVO) {
        // On page 1 the list is replaced, and an empty page 1 leaves only the -1 marker row
        // because addAll adds nothing. A later empty page changes nothing. A null list throws.
        if (pageRequest.pageNo == 1) {
            deliveryNotes.clear()
            if (data.list!!.isEmpty()) {
                val emptyItem = DeliveryNoteVO.DeliveryNoteList()
                emptyItem.type = -1
                deliveryNotes.add(emptyItem)
            }
        }
        deliveryNotes.addAll(data.list!!)
        recyclerView.update(deliveryNotes)
    }

    override fun showNoteList(data: DeliveryNoteVO.DeliveryNoteList) {

    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        // Closes whichever indicator, refresh or load-more, is active at that moment.
        when (refreshLayout.state) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {
            }
        }
    }

    //网络错误分支
    override fun onCodeError(code: Int, msg: String) {
        // 401 and 504 replace the whole list with a single marker row on any page. Other codes
        // keep the rows already loaded and show msg.
        when (code) {
            401 -> {
                deliveryNotes.clear()
                deliveryNotes.add(DeliveryNoteVO.DeliveryNoteList(-401))
                recyclerView.update(deliveryNotes)
            }
            504 -> {
                deliveryNotes.clear()
                deliveryNotes.add(DeliveryNoteVO.DeliveryNoteList(-504))
                recyclerView.update(deliveryNotes)
            }
            else -> {
                // A failed load-more gives back its page so the next one asks for it again.
                if (pageRequest.pageNo > 1) pageRequest.pageNo = pageRequest.pageNo - 1
                toast(msg)
            }
        }
    }

    override fun showBaseResult(data: BaseVO) {

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only requestCode 1 together with resultCode -2 causes a reload; every other combination
        // is ignored.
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

}
