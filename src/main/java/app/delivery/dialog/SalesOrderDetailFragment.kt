/*
 * Shows one sale-side order and lets the seller act on it. initEventAndData stores the argument id
 * in paramId and starts a pull-to-refresh, and each order the presenter delivers is drawn by
 * showSaleOrders. That method picks texts, progress icons and the action button from orderState,
 * and for states 7, 8 and 9 it also asks for evaluations, which come back through showEvaluates.
 * onFragmentResult reloads the order by the same paramId, and showEmptyState returns -2 and leaves
 * the screen. onRequestStart and onRequestEnd wrap every request with the loading dialog and end
 * the refresh.
 */
package app.delivery.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.MvpFragment
import com.torvatix.sjoem.NetUtils
import app.job.requirement.presenter.RequirementPresenterImpl
import app.ui.contract.RequirementView
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.ReqIdVO
import com.torvatix.m.job.evaluate.RespEvaluateListVO
import com.torvatix.m.job.requirement.RespProductListVO
import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO
import com.torvatix.m.job.requirement.RespRequirementOrderVO
import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.toast.ToastUtils
import kotlinx.android.synthetic.main.fragment_sales_order_details.*

/**-------------------------------------------------------------------
 *
 *        销售订单详情
 *
*-----------------------------------------------------------------*/
class SalesOrderDetailFragment : MvpFragment<RequirementPresenterImpl>(), RequirementView {
    // Holds the last order passed to showSaleOrders, and stays null until the first one arrives.
    private var saleOrder: RespSaleRequirementOrderVO? = null
    // Starts empty and is set only when the loaded order carries a buyerVo.
    var buyerId = ""
    // Set only in initEventAndData when the arguments hold a string under paramKey. Reading it
    // before that, as the evaluation load and the reload do, throws
    // UninitializedPropertyAccessException.
    lateinit var paramId: String
    // codeId and orderId are replaced on every showSaleOrders call.
    var codeId = ""
    var orderId = ""

    // The product, purchase-order and requirement-order callbacks of RequirementView have empty
    // bodies, so this screen does nothing with that data.
    override fun showProducts(data: RespProductListVO) {
    }

    override fun showPurchaseOrders(data: RespPurchaseRequirementOrdeVO) {
    }

    override fun showRequirementOrders(data: RespRequirementOrderVO) {
    }

    @SuppressLint("SetTextI18n")
    override fun showSaleOrders(data: RespSaleRequirementOrderVO) {
        // Both ids use !!, so an order with a null codeId or id throws here before any view is
        // touched.
        codeId = data.codeId!!
        orderId = data.id!!
        saleOrder = data
        tv_product_information.setOnClickListener(PriceDetailClickListener(data, this, data))
        // Both checks can only hide the project-management button and nothing sets it visible
        // again. The listener below is attached even while the button is hidden.
        if (MApplication.loginInfo!!.vip == "REGISTER") {
            bt_pm.visibility = View.GONE
        }
        if (!NetUtils.isNetworkConnected(requireContext())) {
            bt_pm.visibility = View.GONE
        }
        bt_pm.setOnClickListener(ProjectManagementClickListener(this, data))
        // Each branch paints six step icons in the same way: finished steps get point1, the step
        // now reached gets point2, and the closed states paint all six with point3. An orderState
        // not listed here leaves the state texts and buttons as they were.
        when (data.orderState) {
            // State 1 is the only one that shows both buttons: bt_send rejects the order and
            // bt_sure accepts it. No other branch hides bt_sure.
            1 -> {// 待接单
                tv_state.text = "待接单"
                tv_state2.text = "需求方生成了订单，请及时接单"
                bt_send.text = "拒绝接单"
                bt_send.visibility = View.VISIBLE
                bt_send.setOnClickListener(RejectOrderClickListener(this, data))
                bt_sure.visibility = View.VISIBLE
                bt_sure.setOnClickListener(AcceptOrderClickListener(this, data))
            }
            // States 2, 4 and 5 look the same. The button asks for confirmation of full delivery
            // and is restyled in red.
            2, 4, 5 -> {// 待交付
                tv_state.text = "待交付"
                tv_state2.text = "已接单，请尽快交付"
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point2)
                bt_send.text = "确认全交付"
                bt_send.visibility = View.VISIBLE
                bt_send.setTextColor(resources.getColor(R.color.red))
                // Assigning background calls View.setBackground, which needs API 16, so older
                // devices keep the default background.
                if (Build.VERSION.SDK_INT >= 16) {
                    bt_send.background = resources.getDrawable(R.drawable.button_corners_red)
                }
                bt_send.setOnClickListener(FullDeliveryClickListener(this, data))
            }
            // State 6 waits for the buyer to confirm receipt, so the seller gets no action button.
            6 -> {// 已交付
                tv_state.text = "已交付"
                tv_state2.text = "您已交付，等待需求方确认接收中"
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point2)
                bt_send.visibility = View.GONE
            }
            // States 7 and 8 show the buyer as having received the goods and offer the close-order
            // action.
            7, 8 -> {// 待结单
                tv_state.text = "待结单"
                tv_state2.text = "需求方已接收"
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point2)
                bt_send.text = "确认结单"
                bt_send.visibility = View.VISIBLE
                bt_send.setOnClickListener(CloseOrderClickListener(this, data))
                // Evaluations are fetched by paramId for states 7, 8 and 9, and showEvaluates fills
                // the list.
                presenter.loadEvaluateList(ReqIdVO(null, paramId))
            }
            // When the order is closed, the button depends on sellerEvaluate. With 0 it becomes a
            // red "evaluate now" action, with 1 it is hidden, and any other value leaves it
            // unchanged.
            9 -> {// 已结单
                tv_state.text = "已结单"
                tv_state2.text = "您已结单"
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_5.loadUrl(R.drawable.job_order_details_point1)
                ImageView_demand_process_6.loadUrl(R.drawable.job_order_details_point1)
                presenter.loadEvaluateList(ReqIdVO(null, paramId))
                when (data.sellerEvaluate) { // 0 待评价  1 已评价
                    0 -> {
                        bt_send.visibility = View.VISIBLE
                        bt_send.text = "立即评价"
                        bt_send.setTextColor(resources.getColor(R.color.red))
                        if (Build.VERSION.SDK_INT >= 16) {
                            bt_send.background = resources.getDrawable(R.drawable.button_corners_red)
                        }
                        bt_send.setOnClickListener(EvaluateClickListener(this, data))
                    }
                    1 -> {
                        bt_send.visibility = View.GONE
                    }
                }
            }
            // State 10, return in progress, clears the sub-text and leaves the step icons as they
            // are.
            10 -> {// 退单中
                tv_state.text = "退单中"
                tv_state2.text = ""
                bt_send.visibility = View.GONE
            }
            // States 0, 3, 11 and 12 draw the same closed layout and differ only in the message. 0
            // means the seller timed out, 3 that the seller refused, 11 that the buyer returned
            // the order and 12 that the buyer cancelled.
            0 -> {// 订单关闭
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_5.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_6.loadUrl(R.drawable.job_order_details_point3)
                tv_state.text = "订单关闭"
                tv_state2.text = "您超时没有接单，订单关闭"
                bt_send.visibility = View.GONE
            }
            3 -> {// 订单关闭
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_5.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_6.loadUrl(R.drawable.job_order_details_point3)
                tv_state.text = "订单关闭"
                tv_state2.text = "您已拒绝接单，订单关闭"
                bt_send.visibility = View.GONE
            }
            11 -> {// 订单关闭
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_5.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_6.loadUrl(R.drawable.job_order_details_point3)
                tv_state.text = "订单关闭"
                tv_state2.text = "需求方已退单，订单关闭"
                bt_send.visibility = View.GONE
            }
            12 -> {// 订单关闭
                ImageView_demand_process_1.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_2.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_3.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_4.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_5.loadUrl(R.drawable.job_order_details_point3)
                ImageView_demand_process_6.loadUrl(R.drawable.job_order_details_point3)
                tv_state.text = "订单关闭"
                tv_state2.text = "需求方已取消，订单关闭"
                bt_send.visibility = View.GONE
            }
        }
        // These header and receiver lines are filled for every state, including states the when
        // above does not cover.
        tv_codeId.text = "采购订单编号：${data.codeId}"
        tv_time.text = "下单时间：${DateUtil.getTime_YMDMS(data.createTime)}"
        tv_name.text = data.name
        tv_label.text = data.reqCatageoryValue
        tv_supplierAddress.text = "地址：${data.receiveProvince}${data.receiveCity}${data.receiveCounty}${data.receiveAdress}"
        tv_supplierUserName.text = "联系人：${data.receiveUser}"
        tv_supplierPhone.text = "电话：${data.receivePhone}"
        tv_supplierFax.text = "传真：${data.receiveFax}"
        // Without a buyerVo the buyer block keeps its old texts and buyerId is not changed.
        data.buyerVo?.let { buyerVo ->
            tv_consoleCustomerName.text = buyerVo.companyName
            // Enterprise buyers take contact data from portalUserCompanyVo, and other buyers take
            // it from portalUserAccountProfileVo. When the latter is null, only buyerId is
            // updated.
            if (buyerVo.certification == "ENTERPRISE") {
                val portalUserCompanyVo = buyerVo.portalUserCompanyVo
                // Joining a string with a null yields "null", and replace removes it. For example,
                // a null phone gives "电话：null", which becomes "电话：". Any literal "null" inside a
                // real value is removed as well.
                tv_businessPeopleName.text = ("联系人：" + portalUserCompanyVo.businessPeopleName).replace("null", "")
                tv_address.text = "客户编号：${buyerVo.userCode}"
                tv_phone.text = ("电话：" + portalUserCompanyVo.phone).replace("null", "")
                tv_fax.text = ("传真：" + portalUserCompanyVo.fax).replace("null", "")
            } else {
                buyerVo.portalUserAccountProfileVo?.apply {
                    tv_address.text = "客户编号：${buyerVo.userCode}"
                    tv_businessPeopleName.text = "联系人：${name}".replace("null", "")
                    tv_phone.text = ("电话：" + phone).replace("null", "")
                    tv_fax.text = ("传真：" + fax).replace("null", "")
                }
            }
            // buyerId is taken from buyerVo whichever certification branch ran.
            buyerId = buyerVo.id
        }
        // The link to the user requirement is only ever made visible, and the listener is attached
        // only when userRequirementId is non-empty.
        if (!data.userRequirementId.isNullOrEmpty()) {//用户需求
            tv_demand.visibility = View.VISIBLE
            tv_demand.setOnClickListener(ViewDetailsClickListener(this, data))
        }
        tv_download.setOnClickListener(SaleOrderDownloadListener(this, data))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sales_order_details
    }

    // paramKey is the single key that newInstance writes and initEventAndData reads, so both must
    // keep using it.
    companion object {
        var paramKey = "param"
        fun newInstance(activity: Activity, param: String): SalesOrderDetailFragment? {
            // Without the listed permission code, the caller gets null after a toast has already
            // been shown, so every caller must handle a null result.
            if (!MApplication.permissions.contains("0302000002")) {
                ToastUtils.showShort(activity, "您没权限查看详情")
                return null
            }
            val fragment = SalesOrderDetailFragment()
            val bundle = Bundle()
            // The String is stored through putSerializable, and getString in initEventAndData
            // reads the same object back.
            bundle.putSerializable(paramKey, param)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Reports result code -2 to the fragment that opened this one and then closes this one through
    // the activity's back handling.
    override fun showEmptyState() {
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    // If the arguments have no string under paramKey, no refresh is started and paramId stays
    // uninitialized.
    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(ListBackClickListener(this))
        arguments?.getString(paramKey)?.let {
            paramId = it
            refreshLayout.autoRefresh()
        }
        refreshLayout.setOnRefreshListener(OrderRefreshListener(this))
        iv_im.setOnClickListener(ChatOrderClickListener(this))
    }

    // Every request shows the loading dialog. onRequestEnd hides it and also ends the refresh
    // started by autoRefresh.
    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout.finishRefresh()
    }

    // The numeric error code is ignored, and only the server message is shown.
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    // Only request code 1 with result code 2 reloads the order by paramId. Any other pair does
    // nothing beyond the base class.
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            presenter.loadSaleRequirementOrder(ReqIdVO(paramId))
        }
    }

    // Each row works out who wrote the evaluation by comparing item.creator with the current
    // account. The account is parentId when that is non-empty and not "0", otherwise the login id.
    // For example, with parentId "0" and id "A1", a creator of "A1" gives "我评价对方", which uses the
    // credit, cooperation and payment-rate labels. A creator of "B2", or an empty one, gives
    // "对方的评价", which uses the delivery-speed, product-quality and service labels.
    override fun showEvaluates(data: RespEvaluateListVO) {
        data.list
        recyclerView.bind(data.list, R.layout.adapter_evaluate_show) { item, _ ->
            if (item.creator.isNullOrEmpty() || item.creator !=
                (if (MApplication.loginInfo!!.parentId.isNotEmpty() && MApplication.loginInfo!!.parentId != "0") {
                    MApplication.loginInfo!!.parentId
                } else {
                    MApplication.loginInfo!!.id
                })
            ) {
                findViewById<TextView>(R.id.tv_evaluate_from).text = "对方的评价"
                // Scores 1 to 5 map to five words from 极差 to 超赞. Any other score leaves the text
                // view unchanged.
                when (item.deliverySpeed) {
                    1 -> findViewById<TextView>(R.id.tv_delivery_speed).text = "发货速度：极差"
                    2 -> findViewById<TextView>(R.id.tv_delivery_speed).text = "发货速度：不满"
                    3 -> findViewById<TextView>(R.id.tv_delivery_speed).text = "发货速度：一般"
                    4 -> findViewById<TextView>(R.id.tv_delivery_speed).text = "发货速度：满意"
                    5 -> findViewById<TextView>(R.id.tv_delivery_speed).text = "发货速度：超赞"
                }
                when (item.productQuality) {
                    1 -> findViewById<TextView>(R.id.tv_product_quality).text = "产品质量：极差"
                    2 -> findViewById<TextView>(R.id.tv_product_quality).text = "产品质量：不满"
                    3 -> findViewById<TextView>(R.id.tv_product_quality).text = "产品质量：一般"
                    4 -> findViewById<TextView>(R.id.tv_product_quality).text = "产品质量：满意"
                    5 -> findViewById<TextView>(R.id.tv_product_quality).text = "产品质量：超赞"
                }
                when (item.overallSatisfaction) {
                    1 -> findViewById<TextView>(R.id.tv_overall_satisfaction).text = "服务态度：极差"
                    2 -> findViewById<TextView>(R.id.tv_overall_satisfaction).text = "服务态度：不满"
                    3 -> findViewById<TextView>(R.id.tv_overall_satisfaction).text = "服务态度：一般"
                    4 -> findViewById<TextView>(R.id.tv_overall_satisfaction).text = "服务态度：满意"
                    5 -> findViewById<TextView>(R.id.tv_overall_satisfaction).text = "服务态度：超赞"
                }
            } else {
                findViewById<TextView>(R.id.tv_evaluate_from).text = "我评价对方"
                when (item.deliverySpeed) {
                    1 -> findViewById<TextView>(R.id.tv_delivery_speed).text = "信誉度：极差"
                    2 -> findViewById<TextView>(R.id.tv_delivery_speed).text = "信誉度：不满"
                    3 -> findViewById<TextView>(R.id.tv_delivery_speed).text = "信誉度：一般"
                    4 -> findViewById<TextView>(R.id.tv_delivery_speed).text = "信誉度：满意"
                    5 -> findViewById<TextView>(R.id.tv_delivery_speed).text = "信誉度：超赞"
                }
                when (item.productQuality) {
                    1 -> findViewById<TextView>(R.id.tv_product_quality).text = "配合度：极差"
                    2 -> findViewById<TextView>(R.id.tv_product_quality).text = "配合度：不满"
                    3 -> findViewById<TextView>(R.id.tv_product_quality).text = "配合度：一般"
                    4 -> findViewById<TextView>(R.id.tv_product_quality).text = "配合度：满意"
                    5 -> findViewById<TextView>(R.id.tv_product_quality).text = "配合度：超赞"
                }
                when (item.overallSatisfaction) {
                    1 -> findViewById<TextView>(R.id.tv_overall_satisfaction).text = "结款率：极差"
                    2 -> findViewById<TextView>(R.id.tv_overall_satisfaction).text = "结款率：不满"
                    3 -> findViewById<TextView>(R.id.tv_overall_satisfaction).text = "结款率：一般"
                    4 -> findViewById<TextView>(R.id.tv_overall_satisfaction).text = "结款率：满意"
                    5 -> findViewById<TextView>(R.id.tv_overall_satisfaction).text = "结款率：超赞"
                }
            }
            // The avatar URL is a fixed prefix joined to evaSide.icon, with my_man as the
            // placeholder and a circular crop.
            findViewById<ImageView>(R.id.iv_evaluate)
                .loadUrl("http://oss.example/" + item.evaSide.icon, R.drawable.my_man, circleCrop = true)
            findViewById<TextView>(R.id.tv_evaluate_time).text =
                DateUtil.getTime_YMD(item.lastUpdateTime)
            findViewById<TextView>(R.id.tv_evaluate_describe).text =
                item.evaluateDescribe
            // The name comes from companyName for enterprises and from name for personal accounts.
            // Any other certification leaves the name view unchanged.
            when (item.evaSide.certification) {
                "ENTERPRISE" -> {// 企业
                    findViewById<TextView>(R.id.tv_evaluate_name).text =
                        item.evaSide.companyName
                }
                "PERSONAL" -> {// 个人
                    findViewById<TextView>(R.id.tv_evaluate_name).text =
                        item.evaSide.name
                }
            }

        }.layoutManager(LinearLayoutManager(activity))
    }
}
