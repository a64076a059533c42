/*
 * Shows one return document, either a return application (businessType 1) or a return confirmation
 * (businessType 2), and lets the user revoke, confirm or export it as Excel. newInstance checks
 * the user's permission and stores id and businessType in the arguments. initEventAndData reads
 * them, wires the click listeners and starts an automatic refresh. loadData picks the presenter
 * request by businessType, and showReturnList fills the header and status from the response and
 * pushes the rows into the list built in initAdapter. orderState, businessType and productInfos
 * are shared between the screen and the row binder, so showReturnList must set orderState before
 * the rows are updated.
 */
package app.requirement.detail

import android.app.Activity
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.detail.MoneyValueFilter
import app.download.api.DownloadRetrofitFactory
import app.job.requirement.presenter.ApplyReturnPresenter
import app.ui.contract.ReturnView
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.BaseVO
import com.torvatix.m.job.ApplyReturnVO
import com.torvatix.m.job.DeliveryNoteVO.ProductInfo
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.invalidDecimal
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.toast.ToastUtils
import com.torvatix.sjoem.update
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_apply_return_details.view.*
import kotlinx.android.synthetic.main.fragment_apply_return_details.*
import java.math.BigDecimal
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Implements ReturnView, so the presenter's callbacks land here and mostly write straight into the
 * synthetic views of this fragment's layout.
 */
class ReturnDetailFragment:MvpFragment<ApplyReturnPresenter>(),ReturnView {
    override fun showReturn(data: ApplyReturnVO) {

    }

    override fun getLayoutId(): Int =R.layout.fragment_apply_return_details

    var businessType=1//单据类型 1:退货申请单， 2:退货确认单

    /**
     * Taken from the "id" argument and sent as the "id" parameter of every detail request.
     */
    var detailId=""
    /**
     * Reused by each request; loadData clears it first so no key from an earlier call is left
     * behind.
     */
    val params = HashMap<String, String>()
    override fun initAdapter() {
        // Binds one return detail row; the row number is position + 1, so the first row reads "1".
        recyclerView1_include.bind(details,R.layout.adapter_apply_return_details){item, position -> val itemView = this
            itemView.tv_position.text = "${position+1}"
            itemView.tv_product_name.text = "产品名称：${item.productName}"
            itemView.tv_product_id.text = "产品编码：${item.productCode}"
            itemView.tv_product_specification.text = "产品规格/型号/模穴：${item.productSpecification}"
            itemView.tv_product_color.text = "颜色：${item.productColor}"
            itemView.tv_product_unit_name.text = "单位：${item.unitName}"
            // The quantity is parsed from its string form and rounded half-up to two decimals
            // before invalidDecimal runs, e.g. 3.145 becomes "3.15".
            val str = BigDecimal("${item.applyNumber}").setScale(2,BigDecimal.ROUND_HALF_UP).toString()
            itemView.tv_product_num.text ="申请退货数量：${str.invalidDecimal()}"
            itemView.tv_remark.text = "备注：${item.description}"
            // The quantity is editable only on a confirmation that is still waiting (orderState
            // 1); in every other case the received quantity is shown as text.
            if(businessType == 2){
                if(orderState == 1){
                    itemView.ll_confirm_enter.visibility = View.VISIBLE
                    itemView.tv_receiver_num.visibility = View.GONE
                    (itemView.et_a.tag as? TextWatcher)?.let { itemView.et_a.removeTextChangedListener(it) }
                    // Prefills the applied quantity, which matches the starting value stored for
                    // the row in productInfos.
                    itemView.et_a.setText(item.applyNumber.toString())
                    itemView.et_a.filters = arrayOf(
                        MoneyValueFilter().apply {
                            setDigits(4)
                        })
                    // The watcher is tied to this row's position and kept in the view tag so the
                    // next bind can find and detach it.
                    val watcher = ConfirmNumberWatcher(this@ReturnDetailFragment, position)
                    itemView.et_a.addTextChangedListener(watcher)
                    itemView.et_a.tag = watcher
                }else{
                    itemView.ll_confirm_enter.visibility = View.GONE
                    itemView.tv_receiver_num.visibility = View.VISIBLE
                    itemView.tv_receiver_num.text = "实收退货数量：${item.confirmNumber}"
                }

            }else{
                // On an application, a row with no confirmed quantity yet shows a dash instead of
                // the text "null".
                itemView.tv_receiver_num.text =  when{
                    item.confirmNumber==null->{
                        "实收退货数量：-"
                    }
                    else->{
                         "实收退货数量：${item.confirmNumber}"
                    }
                }
            }
        }.layoutManager(LinearLayoutManager(activity))
    }

    /**
     * Arguments must be read before the title is set, because both the title text and the request
     * type depend on businessType.
     */
    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(FragmentBackClickListener(this))
        val bundle = arguments
        if(bundle!=null){
            detailId = bundle.getString("id")
            businessType = bundle.getInt("businessType",1)
        }
        tv_title.text = if(businessType==1) "退货申请详情" else "退货确认详情"
        common_detail_tab.setSelectTabListener(DetailTabSwitchListener(this))
        tv_cancel.setOnClickListener(ReturnDetailRevokeClickListener(this))

        tv_confirm.setOnClickListener(ReturnConfirmClick(this))
        rl_select_date.setOnClickListener(ReceiptDateClickListener(this))

        iv_im.setOnClickListener(SupplierNameClickListener(this))


        (refreshLayout as SmartRefreshLayout).setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(RefreshDetailListener(this))
        // Triggers the refresh listener registered just above, which starts the first load of the
        // detail.
        refreshLayout?.autoRefresh()

        // Copied from the toolbar title, which exportExcel uses as the start of the export file
        // name.
        title = tv_title.text.toString()

    }

    /**
     * Type 1 requests the application detail; any other type requests the confirmation detail.
     */
    fun loadData(){
        params.clear()
        params["id"] = detailId
        when(businessType){
            1->{
                presenter.fetchApplyReturnDetail(params)
            }
            else->{
                presenter.fetchApplyReturns(params)
            }
        }
    }

    /**
     * Stays -1 until the first response; showReturnList handles 1 (waiting), 2 (confirmed) and 9
     * (revoked), and leaves the screen unchanged for any other value.
     */
    var orderState = -1

    /**
     * Holds the other party's id: the supplier on an application, the creator on a confirmation.
     */
    var ownerId = ""

    var title=""

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    /**
     * Stops whichever SmartRefreshLayout animation is running, so the spinner ends along with the
     * loading dialog.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout.apply {
            when(state){
                RefreshState.Refreshing->{
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading->{
                    refreshLayout.finishLoadMore()
                }
                else->{
                }
            }
        }
    }

    /**
     * The attachment button gets a listener holding this response, so it always opens the
     * attachments of the latest load.
     */
    override fun showReturnList(data: ApplyReturnVO.ApplyReturnList) {
        bt_view_attachments.setOnClickListener(DownloadAttachmentsClickListener(this, data))

        orderState = data.orderState
        when {

            orderState ==1 ->{
                tv_name.text = "待确认"
                iv.loadUrl(R.drawable.job_remind_icon_confirmed)
                // An application that is waiting can only be revoked; a waiting confirmation shows
                // the confirm button and the fields for the confirmation number and receipt date.
                if(businessType != 2){
                    tv_cancel.visibility = View.VISIBLE
                }else{
                    tv_confirm.visibility = View.VISIBLE
                    select_date_layout.visibility = View.VISIBLE
                    tv_select_title.text = "退货信息"
                    tv_confirmation_number_title.text = "退货确认单编号"
                    et_confirmation_number.hint = "请输入退货确认单编号"
                    et_confirmation_number.setText(data.confirmCodeId)
                    tv_receipt_date_title.text = "收到退货日期"

                    data.returnOrderDetailVos

                    // Rebuilt on every load so each detail row has exactly one entry, holding its
                    // id and the applied quantity as the starting confirmed quantity.
                    productInfos.clear()
                    data.returnOrderDetailVos!!.forEach {
                        productInfos.add(ProductInfo(it.id!!,it.applyNumber))
                    }
                    tv_return_date.visibility = View.GONE
                }

            }
            orderState == 2 ->{
                tv_name.text = "已确认"
                iv.loadUrl(R.drawable.job_remind_icon_been_confirmed)
                tv_cancel.visibility = View.GONE
                tv_confirm.visibility = View.GONE
                if(businessType == 2){
                    select_date_layout.visibility = View.GONE
                    tv_return_date.visibility = View.VISIBLE
                    // The confirmation date is a timestamp, formatted as yyyy-MM-dd for display.
                    tv_return_date.text = "收到退货日期："+CommonUtil.timeStamp2Date(data.confirmDate,"yyyy-MM-dd")
                }
            }
            orderState ==9 ->{
                tv_name.text = "已撤销"
                iv.loadUrl(R.drawable.job_remind_icon_revocation)
                tv_cancel.visibility = View.GONE
                tv_confirm.visibility = View.GONE
                if(businessType == 2){
                    select_date_layout.visibility = View.GONE
                    tv_return_date.visibility = View.GONE
                }
            }
            else ->{}
        }

        // The two types swap the parties: an application shows the supplier in the supplier block,
        // while a confirmation shows the demand side there and the supplier in the demand block.
        if(businessType == 1){
            tv_apply_codeId.text = "退货申请单编号："+data.applyCodeId
            tv_order_code.text = "发货单编号："+data.orderCode
            tv_project_name.text = "项目名称："+data.projectName
            tv_return_date.text = "退货发出日期："+CommonUtil.timeStamp2Date(data.returnDate,"yyyy-MM-dd")
            tv_supplier_address.text = "退货送货地址："+data.supplierAddress

            tv_supplier_name.text = data.supplierName
            tv_supplier_code.text = data.supplierCode
            tv_supplier_user_name.text = data.supplierUserName
            tv_supplier_phone.text = data.supplierPhone
            tv_supplier_user_fax.text = data.supplierFax

            tv_portal_user_name.text = CommonUtils.getRootName()
            tv_demand_code.text = CommonUtils.getRootUserCode()
            tv_demand_user_name.text = data.demandUserName
            tv_demand_phone.text = data.demandPhone
            tv_demand_fax.text = data.demandFax
            ownerId = data.supplierId
        }else{
            tv_apply_codeId.text = "退货确认单编号："+data.confirmCodeId
            tv_order_code.text = "退货申请单编号："+data.applyCodeId
            tv_project_name.text = "项目名称："+data.projectName
            tv_supplier_address.text = "退货收货地址："+data.supplierAddress

            tv_customer_name.text = "客户联系人"
            tv_customer_phone.text = "客户电话"
            tv_customer_fax.text = "客户传真"
            tv_supplier_name.text = data.portalUserName
            tv_supplier_code.text = data.demandCode
            tv_supplier_user_name.text = data.demandUserName
            tv_supplier_phone.text = data.demandPhone
            tv_supplier_user_fax.text = data.demandFax
            ownerId = data.creator

            tv_portal_user_name.text = CommonUtils.getRootName()
            tv_demand_code.text = CommonUtils.getRootUserCode()
            tv_demand_user_name.text = data.supplierUserName
            tv_demand_phone.text = data.supplierPhone
            tv_demand_fax.text = data.supplierFax
        }

        tv_description.text = data.applyDescription
        // Runs after orderState is set, so the row binder sees the current state when it decides
        // whether rows are editable.
        recyclerView1_include.update(data.returnOrderDetailVos!!)

        //导出
        tv_download.setOnClickListener(DownloadClick(this, data))

    }
    //excel导出
    fun exportExcel(id: String, name: String) {
        // The file record is wrapped in a Ref so that the download observer gets the same object
        // that is filled in here.
        val file = DBFileVO()
        val ref = Ref.ObjectRef<DBFileVO>()
        ref.element = file
        // The export endpoint depends on the document type.
        val baseUrl = if(businessType == 2){
            "https://www.shop-server.example/api/finance/v01/getExcelConfirmReturnOrder.do?id="
        }else{
            "https://www.shop-server.example/api/finance/v01/getExcelReturnOrder.do?id="
        }
        // The query carries the document id, the current session token and ostype=1.
        file.uploadUrl = baseUrl + id + "&accessToken=" + MApplication.sessionToken + "&ostype=1"
        // With title "T" and name "A1" the file is "TA1.xls"; hashName reuses that same name.
        file.filename = title+name+".xls"
        file.hashName = file.filename
        file.filesize = 0
        file.businessType = ""
        file.url = file.uploadUrl
        // Saves to the directory stored under the "pathDir" preference, or the cache path if none
        // is stored.
        file.path = SPreference.findPreference("pathDir", FileUtils.getCachePath())
        // user token: "token;time;nonce" encrypted with the public key
        val tk = CommonUtils.parsePublicKey(MApplication.alias)
        val mToken = MApplication.sessionToken
        val time = System.currentTimeMillis()
        val randomStr = UUID.randomUUID().toString()
        // The nonce is a random UUID with its hyphens stripped, so each request encrypts a
        // different string.
        var encType = CommonUtils.encryptByPublicKey(tk, "$mToken;$time;${randomStr.replace("-", "")}")
        // Line breaks in the encrypted output are removed so the token stays on one line.
        file.userToken = encType.replace("\n", "")
        addSubscribe(
            DownloadRetrofitFactory.instance
                .downloadFile(file, FileDownloadObserver(this@ReturnDetailFragment, ref))
        )
    }



    /**
     * On a base result, reports result code -2 to the previous fragment and closes this one.
     */
    override fun showBaseResult(data: BaseVO) {
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    companion object {
        /**
         * Each type needs its own permission code; without it the user gets a toast and null is
         * returned, so callers must handle a missing fragment.
         */
        fun newInstance(activity: Activity,id: String,businessType:Int): ReturnDetailFragment?{

            if(businessType == 1){
                if(!MApplication.permissions.contains("0205000003")){
                    ToastUtils.showShort(activity,"您没权限查看详情")
                    return null
                }
            }else{
                if(!MApplication.permissions.contains("0305000001")){
                    ToastUtils.showShort(activity,"您没权限查看详情")
                    return null
                }
            }

            val f= ReturnDetailFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("businessType", businessType)
            f.arguments = bundle
            return f
        }
    }

    /**
     * Backing list handed to bind in initAdapter and refreshed through update in showReturnList.
     */
    val details = ArrayList<ApplyReturnVO.ReturnOrderDetailVos>()
    //退货确认时，所需的申请退货明细id及申请退货数量
    val productInfos = ArrayList<ProductInfo>()
}
