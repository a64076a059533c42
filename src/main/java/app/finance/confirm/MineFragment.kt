/*
 * Shows the details of one invoice sign record as an MVP view. newInstance checks a permission and
 * puts the record id and a query type into the arguments, and initEventAndData reads them back,
 * wires the listeners and starts an automatic refresh. The presenter reports back through
 * showSignList, which fills the sender and receiver fields, picks labels by query type and shows
 * the confirm or cancel button by order state. requestDetail and updateOrderState reuse one shared
 * params map, so each clears it before filling it. downloadExcel builds a file record for the
 * Excel export and hands it to the download factory.
 */
package app.finance.confirm

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.finance.apply.ApplySignPresenter
import app.base.fragment.MvpFragment
import app.ui.contract.InvoiceSignView
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.commom.widget.CommonDetailTab
import com.torvatix.m.BaseVO
import com.torvatix.m.job.finance.ApplyInvoiceSignVO
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.toast.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.download.api.DownloadRetrofitFactory
import java.math.BigDecimal
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class MineFragment : MvpFragment<ApplySignPresenter>(),
        InvoiceSignView {
    /**
     * Type 1 is the default. Type 2 switches the title, export type, counterpart side, labels and
     * which button appears while an order is pending.
     */
    private var queryType = 1

    /**
     * Record id from the arguments. requestDetail and updateOrderState both send it as the id
     * parameter.
     */
    private var id = ""
    /**
     * Shared by every request builder and cleared first in each, so keys from one request do not
     * carry into the next.
     */
    private var params: HashMap<String, String> = HashMap()
    /**
     * Stays empty until the first showSignList call, which sets it from toId for type 1 or from
     * fromId for type 2.
     */
    var counterpartId = ""
    /**
     * Copied from the title view at the end of initEventAndData, after any type 2 change, and used
     * as the prefix of the export file name.
     */
    var title = ""
    /**
     * Empty unless the query type is 2, then "confirm". It is passed as the exportType query
     * parameter of the export URL.
     */
    private var exportType = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_apply_invoice_sign_details
    }

    /**
     * Looks up views inside mView, with the view type taken from the call's type argument.
     */
    private fun <T : View> findViewById(id: Int): T = mView.findViewById(id)

    override fun initEventAndData() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(FragmentBackClickListener(this))
        val bundle = arguments
        if (bundle != null) {
            // A missing queryType falls back to 1, but the cast of id throws if the bundle holds
            // no id string.
            queryType = bundle.getInt("queryType", 1)
            id = bundle.getString("id") as String
        }

        findViewById<CommonDetailTab>(R.id.common_detail_tab).setSelectTabListener(PartTabSwitchListener(this))
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(ConfirmReturnClickListener(this))
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(CancelReturnClickListener(this))
        findViewById<ImageView>(R.id.iv_im).setOnClickListener(FragmentTextSubmitClickListener(this))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false);
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(FragmentRefreshListener(this))
        // This runs before the title is copied below, so for type 2 both the title field and the
        // file name use the new text.
        if (queryType == 2) {
            findViewById<TextView>(R.id.tv_title).setText("确认发票签收详情")
            exportType = "confirm"
        }
        // autoRefresh runs the refresh listener set above without the user pulling down.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
        title = findViewById<TextView>(R.id.tv_title).text.toString()
    }

    override fun showSignList(data: ApplyInvoiceSignVO.ApplyInvoiceSignList) {
        // Both this listener and the download listener below are rebound on each result, so they
        // always hold the latest data.
        findViewById<TextView>(R.id.bt_view_attachments).setOnClickListener(InvoiceAttachmentDownloadListener(this, data))
        data.run {
            findViewById<TextView>(R.id.tv2).text = "开票申请单编号：$orderCode"
            findViewById<TextView>(R.id.tv4).text = "寄票日期：${CommonUtil.timeStamp2Date(sendDate, "yyyy-MM-dd")}"
            findViewById<TextView>(R.id.tv5).text = "收票地址：$toAddress"
            findViewById<TextView>(R.id.tv_description).text = data.description
            findViewById<TextView>(R.id.tv_invoice_date).text = "发票日期：${CommonUtil.timeStamp2Date(invoiceDate, "yyyy-MM-dd")}"
            findViewById<TextView>(R.id.tv_invoice_code).text = "发票号码：$invoiceCode"
            // A null price shows a masked amount. Otherwise the price is rounded half up to two
            // decimals, so 12.5 shows as ¥12.50.
            findViewById<TextView>(R.id.tv_invoice_price).text = if (invoicePrice == null) "¥***" else "¥" + BigDecimal(invoicePrice!!).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            // Type 1 shows the "to" party as the counterpart, and type 2 shows the "from" party
            // there, relabelled as the supplier. In both cases the own side takes its name and
            // code from CommonUtils.
            when (queryType) {
                1 -> {
                    findViewById<TextView>(R.id.tv_1).text = to!!.companyName
                    findViewById<TextView>(R.id.tv_to_code).text = toCode
                    findViewById<TextView>(R.id.tv_to_user_name).text = toUserName
                    findViewById<TextView>(R.id.tv_to_user_phone).text = toPhone
                    findViewById<TextView>(R.id.tv_to_user_fax).text = toFax
                    findViewById<TextView>(R.id.tv_2).text = CommonUtils.getRootName()
                    findViewById<TextView>(R.id.tv_from_code).text = CommonUtils.getRootUserCode()
                    findViewById<TextView>(R.id.tv_from_phone).text = fromPhone
                    findViewById<TextView>(R.id.tv_from_user_name).text = fromUserName
                    findViewById<TextView>(R.id.tv_from_fax).text = fromFax
                    // The cast throws unless toId is a non-null String.
                    counterpartId = toId as String
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_receiver_title).text = "寄送方(供方)"
                    findViewById<TextView>(R.id.tv_1).text = from!!.companyName
                    findViewById<TextView>(R.id.tv_to_code).text = from!!.userCode
                    findViewById<TextView>(R.id.tv_to_user_phone).text = data!!.fromPhone
                    findViewById<TextView>(R.id.tv_to_user_name).text = data!!.fromUserName
                    findViewById<TextView>(R.id.tv_to_user_fax).text = data!!.fromFax
                    findViewById<TextView>(R.id.tv_2).text = CommonUtils.getRootName()
                    findViewById<TextView>(R.id.tv_from_code).text = CommonUtils.getRootUserCode()

                    findViewById<TextView>(R.id.tv_from_phone).text = data!!.toPhone
                    findViewById<TextView>(R.id.tv_from_user_name).text = data!!.toUserName
                    findViewById<TextView>(R.id.tv_from_fax).text = data!!.toFax
                    counterpartId = fromId as String
                    findViewById<TextView>(R.id.tv_custom_name).text = "供方联系人"
                    findViewById<TextView>(R.id.tv_custom_phone).text = "供方电话"
                    findViewById<TextView>(R.id.tv_custom_fax).text = "供方传真"
                }
            }

            // State 1 is pending, 9 is revoked and 2 is confirmed. Any other state leaves the
            // label, icon and buttons as they were.
            when (orderState) {
                1 -> {
                    findViewById<TextView>(R.id.tv_name).text = "待确认"
                    findViewById<ImageView>(R.id.iv_state).loadUrl(R.drawable.job_remind_icon_confirmed)
                    // While the order is pending, exactly one button is visible: confirm for type
                    // 2, cancel for any other type.
                    when (queryType) {
                        2 -> {
                            findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                        }
                        else -> {
                            findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                        }
                    }
                }
                9 -> {
                    findViewById<TextView>(R.id.tv_name).text = "已撤销"
                    findViewById<ImageView>(R.id.iv_state).loadUrl(R.drawable.job_remind_icon_revocation)
                    findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_name).text = "已确认"
                    findViewById<ImageView>(R.id.iv_state).loadUrl(R.drawable.job_remind_icon_been_confirmed)
                    findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                }
            }
        }

        findViewById<TextView>(R.id.tv_download).setOnClickListener(InvoiceSignClickListener(this,data))
    }

    override fun showSign(data: ApplyInvoiceSignVO) {
    }

    /**
     * Clears the shared map first, so only the record id and the new orderState are sent.
     */
    fun updateOrderState(state: String) {
        params.clear()
        params["id"] = id
        params["orderState"] = state
        presenter.requestBaseSign(params)
    }

    override fun showBaseResult(data: BaseVO) {
        // Passes result code -2 back to the calling fragment, then closes this screen through the
        // activity's back handling.
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * Runs after every request. It hides the loading dialog and stops the refresh or load-more
     * animation if one is running; other states need nothing.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            when (this@MineFragment.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state) {
                RefreshState.Refreshing -> {
                    this@MineFragment.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                RefreshState.Loading -> {
                    this@MineFragment.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
                else -> {}
            }
        }
    }

    /**
     * Errors only show the message as a toast, and the screen stays open.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

    /**
     * Asks the presenter for this record's details, with only the id in the shared map.
     */
    fun requestDetail() {
        params.clear()
        params["id"] = id
        presenter.requestSignList(params)
    }

    /**
     * The file name is the current title, then the suffix, then ".xls", so title "A" with suffix
     * "B" gives "AB.xls". The hash name is set to the same value.
     */
    fun downloadExcel(orderId: String, suffix: String) {
        val fileRef = DBFileVO()
        // The export URL carries the order id, export type, session token and ostype=1 as query
        // parameters, and is used as both the upload and download address.
        fileRef.uploadUrl = "https://www.invoice-service.example/api/finance/v01/getExcelInvoiceReceipt.do?id=$orderId&exportType=$exportType&accessToken=" + MApplication.sessionToken + "&ostype=1"
        fileRef.filename = title + suffix + ".xls" //文件名称
        fileRef.hashName = fileRef.filename
        fileRef.filesize = 0
        fileRef.businessType = ""
        fileRef.url = fileRef.uploadUrl//服务器地址
        // The local save folder comes from the pathDir preference, with the cache path as the
        // default.
        fileRef.path = SPreference.findPreference("pathDir", FileUtils.getCachePath())//本地暂存路径
        // Plain text is "<sessionToken>;<epoch millis>;<32 hex UUID without dashes>", encrypted
        // with the parsed public key. Line breaks are stripped from the result.
        fileRef.userToken = CommonUtils.encryptByPublicKey(CommonUtils.parsePublicKey(MApplication.alias), MApplication.sessionToken + ";" + System.currentTimeMillis() + ";" + UUID.randomUUID().toString().replace("-", "")).replace("\n", "")
        // The subscription is added to this fragment's subscriptions. The observer receives this
        // fragment and the same file record.
        this@MineFragment.addSubscribe(DownloadRetrofitFactory.instance.downloadFile(fileRef, InvoiceSignDownloadObserver(this@MineFragment,fileRef)))
    }


    companion object {
        /**
         * Returns null after a short toast when the permission list lacks the required code. Types
         * 1 and 2 check the same code, and any other type skips the check.
         */
        fun newInstance(activity: Activity, id: String, queryType: Int): MineFragment? {
            if (queryType == 1 && !MApplication.permissions.contains("0405000003")) {
                ToastUtils.showShort(activity, "您没权限查看详情")
                return null
            }
            if (queryType == 2 && !MApplication.permissions.contains("0405000003")) {
                ToastUtils.showShort(activity, "您没权限查看详情")
                return null
            }
            // The arguments use the same keys that initEventAndData reads back.
            val fragment = MineFragment()
            val args = Bundle()
            args.putInt("queryType", queryType)
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }
}
