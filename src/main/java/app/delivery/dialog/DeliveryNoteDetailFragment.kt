/*
 * Shows one delivery note in one of two modes chosen by businessType: 1, or any other value, which
 * is treated as 2. newInstance checks the permission for that mode and packs the id and mode into
 * the arguments. initEventAndData reads them, sets the mode-specific titles, wires the listeners
 * and starts an automatic refresh. Presenter results arrive in showNoteList, which fills the
 * labels and the line-item list and sets orderState and productInfos. The row binder reads
 * orderState and submitReceipt sends productInfos, so both depend on showNoteList having run.
 * onRequestStart and onRequestEnd bracket each request with the loading dialog and end the refresh
 * animation.
 */
package app.delivery.dialog

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.deliverynote.DeliveryNotePresenter
import app.detail.DecimalInputFilter
import app.ui.contract.DeliveryNoteView
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.commom.widget.CommonDetailTab
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqReceiptConfirmVO
import com.torvatix.m.job.DeliveryNoteVO
import com.torvatix.m.job.DeliveryNoteVO.DeliveryNoteDetailVos
import com.torvatix.m.job.DeliveryNoteVO.DeliveryNoteList
import com.torvatix.m.job.DeliveryNoteVO.ProductInfo
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.invalidDecimal
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.toast.ToastUtils
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import java.math.BigDecimal

class DeliveryNoteDetailFragment : MvpFragment<DeliveryNotePresenter>(),
    DeliveryNoteView {
    override fun getLayoutId(): Int = R.layout.fragment_delivery_note_details

    /**
     * Note id taken from the "id" argument and sent as the only request parameter; empty when no
     * arguments were set.
     */
    var orderId: String = ""
    /**
     * Mode flag; 1 keeps the default and every other value takes the else branches, but the row
     * binder only handles 1 and 2 explicitly.
     */
    var businessType: Int = 1
    /**
     * Reused request map, cleared on every load so only the current "id" entry is sent.
     */
    var requestParams = HashMap<String, String>()
    /**
     * List handed to bind in initAdapter as the adapter's backing data.
     */
    var detailList: ArrayList<DeliveryNoteDetailVos> = ArrayList()
    /**
     * Counterpart id, set by showNoteList: the note's creator in mode 2 and its demandId
     * otherwise.
     */
    var partnerId: String = ""
    var pageTitle: String = ""
    /**
     * Receipt lines for submitReceipt, rebuilt only when the note is in mode 2 and in state 1;
     * otherwise it keeps whatever an earlier load left in it.
     */
    var productInfos: ArrayList<ProductInfo> = ArrayList()
    /**
     * -1 until the first showNoteList, so in mode 2 rows bound before then take the read-only
     * branch, because only 1 enables editing.
     */
    var orderState: Int = -1

    interface ConfirmListener {
        fun confirm(import: String?)
    }

    /**
     * Fills the whole detail page from one loaded note; it can run again on each refresh, so every
     * listener and label is set again with the newest data.
     */
    override fun showNoteList(data: DeliveryNoteList) {
        view!!.findViewById<TextView>(R.id.bt_view_attachments)
            .setOnClickListener(DownloadAttachmentClickListener(
                this, data))
        // Must be stored before recyclerView1.update further down, because the row binder reads
        // orderState when it binds each row.
        orderState = data.orderState
        var iv: ImageView
        // Only states 1, 2 and 9 are handled; any other value leaves the status text, icon and
        // action buttons as the layout or an earlier load left them.
        when (data.orderState) {
            1 -> {
                // 待确认
                var txt: TextView = view!!.findViewById<TextView>(R.id.tv_name)
                txt.setText("待确认")
                iv = view!!.findViewById<ImageView>(R.id.iv)
                iv.loadUrl(R.drawable.job_remind_icon_confirmed)
                // In mode 2 a pending note can be confirmed: the confirm button, date picker and
                // prefilled confirmation code appear, and the receipt date shows "-" until one is
                // picked.
                if (businessType == 2) {
                    var confirmText: TextView = view!!.findViewById<TextView>(
                        R.id.tv_confirm)
                    confirmText.setVisibility(View.VISIBLE)
                    var selectDateLayout: View = view!!.findViewById<View>(
                        R.id.select_date_layout)
                    selectDateLayout.setVisibility(View.VISIBLE)
                    var confirmationNumber: EditText = view!!.findViewById<EditText>(
                        R.id.et_confirmation_number)
                    confirmationNumber.setText(data.confirmCode)
                    var receiveTime: TextView = view!!.findViewById<TextView>(R.id.tv4)
                    receiveTime.setText("收货日期：" + "-")
                    // Cleared first so a repeated load does not append duplicate lines; each
                    // detail row gives one ProductInfo built from its id and deliveryNumber, and
                    // the !! calls throw if any of these is null.
                    productInfos.clear()
                    for (info in data.deliveryNoteDetailVos!!) {
                        productInfos.add(
                            ProductInfo(
                                info.id!!, info.deliveryNumber!!))
                    }
                } else {
                    // In mode 1 a pending note only offers cancelling.
                    var cancelText: TextView = view!!.findViewById<TextView>(
                        R.id.tv_cancel)
                    cancelText.setVisibility(View.VISIBLE)
                }
            }
            // A confirmed note hides both action buttons; in mode 2 the receipt date comes from
            // lastUpdateTime formatted as yyyy-MM-dd.
            2                                                                                                                                                                                                                                                                                                                                                                                                                                                  -> {
                // 已确认
                var txt: TextView = view!!.findViewById<TextView>(R.id.tv_name)
                txt.setText("已确认")
                iv = view!!.findViewById<ImageView>(R.id.iv)
                iv.loadUrl(R.drawable.job_remind_icon_been_confirmed)
                var cancelText: TextView = view!!.findViewById<TextView>(R.id.tv_cancel)
                cancelText.setVisibility(View.GONE)
                var confirmText: TextView = view!!.findViewById<TextView>(R.id.tv_confirm)
                confirmText.setVisibility(View.GONE)
                if (businessType == 2) {
                    var selectDateLayout: View = view!!.findViewById<View>(
                        R.id.select_date_layout)
                    selectDateLayout.setVisibility(View.GONE)
                    var receiveTime: TextView = view!!.findViewById<TextView>(R.id.tv4)
                    receiveTime.setText(
                        "收货日期：" + CommonUtil.timeStamp2Date(
                            data.lastUpdateTime, "yyyy-MM-dd"))
                }
            }
            // A revoked note also hides both buttons, and in mode 2 its receipt date shows "-".
            9                                                                                                                                                                                                                                                                                                                                                                                                                                               -> {
                // 已撤销
                var txt: TextView = view!!.findViewById<TextView>(R.id.tv_name)
                txt.setText("已撤销")
                iv = view!!.findViewById<ImageView>(R.id.iv)
                iv.loadUrl(R.drawable.job_remind_icon_revocation)
                var cancelText: TextView = view!!.findViewById<TextView>(R.id.tv_cancel)
                cancelText.setVisibility(View.GONE)
                var confirmText: TextView = view!!.findViewById<TextView>(R.id.tv_confirm)
                confirmText.setVisibility(View.GONE)
                if (businessType == 2) {
                    var selectDateLayout: View = view!!.findViewById<View>(
                        R.id.select_date_layout)
                    selectDateLayout.setVisibility(View.GONE)
                    var receiveTime: TextView = view!!.findViewById<TextView>(R.id.tv4)
                    receiveTime.setText("收货日期：" + "-")
                }
            }
        }
        // Both modes fill the same views with different sources: in mode 2 the left party block
        // holds supplier data and the right block holds the root name and code from CommonUtils
        // plus the demand contact; in mode 1 the left block holds the customer and the right block
        // holds the supplier contact.
        if (businessType == 2) {
            var confirmText: TextView = view!!.findViewById<TextView>(R.id.tv2)
            confirmText.setText("收货确认单编号：" + data.confirmCode)
            var deliveryCode: TextView = view!!.findViewById<TextView>(R.id.tv3)
            deliveryCode.setText("送货单编号：" + data.codeId)
            var projectName: TextView = view!!.findViewById<TextView>(R.id.tv5)
            projectName.setText("项目名称：" + data.projectName)
            var deliveryAddress: TextView = view!!.findViewById<TextView>(
                R.id.tv6)
            deliveryAddress.setText("收货地址：" + data.demandAddress)
            var supplierName: TextView = view!!.findViewById<TextView>(R.id.tv_1)
            supplierName.setText(data.supplierName)
            var supplierCode: TextView = view!!.findViewById<TextView>(
                R.id.tv_demand_code)
            supplierCode.setText(data.supplierCode)
            var supplierUserName: TextView = view!!.findViewById<TextView>(
                R.id.tv_customer_name)
            // Only mode 2 overwrites these captions; mode 1 keeps the captions from the layout.
            supplierUserName.setText("供方联系人")
            var supplierPhoneName: TextView = view!!.findViewById<TextView>(
                R.id.tv_customer_phone)
            supplierPhoneName.setText("供方电话")
            var supplierFaxName: TextView = view!!.findViewById<TextView>(
                R.id.tv_customer_fax)
            supplierFaxName.setText("供方传真")
            var supplierUser: TextView = view!!.findViewById<TextView>(
                R.id.tv_demand_user_name)
            supplierUser.setText(data.supplierUserName)
            var supplierUserPhone: TextView = view!!.findViewById<TextView>(
                R.id.tv_demand_user_phone)
            supplierUserPhone.setText(data.supplierPhone)
            var supplierUserFax: TextView = view!!.findViewById<TextView>(
                R.id.tv_demand_fax)
            supplierUserFax.setText(data.supplierFax)
            var demandName: TextView = view!!.findViewById<TextView>(R.id.tv_2)
            demandName.setText(CommonUtils.getRootName())
            var demandCode: TextView = view!!.findViewById<TextView>(
                R.id.tv_supplier_code)
            demandCode.setText(CommonUtils.getRootUserCode())
            var demandUserName: TextView = view!!.findViewById<TextView>(
                R.id.tv_supplier_user_name)
            demandUserName.setText(data.demandUserName)
            var demandPhone: TextView = view!!.findViewById<TextView>(
                R.id.tv_supplier_phone)
            demandPhone.setText(data.demandPhone)
            var demandFax: TextView = view!!.findViewById<TextView>(
                R.id.tv_supplier_user_fax)
            demandFax.setText(data.demandFax)
            partnerId = data.creator
        } else {
            var confirmText: TextView = view!!.findViewById<TextView>(R.id.tv2)
            confirmText.setText("送货单编号：" + data.codeId)
            var orderCode: TextView = view!!.findViewById<TextView>(R.id.tv3)
            orderCode.setText("采购订单编号：" + data.orderCode)
            // In mode 1, tv4 always shows the delivery date; in mode 2, tv4 is set inside the
            // state branches above instead.
            var deliveryTime: TextView = view!!.findViewById<TextView>(R.id.tv4)
            deliveryTime.setText(
                "送货单日期：" + CommonUtil.timeStamp2Date(
                    data.deliverDate, "yyyy-MM-dd"))
            var projectName: TextView = view!!.findViewById<TextView>(R.id.tv5)
            projectName.setText("项目名称：" + data.projectName)
            var deliveryAddress: TextView = view!!.findViewById<TextView>(R.id.tv6)
            deliveryAddress.setText("收货地址：" + data.demandAddress)
            var customerName: TextView = view!!.findViewById<TextView>(R.id.tv_1)
            customerName.setText(data.portalUserName)
            var customerCode: TextView = view!!.findViewById<TextView>(
                R.id.tv_demand_code)
            customerCode.setText(data.demandCode)
            var customerUserName: TextView = view!!.findViewById<TextView>(
                R.id.tv_demand_user_name)
            customerUserName.setText(data.demandUserName)
            var customerUserPhone: TextView = view!!.findViewById<TextView>(
                R.id.tv_demand_user_phone)
            customerUserPhone.setText(data.demandPhone)
            var demandUserFax: TextView = view!!.findViewById<TextView>(
                R.id.tv_demand_fax)
            demandUserFax.setText(data.demandFax)
            partnerId = data.demandId
            var demandName: TextView = view!!.findViewById<TextView>(R.id.tv_2)
            demandName.setText(CommonUtils.getRootName())
            var demandCode: TextView = view!!.findViewById<TextView>(
                R.id.tv_supplier_code)
            demandCode.setText(CommonUtils.getRootUserCode())
            var demandUserName: TextView = view!!.findViewById<TextView>(
                R.id.tv_supplier_user_name)
            demandUserName.setText(data.supplierUserName)
            var demandPhone: TextView = view!!.findViewById<TextView>(
                R.id.tv_supplier_phone)
            demandPhone.setText(data.supplierPhone)
            var demandFax: TextView = view!!.findViewById<TextView>(
                R.id.tv_supplier_user_fax)
            demandFax.setText(data.supplierFax)
        }
        var description: TextView = view!!.findViewById<TextView>(
            R.id.tv_description)
        description.setText(data.description)

        var recyclerView1: RecyclerView = view!!.findViewById<RecyclerView>(
            R.id.recyclerView1_include)
        // Pushes the note's line items into the list bound in initAdapter; the !! throws if the
        // note has no detail list.
        recyclerView1.update(data.deliveryNoteDetailVos!!)
        // The export button is bound again so it acts on the note loaded last.
        view!!.findViewById<TextView>(R.id.tv_download)
            .setOnClickListener(DeliveryNoteExportClickListener(
                this, data))
    }

    override fun showNote(data: DeliveryNoteVO) {
    }

    /**
     * Any base result sets fragment result code -2 with no bundle and then leaves the page through
     * the activity's back handling.
     */
    override fun showBaseResult(data: BaseVO) {
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    /**
     * Arguments missing or without keys leave orderId as "" and businessType as 1.
     */
    public override fun initEventAndData() {
        view!!.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener(ActivityBackClickListener(
                this))
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            orderId = arguments.getString("id") ?: ""
            businessType = arguments.getInt("businessType", 1)
        }
        // The titles only tell mode 1 apart from everything else, the same split that loadData and
        // newInstance use.
        if (businessType == 1) {
            view!!.findViewById<TextView>(R.id.tv_title).setText("送货单详情")
            view!!.findViewById<TextView>(R.id.tv_info).setText("收货方信息")
        } else {
            view!!.findViewById<TextView>(R.id.tv_title).setText("收货确认详情")
            view!!.findViewById<TextView>(R.id.tv_info).setText("送货方信息")
        }
        view!!.findViewById<CommonDetailTab>(R.id.common_detail_tab)
            .setSelectTabListener(DeliveryNoteDetailTabSelectListener(
                this))
        view!!.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(CancelInfoClickListener(
                this))
        view!!.findViewById<TextView>(R.id.tv_confirm)
            .setOnClickListener(ConfirmInfoClickListener(
                this))
        view!!.findViewById<RelativeLayout>(R.id.rl_select_date)
            .setOnClickListener(DatePickClickListener(
                this))
        view!!.findViewById<ImageView>(R.id.iv_im).setOnClickListener(ConsoleChatClickListener(this))

        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(
            DeliveryNoteDetailRefreshListener(this))
        // Starting a refresh calls the refresh listener installed above, which drives the first
        // load without any user action.
        view!!.findViewById<SmartRefreshLayout?>(R.id.refreshLayout)?.autoRefresh()
        // Read after the mode-specific title has been set, so it holds either the delivery-note
        // title or the receipt-confirmation title.
        pageTitle = view!!.findViewById<TextView>(R.id.tv_title).getText().toString()
    }


    /**
     * Picks the presenter call by mode, so mode 1 loads delivery notes and every other value loads
     * delivery note items, both with only the id.
     */
    fun loadData() {
        requestParams.clear()
        requestParams.put("id", orderId)
        if (businessType == 1) {
            presenter.loadDeliveryNotes(requestParams)
        } else {
            presenter.loadDeliveryNoteItems(requestParams)
        }
    }

    /**
     * Row binder for the line items; it runs for each visible row, so it must set every view's
     * state explicitly, because recycled rows keep what the last bind left.
     */
    override fun initAdapter() {
        view!!.findViewById<RecyclerView>(R.id.recyclerView1_include).bind(
            detailList,
            R.layout.adapter_delivery_note_details
        ) { item: DeliveryNoteDetailVos, position: Int ->
            findViewById<TextView>(R.id.tv_id).setText((position + 1).toString())
            findViewById<TextView>(R.id.tv_product_name).setText("产品名称：" + item.productName)
            findViewById<TextView>(R.id.tv_product_id).setText("产品编码：" + item.productCode)
            findViewById<TextView>(R.id.tv_product_specification).setText("产品规格/型号/模穴：" + item.productSpecification)
            findViewById<TextView>(R.id.tv_product_color).setText("颜色：" + item.productColor)
            findViewById<TextView>(R.id.tv_product_unit_name).setText("单位：" + item.unitName)
            // The quantity goes through its string form into a BigDecimal rounded half-up to 2
            // places before invalidDecimal is applied, e.g. 3.456 gives "3.46" and 2.5 gives
            // "2.50".
            findViewById<TextView>(R.id.tv_product_num).setText(
                "送货数量：" + 
                    BigDecimal(item.deliveryNumber.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString().invalidDecimal())
            findViewById<TextView>(R.id.tv_remark).setText("备注：" + item.description)
            when (businessType) {
                // Mode 1 never shows the confirmation input or the confirmed quantity.
                1                                                                                                                                                                                                                                                                                                                                                 -> {
                    findViewById<LinearLayout>(R.id.ll_confirm_enter).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tv_confirm_num).setVisibility(View.GONE)
                }

                2                                                                                                                                                                                                                                                                                                                                                 -> {
                    // Only a pending note in mode 2 gets an editable confirmation quantity; every
                    // other state, including -1 before loading, shows the confirmed number
                    // read-only.
                    if (orderState == 1) {
                        findViewById<LinearLayout>(R.id.ll_confirm_enter).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tv_confirm_num).setVisibility(View.GONE)
                        val confirmNum = findViewById<EditText>(R.id.et_confirm_num)
                        (confirmNum.getTag(R.id.et_confirm_num) as? TextWatcher)?.let {
                            confirmNum.removeTextChangedListener(it)
                        }
                        // Prefilled with the raw delivery quantity, not the 2-place rounded value
                        // shown above.
                        findViewById<EditText>(R.id.et_confirm_num).setText(item.deliveryNumber.toString())
                        findViewById<EditText>(R.id.et_confirm_num)
                            .setFilters(arrayOf<InputFilter?>(DecimalInputFilter().setDecimalPlaces(4)))
                        // The new watcher is added only after the prefill, so setting the text
                        // programmatically does not trigger it, and it is stored in the tag so the
                        // next bind of this view can remove it.
                        val watcher = ConfirmNumberWatcher(
                            this@DeliveryNoteDetailFragment, position)
                        confirmNum.addTextChangedListener(watcher)
                        confirmNum.setTag(R.id.et_confirm_num, watcher)
                    } else {
                        findViewById<LinearLayout>(R.id.ll_confirm_enter).setVisibility(View.GONE)
                        findViewById<TextView>(R.id.tv_confirm_num).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tv_confirm_num).setText("确认收货数量：" + item.confirmNumber)
                    }
                }
            }
            // The binder lambda has to end with Unit, because the last expression is a when.
            Unit
        }
            .layoutManager(LinearLayoutManager(
                getActivity()))
    }

    /**
     * The checks run in order, and the first empty field shows its prompt and stops the submit:
     * first the confirmation code, then the receipt date.
     */
    fun submitReceipt() {
        if (view!!.findViewById<EditText>(R.id.et_confirmation_number).getText().isNullOrEmpty()) {
            toast("请输入收货确认单编号")
            return
        }
        if (view!!.findViewById<TextView>(R.id.tv_receipt_date).getText().isNullOrEmpty()) {
            toast("请选择收货日期")
            return
        }
        // The request carries the note id, the entered code, the displayed date text and the
        // productInfos list built by showNoteList.
        val param = ReqReceiptConfirmVO(
            orderId,
            view!!.findViewById<EditText>(R.id.et_confirmation_number).getText().toString(),
            view!!.findViewById<TextView>(R.id.tv_receipt_date).getText().toString(),
            productInfos
        )
        presenter.confirmReceipt(param)
    }


    public override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * After the dialog closes, whichever of refresh or load-more is in progress is finished; in
     * any other state nothing else happens.
     */
    public override fun onRequestEnd() {
        dismissLoadingDialog()
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        when (view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).getState()) {
            RefreshState.Refreshing -> view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            RefreshState.Loading -> view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            else -> {}
        }
    }

    /**
     * Only the message is shown; the error code is not used.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    companion object {
        /**
         * Returns null after a toast when the user lacks the permission for the chosen mode, so
         * callers must handle null; mode 1 checks one permission code and every other mode checks
         * the other.
         */
        fun newInstance(
            activity: Activity,
            id: String,
            businessType: Int
        ): DeliveryNoteDetailFragment? {
            if (businessType == 1) {
                if (!MApplication.permissions.contains("0304000003")) {
                    ToastUtils.showShort(activity, "您没权限查看详情")
                    return null
                }
            } else {
                if (!MApplication.permissions.contains("0204000001")) {
                    ToastUtils.showShort(activity, "您没权限查看详情")
                    return null
                }
            }
            // The id and mode travel in the arguments bundle, which initEventAndData reads back
            // under the same keys.
            val fragment = DeliveryNoteDetailFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("businessType", businessType)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
