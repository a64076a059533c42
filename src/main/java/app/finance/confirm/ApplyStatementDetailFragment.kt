/*
 * Shows the details of one account statement and lets the user confirm it, cancel it or download
 * it. newInstance checks a permission for the business type and stores the id and type in the
 * arguments. initEventAndData reads them back, sets the title and statementType, wires the
 * listeners and starts an automatic refresh. Presenter results come back through showStateList,
 * which fills the header, both party blocks, the totals and the product rows; showBaseResult
 * handles the reply to a state submit. loadDetail and submitOrderState share requestParams, and
 * downloadExcel hands a DBFileVO to the download factory.
 */
package app.finance.confirm

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.download.api.DownloadRetrofitFactory
import app.finance.apply.ApplyStatePresenter
import app.ui.contract.ApplyStateView
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.BaseVO
import com.torvatix.m.job.finance.ApplyStateVO
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.update
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.toast.ToastUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_apply_statement_details.view.*
import kotlinx.android.synthetic.main.fragment_apply_statement_details.*
import java.math.BigDecimal
import java.util.UUID
import kotlin.jvm.internal.Ref

class ApplyStatementDetailFragment: MvpFragment<ApplyStatePresenter>(), ApplyStateView {

    companion object {
        /**
         * Returns null after showing a toast when the permission for type 1 or type 2 is missing.
         * Any other businessType skips both checks, so the caller must handle a null result.
         */
        fun newInstance(activity: Activity, id: String, businessType : Int): ApplyStatementDetailFragment?{

            if (businessType == 1) {
                if (!MApplication.permissions.contains("0401000003")) {
                    ToastUtils.showShort(activity, "您没权限查看详情")
                    return null
                }
            }
            if (businessType == 2) {
                if (!MApplication.permissions.contains("0402000001")) {
                    ToastUtils.showShort(activity, "您没权限查看详情")
                    return null
                }
            }
            val fragment = ApplyStatementDetailFragment()
            val bundle = Bundle()
            bundle.putInt("businessType",businessType)
            bundle.putString("id",id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These are defaults only; businessType and orderId are overwritten from the arguments in
     * initEventAndData.
     */
    var businessType = 1
    var orderId = ""
    /**
     * This single map is shared by loadDetail and submitOrderState. Each of them clears it first,
     * so an orderState key from a submit does not carry over into a later load.
     */
    var requestParams: HashMap<String, String> = hashMapOf()
    /**
     * initAdapter binds this list to the recycler once. showStateList later replaces the rows
     * through update.
     */
    var productList : ArrayList<ApplyStateVO.ProductList> = arrayListOf()
    /**
     * Holds the counterparty id: toId for type 1 and fromId for type 2, as set in showStateList.
     */
    var partnerId = ""
    var title = ""
    /**
     * Set to "1" for businessType 2 and "2" otherwise; downloadExcel sends it as the type query
     * value.
     */
    var statementType = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_apply_statement_details
    }

    override fun initAdapter() {

        // i is the zero-based row position, so the first row shows 1.
        recyclerView1_include.bind(productList, R.layout.adapter_apply_statement_details) {
            item, i ->

            tv_id.text = (i+1).toString()
            tv2.text = "采购订单编号："+item.purchaseCode
            tv3.text = "送货单编号："+item.deliveryCode
            tv4.text = "收货确认单编号："+item.receiverCode
            tv6.text = "产品名称："+item.name
            tv7.text = "产品规格/型号/模穴："+item.specification
            tv71.text = "颜色："+item.color
            tv72.text = "单位："+item.unitName
            tv73.text = "送货数量："+item.deliveryNumber
            tv74.text = "收货数量："+item.receiverNumber
            tv75.text = "合计退货数量："+item.returnNumber
            tv76.text = "对账数量："+item.accountNumber
            // A null price shows a masked placeholder. Otherwise the price is rounded half-up to
            // two decimals, so 2.125 shows as 2.13 and 7 shows as 7.00.
            if (item.unitPrice == null){
                tv_unit_price.text = "¥***"

            }else{
                tv_unit_price.text = "¥"+BigDecimal(item.unitPrice!!).setScale(2,BigDecimal.ROUND_HALF_UP)
            }

            if (item.totalPrice == null){
                tv_totalPrice.text = "¥***"

            }else{
                tv_totalPrice.text = "¥"+BigDecimal(item.totalPrice!!).setScale(2,BigDecimal.ROUND_HALF_UP)
            }
            if (item.totalTaxPrice == null){
                tv_total_tax_price.text = "¥***"

            }else{
                tv_total_tax_price.text = "¥"+BigDecimal(item.totalTaxPrice!!).setScale(2,BigDecimal.ROUND_HALF_UP)
            }
            tv_tax_rate.text = item.taxRate.toString() + "%"

            // Rows are recycled, so the return-detail line and link are hidden first. They are
            // shown again only when detailList is non-null and non-empty; otherwise an old row's
            // link could stay visible.
            view_line_1.visibility = View.GONE
            tv_return_details.visibility = View.GONE
            if (item.detailList != null) {
                if (item.detailList!!.isNotEmpty()){
                    view_line_1.visibility = View.VISIBLE
                    tv_return_details.visibility = View.VISIBLE
                    // Inside the bind lambda this is the row view, so the listener gets the
                    // fragment, the row view and the item.
                    tv_return_details.setOnClickListener(ProductDetailClickListener(this@ApplyStatementDetailFragment, this, item))
                }
            }

        }.layoutManager(LinearLayoutManager(activity))

    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(ApplyStateBackPressClickListener(this))
        val bundle = arguments
        if (bundle != null) {
            // Falls back to type 1 if the key is absent. That default also selects the type-1
            // title and statementType below.
            businessType = bundle.getInt("businessType",1)
            orderId = bundle.getString("id")
        }
        common_detail_tab.setSelectTabListener(ApplyStateTabSelectListener(this))
        tv_confirm.setOnClickListener(ConfirmInfoClickListener(this))
        tv_cancel.setOnClickListener(CancelOrderClickListener(this))
        iv_im.setOnClickListener(TextSubmitClickListener(this))
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(ListRefreshListener(this))
        if (businessType == 2){
            tv_title.text = "确认对账详情"
            statementType = "1"
        }else{
            tv_title.text = "对账单详情"
            statementType = "2"
        }
        // Starts the refresh that the listener set above reacts to. title is read only after
        // tv_title is set, and downloadExcel later uses it in the file name.
        refreshLayout?.autoRefresh()
        title = tv_title.text.toString()
    }

    /**
     * A load sends only the statement id; the reply arrives in showStateList.
     */
    fun loadDetail() {
        requestParams.clear()
        requestParams["id"] = orderId
        presenter.loadApplyStateList(requestParams)
    }

    /**
     * Sends the id together with the requested orderState; a successful reply arrives in
     * showBaseResult.
     */
    fun submitOrderState(orderState : String) {
        requestParams.clear()
        requestParams["id"] = orderId
        requestParams["orderState"] = orderState
        presenter.submitApplyState(requestParams)
    }

    /**
     * Base接口错误回调
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    /**
     * 请求开始
     */
    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * 请求结束
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        // Ends whichever refresh animation is running. Without this the layout would stay in its
        // refreshing or loading state after the request ends.
        when(refreshLayout.state){
            RefreshState.Refreshing->refreshLayout.finishRefresh()
            RefreshState.Loading-> refreshLayout.finishLoadMore()
            else -> {}
        }
    }

    //接口请求的相应方法区
    override fun showBaseResult(data: BaseVO) {
        // After a successful submit, returns result code -2 with no data to the caller and leaves
        // the screen.
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    override fun showState(data: ApplyStateVO) {

    }

    override fun showStateList(data: ApplyStateVO.ApplyStateList) {

        // The listeners are bound again on every load, so they always use the latest statement
        // data.
        bt_view_attachments.setOnClickListener(AccountStatementDownloadListener(this, data))


        // For state 1 (pending), type 2 can only confirm and the other types can only cancel.
        // States 2 and 9 hide both buttons. Any other value leaves the buttons and labels as they
        // were.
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
                tv_cancel.visibility = View.GONE
                tv_confirm.visibility = View.GONE
                iv_state.loadUrl(R.drawable.job_remind_icon_been_confirmed)
            }
            9 -> {
                tv_name.text = "已撤销"
                tv_cancel.visibility = View.GONE
                tv_confirm.visibility = View.GONE
                iv_state.loadUrl(R.drawable.job_remind_icon_revocation)
            }
        }

        tv_codeId.text = "对账单编号：" + data.codeId
        tv_start_date.text = "账单始日：" + CommonUtil.timeStamp2Date(data.startDate, "yyyy-MM-dd")
        tv_end_date.text = "账单止日：" + CommonUtil.timeStamp2Date(data.endDate, "yyyy-MM-dd")

        tv_description.text = data.description


        if (data.totalPrice == null) {
            tv_bottom_total_price.text = "¥***"
        } else {
            tv_bottom_total_price.text =
                "¥" + BigDecimal(data.totalPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)
        }
        if (data.totalTaxPrice == null) {
            tv_bottom_total_tax_price.text = "¥***"
        } else {
            tv_bottom_total_tax_price.text =
                "¥" + BigDecimal(data.totalTaxPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)
        }

        // For type 1 the counterparty is the to side and the local user is the from side; type 2
        // swaps them. The local company name and code always come from CommonUtils. Other type
        // values leave both blocks and partnerId unchanged.
        when (businessType) {
            1 -> {
                tv_1.text = data.toCompanyName
                tv_to_user_code.text = data.toCode
                tv_to_user_name.text = data.toUserName
                tv_to_user_phone.text = data.toPhone
                tv_to_user_fax.text = data.toFax
                partnerId = data.toId


                tv_2.text = CommonUtils.getRootName()
                tv_form_user_code.text = CommonUtils.getRootUserCode()
                tv_form_user_name.text = data.fromUserName
                tv_form_user_phone.text = data.fromPhone
                tv_form_user_fax.text = data.fromFax
                tv_from_title.text = "发送/To"

            }
            2 -> {
                tv_1.text = data.fromCompanyName
                tv_to_user_code.text = data.fromCode
                tv_to_user_name.text = data.fromUserName
                tv_to_user_phone.text = data.fromPhone
                tv_to_user_fax.text = data.fromFax
                partnerId = data.fromId

                tv_2.text = CommonUtils.getRootName()
                tv_form_user_code.text = CommonUtils.getRootUserCode()
                tv_form_user_name.text = data.toUserName
                tv_form_user_phone.text = data.toPhone
                tv_form_user_fax.text = data.toFax
                tv_from_title.text = "传自/From"
            }
        }
        // A null productList keeps the rows already shown.
        data.productList?.let {
            recyclerView1_include.update(it)

        }

        tv_download.setOnClickListener(ApplyDownloadClickListener(this, data))


    }

    /**
     * The type argument is added to the title to form the file name; for example, title "A" and
     * type "B" give "AB.xls". hashName reuses that name and the size starts at 0.
     */
    fun downloadExcel(ids: String, type: String) {
        val dbFile = DBFileVO()
        val params =
            "?id=" + ids + "&type=" + statementType + "&accessToken=" + MApplication.sessionToken + "&ostype=1"
        dbFile.uploadUrl = "https://www.vendor.example/api/finance/v01/exportExcelBalanceOfAccount.do" + params
        dbFile.filename = title + type + ".xls"
        dbFile.hashName = dbFile.filename
        dbFile.filesize = 0L
        dbFile.businessType = ""
        dbFile.url = dbFile.uploadUrl

        // The target directory is the stored pathDir preference, falling back to the cache path.
        dbFile.path = SPreference.findPreference("pathDir", FileUtils.getCachePath())
        // The session token, the current time in milliseconds and a UUID without dashes are joined
        // with semicolons and encrypted with the public key parsed from MApplication.alias.
        // Newlines are then removed from the result.
        dbFile.userToken = CommonUtils.encryptByPublicKey(
            CommonUtils.parsePublicKey(MApplication.alias),
            MApplication.sessionToken + ";" + System.currentTimeMillis() + ";" + UUID.randomUUID().toString().replace("-", "")
        ).replace("\n", "")

        // The DBFileVO is wrapped in an ObjectRef for the observer, and the download subscription
        // is registered through addSubscribe.
        addSubscribe(DownloadRetrofitFactory.instance.downloadFile(dbFile, DbFileDownloadObserver(this, Ref.ObjectRef<DBFileVO>().apply { element = dbFile })))
    }
}
