/*
 * Shows one payment request record, either for the receiving side (businessType 1) or the paying
 * side (2), and loads and changes it through the MVP presenter. newInstance checks a permission
 * for the chosen side and puts the id and type into the arguments. initEventAndData reads them,
 * wires the click and refresh listeners and starts a refresh. The presenter's answer arrives in
 * showPayoutList, which fills the header, the side-specific party fields and the item list.
 * updateOrderState changes the record and closes the page on success, and exportExcel downloads a
 * spreadsheet named after the saved title.
 */
package app.finance.confirm

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.download.api.DownloadRetrofitFactory
import app.finance.apply.ApplyPayoutPresenter
import app.ui.contract.PayoutView
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.BaseVO
import com.torvatix.m.job.finance.ApplyPayoutVO
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.update
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.toast.ToastUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_apply_payout_details.view.*
import kotlinx.android.synthetic.main.fragment_apply_payout_details.*
import java.math.BigDecimal
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Details page for mine applying for payment application.
 * using MVP structure to finish adapter list UI.
 */
class ApplyPayoutDetailFragment : MvpFragment<ApplyPayoutPresenter>(), PayoutView {
    /**
     * Defaults to 1 when the argument is missing; it selects the visible layout part, the export
     * type and which party fields showPayoutList fills.
     */
    private var businessType = 1 // 1代表收款 2代表付款
    private var orderId: String = ""
    /**
     * Shared by loadDetail and updateOrderState and cleared before each use, so an orderState key
     * from a state change never leaks into a reload.
     */
    private var requestParams: HashMap<String, String> = hashMapOf()
    /**
     * Backing list handed to the adapter in initAdapter; showPayoutList replaces its rows through
     * update().
     */
    private var detailList: ArrayList<ApplyPayoutVO.DetailList> = arrayListOf()
    /**
     * Empty until the first load; showPayoutList then sets it from payerId for type 1 or from
     * creator for type 2.
     */
    var creatorId: String = ""
    /**
     * Captured after the type-2 heading swap, so exported file names follow the heading actually
     * shown.
     */
    var title: String = ""
    /**
     * Either "1" or "2", sent as the type parameter of the export request.
     */
    private var exportType: String = ""
    companion object {
        /**
         * Returns null after a toast when the user lacks the permission code for the requested
         * side, so callers must handle null; any businessType other than 1 or 2 skips both checks.
         */
        fun newInstance(activity: Activity,id: String, businessType: Int): ApplyPayoutDetailFragment? {
            if (businessType==1
                && !MApplication.permissions.contains("0407000003")){
                ToastUtils.showShort(activity,"您没权限查看详情")
                return null
            }
            if (businessType==2
                && !MApplication.permissions.contains("0408000001")){
                ToastUtils.showShort(activity,"您没权限查看详情")
                return null
            }

            val fragment = ApplyPayoutDetailFragment()
            val bundle = Bundle()
            bundle.putInt("businessType",businessType)
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_apply_payout_details

    override fun initAdapter() {
        // Each row shows a 1-based index, the statement code, the payment date as yyyy-MM-dd, the
        // remark and two amounts.
        recyclerView1_include.bind<ApplyPayoutVO.DetailList>(detailList, R.layout.adapter_apply_payout_details) {
            item, position ->
            tv_id.text = (position + 1).toString()
            tv2.text = "对账单编号：${item.orderCode}"
            tv4.text = "申请支付日期：${CommonUtil.timeStamp2Date(item.applyPaymentDate, "yyyy-MM-dd")}"
            tv8.text = "备注：${item.description}"
            // Amounts are rounded half-up to two decimals, so a price of 12.3 shows as ¥12.30; a
            // null amount shows as ¥***.
            tv_account_amount.text =
                    if (item.orderPrice == null) "¥***"
                    else "¥${BigDecimal(item.orderPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)}"
            tv_pay_amount.text =
                    if (item.applyPaymentPrice == null) "¥***"
                    else "¥${BigDecimal(item.applyPaymentPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)}"
        }.layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener { _mActivity.onBackPressed() }
        // Without arguments the defaults stay: businessType 1 and an empty orderId.
        arguments?.let {
            businessType = it.getInt("businessType", 1)
            orderId = it.getString("id")
        }
        common_detail_tab.setSelectTabListener(PayTabSwitchListener(this))
        tv_confirm.setOnClickListener(ConfirmInfoClickListenerB(this))
        tv_cancel.setOnClickListener(CancelConfirmClickListenerB(this))
        iv_im.setOnClickListener(PayCompanyNameClickListener(this))
        iv_im_1.setOnClickListener(ReceiverCompanyNameClickListener(this))
        // Only pull-to-refresh is used, because the page shows a single record.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(PayoutRefreshListener(this))

        // Type 2 hides part 1, shows part 2 and replaces the heading; every other value keeps part
        // 1 and exports with type "1".
        exportType = if (businessType == 2) {
            apply_pay_details_part1.visibility = View.GONE
            apply_pay_details_part2.visibility = View.VISIBLE
            tv_title.text = "确认请款申请详情"
            "2"
        } else "1"

        // autoRefresh fires the refresh listener set above, so it must come after
        // setOnRefreshListener.
        refreshLayout?.autoRefresh()

        /**保存原始的title, 用于文件命名**/
        title = tv_title.text.toString()
    }

    /**
     * Sends only the record id; the result comes back in showPayoutList.
     */
    fun loadDetail() {
        requestParams.clear()
        requestParams["id"] = orderId
        presenter.requestPayoutList(requestParams)
    }

    override fun showPayout(data: ApplyPayoutVO) {

    }

    override fun showPayoutList(data: ApplyPayoutVO.ApplyPayoutList) {
        // Rebound on every load so the attachment button always uses the latest record.
        bt_view_attachments.setOnClickListener(PayoutAttachmentClickListener(this, data))

        // For a pending record (1), the paying side sees only confirm and the receiving side sees
        // only cancel; confirmed (2) and revoked (9) hide both buttons; other states leave the
        // label and buttons unchanged.
        when (data.orderState) {
            1 -> {
                tv_name.text = "待确认"
                iv_state.loadUrl(R.drawable.job_remind_icon_confirmed)
                if (businessType == 2) {
                    tv_cancel.visibility = View.GONE
                    tv_confirm.visibility = View.VISIBLE
                } else {
                    tv_cancel.visibility = View.VISIBLE
                    tv_confirm.visibility = View.GONE
                }
            }
            2 -> {
                tv_name.text = "已确认"
                iv_state.loadUrl(R.drawable.job_remind_icon_been_confirmed)
                tv_cancel.visibility = View.GONE
                tv_confirm.visibility = View.GONE
            }
            9 -> {
                tv_name.text = "已撤销"
                iv_state.loadUrl(R.drawable.job_remind_icon_revocation)
                tv_cancel.visibility = View.GONE
                tv_confirm.visibility = View.GONE
            }
            else -> {
            }
        }

        tv2.text = "请款申请单编号：${data.codeId}"
        tv3.text = "提交申请日期：${CommonUtil.timeStamp2Date(data.createTime, "yyyy-MM-dd")}"
        // Uses the same half-up two-decimal rounding as the item rows.
        tv_bottom_total_price.text = if (data.paymentPrice == null) "¥***"
        else "¥${BigDecimal(data.paymentPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)}"

        // Type 2 fills the payer fields with the current account's root name and code and takes
        // the receiver from data; type 1 takes the payer from data and shows the root name and
        // code with the receiver account fields.
        when (businessType) {
            1 -> {
                tv_pay_company_name.text = data.payerCompanyName
                tv_pay_code.text = data.payerCode
                tv_pay_user_name.text = data.payerUserName
                tv_pay_user_phone.text = data.payerPhone

                tv_2.text = CommonUtils.getRootName()
                tv_user_code.text = CommonUtils.getRootUserCode()
                tv_receiver_account_name.text = data.receiverAccountName
                tv_receiver_account_bank.text = data.receiverBank
                tv_receiver_bank_account.text = data.receiverBankAccount

                creatorId = data.payerId //对方（付款单位）的用户id
            }
            2 -> {
                tv_receiver_company_name.text = data.receiverCompanyName
                tv_receiver_code.text = data.receiverCode
                tv_receiver_account_name_1.text = data.receiverAccountName
                tv_receiver_account_bank_1.text = data.receiverBank
                tv_receiver_bank_account_1.text = data.receiverBankAccount

                tv_pay_company_name_1.text = CommonUtils.getRootName()
                tv_pay_code_1.text = CommonUtils.getRootUserCode()
                tv_pay_user_name_1.text = data.payerUserName
                tv_pay_user_phone_1.text = data.payerPhone

                creatorId = data.creator //请款申请单提交人的用户id
            }
        }

        tv_description.text = data.description

        // Replaces all adapter rows with this record's detail list.
        recyclerView1_include.update(data.detailList!!)
        tv_download.setOnClickListener(PayoutDownloadClickListener(this, data))
    }
    /**
     * 下载导出的Excel文件（.xls）
     */
    fun exportExcel(id: String, fileSuffix: String){
        var download = DBFileVO()
        download.uploadUrl = "https://www.payout-service.example/api/finance/v01/exportExcelApplyPayment.do?id=$id&type=$exportType&accessToken=${MApplication.sessionToken}&ostype=1"
        download.filename = "$title${fileSuffix}.xls"
        download.hashName = download.filename
        download.filesize = 0
        download.businessType = ""

        download.url = download.uploadUrl
        download.path = SPreference.findPreference("pathDir", FileUtils.getCachePath())
        // The token joins the session token, the current millis and a UUID without dashes with
        // ';', encrypts it with the public key parsed from alias and strips newlines so it stays
        // on one line.
        download.userToken = CommonUtils.encryptByPublicKey(CommonUtils.parsePublicKey(MApplication.alias), "${MApplication.sessionToken};${System.currentTimeMillis()};${UUID.randomUUID().toString().replace("-", "")}").replace("\n", "")

        // Wrapped in a reference so the observer can mark and save this same record after the
        // download.
        val downloadRef = Ref.ObjectRef<DBFileVO>()
        downloadRef.element = download
        addSubscribe(DownloadRetrofitFactory.instance.downloadFile(download, ExportFileDownloadObserver(this, downloadRef)))
    }

    /**
     * Sends the id and the new orderState as a string; success arrives in showBaseResult.
     */
    fun updateOrderState(state: String) {
        requestParams.clear()
        requestParams["id"] = orderId
        requestParams["orderState"] = state
        presenter.requestBasePayout(requestParams)
    }

    /**
     * Hands result code -2 back to the previous fragment, then pops this page.
     */
    override fun showBaseResult(data: BaseVO) {
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, bundle)
    }

    /**
     * Closes the loading dialog and finishes whichever refresh animation is running; without this
     * the header would keep spinning after a request.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        when (refreshLayout.state) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {}
        }
    }

    /**
     * Server error messages are shown directly as a toast.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }
}
