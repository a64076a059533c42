/*
 * Shows one invoice application in detail and lets the user confirm or revoke it. newInstance
 * checks a permission for the requested queryType and stores id and queryType in the arguments.
 * initEventAndData reads them back, wires the click, tab and refresh listeners, then starts an
 * automatic refresh. loadPage and requestOrderState both fill the shared params map before calling
 * the presenter. The presenter answers through showInvoiceList, which fills the header, the party
 * blocks, the totals and the item list, or through showBaseResult, which closes the screen after a
 * state change; onRequestStart and onRequestEnd wrap every request with the loading dialog.
 */
package app.finance.confirm

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.download.api.DownloadRetrofitFactory
import app.finance.apply.ApplyInvoicePresenter
import app.ui.contract.InvoiceView
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqEmptyListVO
import com.torvatix.m.job.finance.ApplyInvoiceVO
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.update
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.toast.ToastUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_apply_invoice_details.view.*
import kotlinx.android.synthetic.main.fragment_apply_invoice_details.*
import java.math.BigDecimal
import java.util.UUID

/**
 * 发票申请单 抬头公用   详情
 */
class ApplyInvoiceDetailFragment : MvpFragment<ApplyInvoicePresenter>(), InvoiceView {
    /**
     * Value 1 means the applicant's view and 2 the confirmer's view; it decides which party is
     * shown as the counterpart, which action button appears and the export type. It defaults to 1
     * when the argument is missing.
     */
    var queryType: Int = 1
    var id = ""

    /**
     * Shared by loadPage and requestOrderState, and each clears it first, so a request never
     * carries keys left over from the other.
     */
    private var params = hashMapOf<String, String>()

    /**
     * Page 1 with a size of 100; showInvoiceList resets the items and totals only while pageNo is
     * 1, so any later page is appended.
     */
    var pageRequest = ReqEmptyListVO(1, 100)

    /**
     * Backing list for recyclerView1_include, bound once in initAdapter and refreshed through
     * update after every response.
     */
    private val accountItems = arrayListOf<ApplyInvoiceVO.AccountDetailList>()

    /**
     * Filled in showInvoiceList with the counterpart's id: toId for queryType 1 and fromId for
     * queryType 2.
     */
    var targetId:String = ""

    /**
     * Reached after a successful requestOrderState; it hands result code -2 with no data to the
     * previous screen, then navigates back.
     */
    override fun showBaseResult(data: BaseVO) {
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }


    override fun showInvoice(data: ApplyInvoiceVO) {
    }


    override fun showInvoiceList(data: ApplyInvoiceVO.ApplyInvoiceList) {
        // The attachment listener is rebound on every response, so it always holds the latest
        // data.
        bt_view_attachments.setOnClickListener(InvoiceAttachmentClickListener(this, data))


        // Pending state 1 shows confirm only to queryType 2 and cancel only to queryType 1; states
        // 2 and 9 hide both buttons; any other state leaves the views as they were.
        when (data.orderState) {
            1 -> {
                tv_name.text = "待确认"
                iv_state.loadUrl(R.drawable.job_remind_icon_confirmed)
                if (queryType == 2) {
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

        tv_codeId.text = "开票申请单编号：${data.codeId}"
        tv_order_code.text = "对账单编号：${data.orderCode}"
        tv_create_time.text = "申请日期：${CommonUtil.timeStamp2Date(data.createTime, "yyyy-MM-dd")}"

        // For queryType 1 the "to" party is the counterpart, and the own-company block shows the
        // root company with the "from" contact fields; queryType 2 swaps the two sides. The !!
        // throws when the needed party object is null, and other queryType values leave these
        // views unchanged.
        when (queryType) {
            1 -> {
                tv_to_company_name.text = data.to!!.companyName
                tv_to_code.text = data.toCode
                tv_to_user_name.text = data.toUserName
                tv_to_user_phone.text = data.toPhone
                tv_to_user_fax.text = data.toFax

                tv_from_company_name.text = CommonUtils.getRootName()
                tv_from_code.text = CommonUtils.getRootUserCode()
                tv_from_user_name.text = data.fromUserName
                tv_from_user_phone.text = data.fromPhone
                tv_from_phone.text = data.fromFax

                targetId = data.toId

                tv_customer_name.text = "供方联系人"
                tv_customer_phone.text = "供方电话"
                tv_customer_fax.text = "供方传真"
            }
            2 -> {
                tv_to_company_name.text = data.from!!.companyName
                tv_to_code.text = data.from!!.userCode
                tv_to_user_name.text = data.fromUserName
                tv_to_user_phone.text = data.fromPhone
                tv_to_user_fax.text = data.fromFax

                tv_from_company_name.text = CommonUtils.getRootName()
                tv_from_code.text = CommonUtils.getRootUserCode()
                tv_from_user_name.text = data.toUserName
                tv_from_user_phone.text = data.toPhone
                tv_from_phone.text = data.toFax

                targetId = data.fromId

                tv_apply_title.text = "申请方信息"
            }
        }

        tv_description.text = data.description

        // Each total is turned into a BigDecimal, set to scale 2 with half-up rounding and
        // prefixed with ¥, so 12.5 shows as ¥12.50; a null total shows ¥***.
        if (pageRequest.pageNo == 1) {
            accountItems.clear()

            tv_bottom_total_price.text = if (null == data.totalPrice) {
                "¥***"
            } else {
                "¥" + BigDecimal(data.totalPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            }
            tv_bottom_total_tax.text = if (null == data.totalTax) {
                "¥***"
            } else {
                "¥" + BigDecimal(data.totalTax!!).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            }
            tv_bottom_total_tax_price.text = if (null == data.totalPriceTax) {
                "¥***"
            } else {
                "¥" + BigDecimal(data.totalPriceTax!!).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            }
        }

        // Only non-empty lists are appended, but update still runs, so the list view is refreshed
        // even when nothing was added.
        if (null != data.accountDetails && data.accountDetails!!.list != null && data.accountDetails!!.list!!.isNotEmpty()) {
            accountItems.addAll(data.accountDetails!!.list!!)
        }
        recyclerView1_include.update(accountItems)

        tv_download.setOnClickListener(InvoiceDownloadClickListener(this, data))
    }

    /**
     * The URL carries the id, the exportType field and the session token, while the file name
     * joins title with the exportType parameter; the size starts at 0 and the folder comes from
     * the saved pathDir preference, falling back to the cache path.
     */
    fun exportExcel(id: String, exportType: String) {
        val fileVO = DBFileVO();
        fileVO.uploadUrl =
            "https://www.service.example/api/finance/v01/getExcelApplyInvoice.do?id=$id&exportType=${this.exportType}&accessToken=${MApplication.sessionToken}&ostype=1"
        fileVO.filename = this.title + exportType + ".xls"
        fileVO.hashName = fileVO.filename
        fileVO.filesize = 0
        fileVO.businessType = ""
        fileVO.url = fileVO.uploadUrl
        fileVO.path = SPreference.findPreference("pathDir", FileUtils.getCachePath())

        // userToken is the session token, the current millis and a UUID without dashes, joined by
        // semicolons and encrypted with the key parsed from MApplication.alias; line breaks are
        // then removed from the result.
        val pubKey = CommonUtils.parsePublicKey(MApplication.alias)
        val accessToken = MApplication.sessionToken
        val timestamp = System.currentTimeMillis()
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val str = CommonUtils.encryptByPublicKey(
            pubKey,
            accessToken + ";" + timestamp + ";" + nonce
        )
        fileVO.userToken = str.replace("\n", "")
        // Registering the download with addSubscribe keeps it tracked together with the fragment's
        // other subscriptions.
        addSubscribe(
            DownloadRetrofitFactory.instance.downloadFile(fileVO, DownloadObserver(this, fileVO))
        )
    }

    /**
     * Sends only id and the target orderState; the reply arrives in showBaseResult.
     */
    fun requestOrderState(state: String) {
        params.clear()
        params["id"] = id
        params["orderState"] = state// 1审核中  2确认  9撤销
        presenter.requestBaseInvoice(params)
    }

    /**
     * Stays empty unless initEventAndData sets "confirm" for queryType 2.
     */
    private var exportType = ""
    var title = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_apply_invoice_details
    }

    override fun initAdapter() {
        // Rows show a 1-based index and format their money fields the same way as the totals, with
        // ¥*** for null values.
        recyclerView1_include.bind(accountItems, R.layout.adapter_apply_invoice_details) { data: ApplyInvoiceVO.AccountDetailList, position: Int ->
            tv_id.text = (position + 1).toString()
            tv2.text = "货物或应税劳务名称：" + data.name
            tv3.text = "产品规格/型号/模穴：" + data.specification
            tv4.text = "颜色：" + data.color
            tv5.text = "单位：" + data.unitName
            tv_totalPrice.text = if (null == data.totalPrice) {
                "¥***"
            } else {
                "¥" + BigDecimal(data.totalPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            }
            tv_total_tax.text = if (null == data.totalTax) {
                "¥***"
            } else {
                "¥" + BigDecimal(data.totalTax!!).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            }
            tv_total_tax_price.text = if (null == data.totalTaxPrice) {
                "¥***"
            } else {
                "¥" + BigDecimal(data.totalTaxPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString()
            }
        }.layoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(SignBackClickListener(this))
        // getString with !! makes the id argument mandatory, and the fragment throws without it.
        arguments?.let {
            queryType = it.getInt("queryType", 1)
            id = it.getString("id")!!
        }

        common_detail_tab.setSelectTabListener(SignTabSwitchListener(this))
        tv_confirm.setOnClickListener(ConfirmDialogClickListener(this))
        tv_cancel.setOnClickListener(CancelClickListener(this))
        iv_im.setOnClickListener(CompanyNameClickListener(this))

        // This runs before title is copied, so for queryType 2 the export file name uses the
        // confirm title.
        if (queryType == 2) {
            tv_title.text = "确认开票详情"
            exportType = "confirm"
        }
        title = tv_title.text.toString()

        refreshLayout.setOnRefreshListener(ApplyRefreshListener(this))

        // Called last so the refresh listener is in place when the first load starts.
        refreshLayout?.autoRefresh()

    }

    fun loadPage() {
        params.clear()
        params["id"] = id
        params["pageNo"] = "${pageRequest.pageNo}"
        params["pageSize"] = "${pageRequest.pageSize}"
        presenter.requestInvoiceList(params)
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        // Stops whichever animation the request came from, a pull refresh or a load-more; any
        // other state is left alone.
        when (refreshLayout.state) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {
            }
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    companion object {
        /**
         * Shows a toast and returns null when the user lacks the permission code for queryType 1
         * or 2; any other queryType skips both checks.
         */
        fun newInstance(activity: Activity, id: String, queryType: Int): ApplyInvoiceDetailFragment? {
            // 发票申请单详情 验证
            if (queryType == 1 && ! MApplication.permissions.contains("0403000003")) {
                ToastUtils.showShort(activity, "您没权限查看详情")
                return null
            }
            // 确认开票单详情 验证
            if (queryType == 2 && !MApplication.permissions.contains("0404000001")) {
                ToastUtils.showShort(activity, "您没权限查看详情")
                return null
            }
            val fragment = ApplyInvoiceDetailFragment()
            val bundle = Bundle()
            bundle.putInt("queryType", queryType)
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
