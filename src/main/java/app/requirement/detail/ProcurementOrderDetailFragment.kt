/*
 * Shows one procurement order, chosen by an id passed in the fragment arguments, and lets the
 * buyer act on it. newInstance checks a permission and stores the id. initEventAndData reads the
 * id back and starts a refresh. The presenter answers through the RequirementView callbacks:
 * showRequirementOrders fills in the status, the progress dots, the single action button and the
 * order details, and for some states it asks for the evaluation list, which showEvaluates then
 * draws. The fields that showRequirementOrders sets (order, codeId, orderId, sellerId) are shared
 * with showEvaluates and with the listener objects that receive this fragment.
 */
package app.requirement.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import app.download.api.DownloadRetrofitFactory
import app.job.requirement.presenter.RequirementPresenterImpl
import com.torvatix.sjoem.NetUtils
import app.ui.contract.RequirementView
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.ReqIdVO
import com.torvatix.m.job.evaluate.RespEvaluateListVO
import com.torvatix.m.job.requirement.RespProductListVO
import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO
import com.torvatix.m.job.requirement.RespRequirementOrderVO
import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.toast.ToastUtils
import kotlinx.android.synthetic.main.fragment_procurement_order_details.*
import java.util.UUID

/**
 * Acts as the RequirementView for RequirementPresenterImpl, so every result of a load comes back
 * through the override methods below, and the presenter is reached through the inherited presenter
 * property.
 */
class ProcurementOrderDetailFragment : MvpFragment<RequirementPresenterImpl>(), RequirementView {

    /**
     * Holds the order id taken from the arguments under paramKey; it is lateinit, so reading it
     * before initEventAndData has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var paramId: String
    /**
     * Starts empty and takes the seller id from sellerVo on each showRequirementOrders call where
     * sellerVo is non-null; otherwise it keeps its earlier value.
     */
    var sellerId: String = ""
    var codeId:String = ""
    var orderId:String = ""
    /**
     * Holds the last order shown; showEvaluates dereferences it with !!, so an evaluation list
     * must not arrive before showRequirementOrders has run.
     */
    var order: RespRequirementOrderVO? = null
    override fun getLayoutId(): Int = R.layout.fragment_procurement_order_details

    /**
     * Wires the toolbar, the refresh and the share icon, and starts the first load only when the
     * arguments contain an id.
     */
    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(OuterBackClickListener(this))
        arguments?.getString(paramKey)?.let {
            paramId = it
            refreshLayout.autoRefresh()
        }
        // Each pull to refresh goes through RefreshRequirementListener, which receives this
        // fragment.
        refreshLayout.setOnRefreshListener(RefreshRequirementListener(this))

        iv_im.setOnClickListener(ShareOrderClickListener(this))
        // The project management button is hidden when there is no network at start;
        // showRequirementOrders can also hide it, but no shown code makes it visible again.
        if(!NetUtils.isNetworkConnected(requireContext())){
            bt_pm.visibility = View.GONE
        }
    }

    /**
     * Shows the server's message for a failed call as a toast, with no other recovery.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)

    }

    /**
     * This and showSaleOrders are RequirementView callbacks that have no role on this screen, so
     * they do nothing.
     */
    override fun showPurchaseOrders(data: RespPurchaseRequirementOrdeVO) {
    }

    override fun showSaleOrders(data: RespSaleRequirementOrderVO) {

    }

    /**
     * Called with each loaded order. codeId and id are read with !!, so a response missing either
     * throws before any view changes.
     */
    @SuppressLint("SetTextI18n")
    override fun showRequirementOrders(data: RespRequirementOrderVO) {
        codeId = data.codeId!!
        orderId = data.id!!
        order=data
        // The invoice and product link gets the current order, so after a reload it acts on the
        // newest data.
        tv_product_information.setOnClickListener(InvoiceClickListener(data, this, data))
        // Accounts whose vip value equals "REGISTER" lose the project management button; its click
        // listener is still set on the next line.
        if(MApplication.loginInfo!!.vip.equals("REGISTER")==true)
        {
            bt_pm.visibility = View.GONE
        }
        bt_pm.setOnClickListener(ProjectManagementClickListener(this, data))
        // Maps orderState to the status texts, the progress dots and bt_send. Going by the cases,
        // point1 marks reached steps, point2 the current step, and point3 fills all six dots for a
        // closed order. A value with no case changes none of these views. Each branch sets only
        // some views, so the others keep what an earlier call set.
        when (data.orderState) {
            1 -> {//待接单
                tv_state.text = "待接单"
                tv_state2.text = "您的订单已发送给服务商，请耐心等待"
                bt_send.visibility = View.VISIBLE
                bt_send.setOnClickListener(CancelOrderClickListener(this,data))
            }
            // States 2, 4 and 5 share one display: the first step is done and the second is
            // current.
            2,4,5 -> {//已接单
                tv_state.text = "已接单"
                tv_state2.text = "供应商已接单"
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point2)
                bt_send.visibility = View.GONE
            }
            // State 3 and states 0, 11 and 12 below all show a closed order with six point3 dots;
            // only the second line of text differs.
            3 -> {//供应商拒绝接单，订单关闭
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_5.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_6.loadUrl(R.drawable.job_order_details_point3)
                tv_state.text = "订单关闭"
                tv_state2.text = "供应商拒绝接单，订单关闭"
                bt_send.visibility = View.GONE
            }
            // Delivered but not yet received: the first two steps are done, the third is current,
            // and bt_send becomes a red button whose click goes to ReceiveAllClickListener.
            6 -> { //待接收
                tv_state.text = "待接收"
                tv_state2.text = "供应商已全部交付，等待您的接收"
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point2)
                bt_send.visibility = View.VISIBLE
                bt_send.text = "全部接收"
                bt_send.setTextColor(resources.getColor(R.color.red))
                // setBackground needs API 16, so on older devices only the text colour changes.
                if (Build.VERSION.SDK_INT >= 16) {
                    bt_send.background = resources.getDrawable(R.drawable.button_corners_red)
                }
                bt_send.setOnClickListener(ReceiveAllClickListener(this, data))
            }
            // For states 7 and 8, buyuerEvaluate 0 offers the evaluate action and 1 hides the
            // button and loads the existing evaluations. Any other value leaves bt_send as it was.
            7, 8 -> {//已接收
                tv_state.text = "已接收"
                tv_state2.text = "您已确认接收"
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point2)
                if (data.buyuerEvaluate == 0) {
                        bt_send.visibility = View.VISIBLE
                        bt_send.text = "立即评价"
                        bt_send.setTextColor(resources.getColor(R.color.red))
                        if (Build.VERSION.SDK_INT >= 16) {
                            bt_send.background = resources.getDrawable(R.drawable.button_corners_red)
                        }
                        bt_send.setOnClickListener(EvaluateOrderClickListener(this,data))
                }else if(data.buyuerEvaluate == 1){
                        bt_send.visibility = View.GONE
                        // The evaluation list is requested by this order's paramId; the reply
                        // arrives in showEvaluates.
                        presenter.loadEvaluateList(ReqIdVO(null, paramId))
                    }
            }
            // A finished order marks all six steps as done. Unlike states 7 and 8, it loads the
            // evaluations whatever buyuerEvaluate is, and then shows or hides the evaluate button
            // the same way.
            9 -> {//已结单
                tv_state.text = "已结单"
                tv_state2.text = "订单交易完成"
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_5.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_6.loadUrl(R.drawable.job_order_details_point1)

                presenter.loadEvaluateList(ReqIdVO(null, paramId))
                if (data.buyuerEvaluate == 0) {
                        bt_send.visibility = View.VISIBLE
                        bt_send.text = "立即评价"
                        bt_send.setTextColor(resources.getColor(R.color.red))
                        if (Build.VERSION.SDK_INT >= 16) {
                            bt_send.background = resources.getDrawable(R.drawable.button_corners_red)
                        }
                        bt_send.setOnClickListener(EvaluateOrderClickListener(this,data))
                    }
                else if(data.buyuerEvaluate == 1){
                        bt_send.visibility = View.GONE
                    }
                }
            // A return in progress only updates the text and hides the button; the dots keep their
            // earlier images.
            10 -> {//退单中
                tv_state.text = "退单中"
                tv_state2.text = ""
                bt_send.visibility = View.GONE
            }
            0 -> {//超时未接单，订单关闭
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_5.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_6.loadUrl(R.drawable.job_order_details_point3)
                tv_state.text = "订单关闭"
                tv_state2.text = "供应商超时没有接单，订单关闭"
                bt_send.visibility = View.GONE
            }
            11 -> {//退单，订单关闭
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_5.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_6.loadUrl(R.drawable.job_order_details_point3)
                tv_state.text = "订单关闭"
                tv_state2.text = "您已退单，订单关闭"
                bt_send.visibility = View.GONE
            }
            12 -> {//取消，订单关闭
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_5.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_6.loadUrl(R.drawable.job_order_details_point3)
                tv_state.text = "订单关闭"
                tv_state2.text = "您已取消，订单关闭"
                bt_send.visibility = View.GONE
            }
        }

        // These fields are filled from the order on every call, whichever state branch ran above.
        tv_codeId.text = "采购订单编号：${data.codeId}"
        tv_time.text = "下单时间：${DateUtil.getTime_YMDMS(data.createTime)}"
        tv_name.text = data.name
        tv_label.text = data.reqCatageoryValue
        tv_businessPeopleName.text = "联系人：${data.supplierUserName}"
        tv_phone.text = "电话：${data.supplierPhone}"
        tv_fax.text = "传真：${data.supplierFax}"
        tv_address.text = "供应商编号：${data.supplierCode}"
        // The seller block is filled only when sellerVo is present, and the same step stores the
        // seller id used by other actions.
        data.sellerVo?.let {
            tv_consoleCustomerName.text = it.companyName;sellerId = it.id
        }
        // The province, city, county and street are joined with no separators, in that order.
        tv_supplierAddress.text = "收货地址：${data.receiveProvince}${data.receiveCity}" +
                "${data.receiveCounty}${data.receiveAdress}"
        tv_supplierUserName.text = "联系人：${data.receiveUser}"
        tv_supplierPhone.text = "电话：${data.receivePhone}"
        tv_supplierFax.text = "传真：${data.receiveFax}"
        // The link to the user requirement appears only when the order carries a
        // userRequirementId; when the id is absent, the view's visibility is left as it was.
        if(!data.userRequirementId.isNullOrEmpty()) {
            tv_demand.visibility=View.VISIBLE
            tv_demand.setOnClickListener(UserRequirementClickListener(this,data))
        }
        tv_download.setOnClickListener(DownloadOrderClickListener(this, data))
    }
    /**
     * Downloads the order list as an .xls file named with customName. The request carries
     * requirementId and the session token as query parameters, and the encrypted userToken travels
     * with the file record.
     */
    fun downloadOrderList(requirementId: String,customName: String){
        val file = DBFileVO()
        file.uploadUrl = "https://www.portal.example/api/main/v01/getExcelPortalOrder.do?id=${requirementId}&accessToken=${MApplication.sessionToken}&ostype=1"
        file.filename = "采购订单列表${customName}.xls"
        // The file name also serves as hashName, and filesize is 0 because the size is not known
        // before the download.
        file.hashName = file.filename
        file.filesize = 0L
        file.businessType = ""
        file.url = file.uploadUrl
        // The save folder comes from the "pathDir" preference and falls back to the cache path
        // when that preference is unset.
        file.path = SPreference.findPreference("pathDir", FileUtils.getCachePath())
        val key = CommonUtils.parsePublicKey(MApplication.alias)
        // The token is "sessionToken;currentMillis;uuid" with the UUID's hyphens removed,
        // encrypted with the public key parsed from MApplication.alias. Any newlines in the result
        // are stripped so it stays on one line.
        file.userToken =  CommonUtils.encryptByPublicKey(key, "${MApplication.sessionToken};${System.currentTimeMillis()};${UUID.randomUUID().toString().replace("-", "")}").replace("\n", "")
        // Progress and the result go to DownloadResultObserver, and the returned subscription is
        // registered through addSubscribe.
        addSubscribe(DownloadRetrofitFactory.instance.downloadFile(file, DownloadResultObserver(this, file)))
    }

    /**
     * When the presenter reports that there is no order, the fragment hands result code -2 to its
     * caller and closes itself.
     */
    override fun showEmptyState() {
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    /**
     * Only requestCode 1 with resultCode 2 reloads the order with paramId; all other results are
     * ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            presenter.loadRequirementOrder(ReqIdVO(id = paramId))
        }
    }

    /**
     * Ends both the loading dialog and the refresh animation, so a load started by a pull or by
     * autoRefresh does not leave the header spinning.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
       refreshLayout.finishRefresh()
    }

    /**
     * Every request shows the loading dialog, and onRequestEnd closes it.
     */
    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * Binds each evaluation to a row of adapter_evaluate_show with a vertical LinearLayoutManager.
     * Inside the block, findViewById looks up views in the row being bound.
     */
    override fun showEvaluates(data: RespEvaluateListVO) {
        val mList =data.list
        recyclerView.bind(mList, R.layout.adapter_evaluate_show) { item: RespEvaluateListVO.X, _: Int ->
                        if (!order!!.creator.isNullOrEmpty() && item.creator == if(MApplication.loginInfo!!.parentId.length > 0&&(MApplication.loginInfo!!.parentId != "0")) MApplication.loginInfo!!.parentId else MApplication.loginInfo!!.id ) {
                            findViewById<TextView>(R.id.tv_evaluate_from).setText("我评价对方")
                            // Scores 1 to 5 map to terrible, dissatisfied, average, satisfied and
                            // excellent; any other score leaves the TextView's earlier text in
                            // place.
                            when (item.deliverySpeed) {
                                1 -> findViewById<TextView>(R.id.tv_delivery_speed).setText("发货速度：极差")
                                2 -> findViewById<TextView>(R.id.tv_delivery_speed).setText("发货速度：不满")
                                3 -> findViewById<TextView>(R.id.tv_delivery_speed).setText("发货速度：一般")
                                4 -> findViewById<TextView>(R.id.tv_delivery_speed).setText("发货速度：满意")
                                5 -> findViewById<TextView>(R.id.tv_delivery_speed).setText("发货速度：超赞")
                            }
                            when (item.productQuality) {
                                1 -> findViewById<TextView>(R.id.tv_product_quality).setText("产品质量：极差")
                                2 -> findViewById<TextView>(R.id.tv_product_quality).setText("产品质量：不满")
                                3 -> findViewById<TextView>(R.id.tv_product_quality).setText("产品质量：一般")
                                4 -> findViewById<TextView>(R.id.tv_product_quality).setText("产品质量：满意")
                                5 -> findViewById<TextView>(R.id.tv_product_quality).setText("产品质量：超赞")
                            }
                            when (item.overallSatisfaction) {
                                1 -> findViewById<TextView>(R.id.tv_overall_satisfaction).setText("服务态度：极差")
                                2 -> findViewById<TextView>(R.id.tv_overall_satisfaction).setText("服务态度：不满")
                                3 -> findViewById<TextView>(R.id.tv_overall_satisfaction).setText("服务态度：一般")
                                4 -> findViewById<TextView>(R.id.tv_overall_satisfaction).setText("服务态度：满意")
                                5 -> findViewById<TextView>(R.id.tv_overall_satisfaction).setText("服务态度：超赞")
                            }
                        } else {
                            // The other side's evaluation reuses the same three score fields and
                            // views, but labels them as credibility, cooperation and settlement
                            // rate instead of delivery speed, product quality and service
                            // attitude.
                            findViewById<TextView>(R.id.tv_evaluate_from).setText("对方的评价")
                            when (item.deliverySpeed) {
                                1 -> findViewById<TextView>(R.id.tv_delivery_speed).setText("信誉度：极差")
                                2 -> findViewById<TextView>(R.id.tv_delivery_speed).setText("信誉度：不满")
                                3 -> findViewById<TextView>(R.id.tv_delivery_speed).setText("信誉度：一般")
                                4 -> findViewById<TextView>(R.id.tv_delivery_speed).setText("信誉度：满意")
                                5 -> findViewById<TextView>(R.id.tv_delivery_speed).setText("信誉度：超赞")
                            }
                            when (item.productQuality) {
                                1 -> findViewById<TextView>(R.id.tv_product_quality).setText("配合度：极差")
                                2 -> findViewById<TextView>(R.id.tv_product_quality).setText("配合度：不满")
                                3 -> findViewById<TextView>(R.id.tv_product_quality).setText("配合度：一般")
                                4 -> findViewById<TextView>(R.id.tv_product_quality).setText("配合度：满意")
                                5 -> findViewById<TextView>(R.id.tv_product_quality).setText("配合度：超赞")
                            }
                            when (item.overallSatisfaction) {
                                1 -> findViewById<TextView>(R.id.tv_overall_satisfaction).setText("结款率：极差")
                                2 -> findViewById<TextView>(R.id.tv_overall_satisfaction).setText("结款率：不满")
                                3 -> findViewById<TextView>(R.id.tv_overall_satisfaction).setText("结款率：一般")
                                4 -> findViewById<TextView>(R.id.tv_overall_satisfaction).setText("结款率：满意")
                                5 -> findViewById<TextView>(R.id.tv_overall_satisfaction).setText("结款率：超赞")
                            }

                        }
                        // The avatar URL is a fixed prefix plus evaSide.icon, shown cropped to a
                        // circle with my_man as the fallback image.
                        findViewById<ImageView>(R.id.iv_evaluate).loadUrl("http://static-files.example/" + item.evaSide.icon, R.drawable.my_man, circleCrop = true)
                        findViewById<TextView>(R.id.tv_evaluate_time).text = DateUtil.getTime_YMD(item.lastUpdateTime)
                        findViewById<TextView>(R.id.tv_evaluate_describe).text = item.evaluateDescribe
                        // A personal evaluator shows their personal name and an enterprise shows
                        // its company name; any other certification value leaves the name view
                        // untouched.
                        when (item.evaSide.certification) {
                            "PERSONAL" -> {
                                findViewById<TextView>(R.id.tv_evaluate_name).setText(item.evaSide.name)
                            }
                            "ENTERPRISE" -> {
                                findViewById<TextView>(R.id.tv_evaluate_name).setText(item.evaSide.companyName)
                            }
                        }
                }.layoutManager(LinearLayoutManager(activity))
    }

    override fun showProducts(data: RespProductListVO) {
    }

    companion object {
        /**
         * The same key is used to write the id in newInstance and to read it in initEventAndData,
         * so both must keep using paramKey.
         */
        var paramKey = "param"

        /**
         * Returns null and shows a toast when the user lacks the required permission code, so
         * callers must handle null before showing the fragment.
         */
        fun newInstance(activity: Activity, param: String): ProcurementOrderDetailFragment? {
            if (!MApplication.permissions.contains("0202000001")) {
                ToastUtils.showShort(activity, "您没权限查看详情")
                return null
            }
            // The id is stored with putSerializable, and initEventAndData reads it back with
            // getString under the same key.
            return ProcurementOrderDetailFragment().apply { arguments = Bundle().apply { putSerializable(paramKey, param) } }
        }
    }
}
