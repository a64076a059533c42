/*
 * Shows one requirement's details, driven by presenter callbacks. initEventAndData reads the
 * requirement id from the arguments, wires the toolbar, refresh and share buttons, and starts a
 * refresh. onRequestStart and onRequestEnd wrap each request with the loading dialog and end the
 * refresh animation. showDetails fills the status labels, buttons, specification rows and the
 * demand side's profile, and stores codeId and demandSideId. succeessForRequirementFileSignBack
 * gathers file paths and asks the presenter for their URLs, and succeessPrivateFileUrlList shows
 * them as a horizontal list marked with each file's local download state.
 */
package app.delivery.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.ReqPrivateFileUrlVO
import com.torvatix.m.ReqRequirementFileSignBackVO
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO
import com.torvatix.m.job.requirement.RespRequirementDetailsVO
import com.torvatix.m.job.requirement.RespRequirementFileVO
import com.torvatix.m.job.requirement.RespRequirementListVO
import com.torvatix.m.job.requirement.RespRequirementPriceVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.fileTypeForRes
import com.torvatix.sjoem.invalidDecimal
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.toast.ToastUtils
import app.job.requirement.presenter.RequirementPresenter
import app.ui.contract.RequirementDetailView
import app.base.fragment.MvpFragment
import com.torvatix.sjoem.NetUtils
import app.util.CacheUtils
import java.math.BigDecimal
import kotlinx.android.synthetic.main.fragment_sales_price_details.*

class RequirementDetailsFragment : MvpFragment<RequirementPresenter>(), RequirementDetailView {

    companion object {

        @JvmField
        var paramKey = "param"

        /**
         * Returns null after a toast when the user's permissions lack this code, so callers must
         * handle a null fragment.
         */
        fun newInstance(activity: Activity, param: String): RequirementDetailsFragment? {
            if(!MApplication.permissions.contains("0301000002")){
                ToastUtils.showShort(activity,"您没权限查看详情")
                return null
            }
            val fragment = RequirementDetailsFragment()
            val bundle = Bundle()
            // Stored as a Serializable but read back with getString in initEventAndData, which
            // works because the value is a String.
            bundle.putSerializable(paramKey, param)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Assigned only when the arguments carry paramKey, and reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var userRequirementId: String
    var codeId: String = ""
    // Set only in the PERSONAL and ENTERPRISE branches of showDetails, and stays empty otherwise.
    var demandSideId:String = ""
    var signBackVo = ReqRequirementFileSignBackVO("", confirmed = 1)

    override fun showDetails(data: RespRequirementDetailsVO) {
        // The when has no else branch, so any other state keeps the labels from the layout and
        // shows no extra buttons.
        when (data.providerCurrentState) {
            1 -> {
                tvState1.text = "待报价"
                tvState2.text = "需求待报价"
                tv_show.visibility = View.VISIBLE
            }
            2, 5 -> {
                tvState1.text = "已报价"
                tvState2.text = "供应商已报价"
                bt_price.visibility = View.VISIBLE
                // Opens the quotes of this requirement, as in state 6. userRequirementId is read when
                // the button is clicked.
                bt_price.setOnClickListener(RequirementIdOpenClickListener(this))
            }
            3, 4, 9 -> {
                tvState1.text = "已失效"
                tvState2.text = "需求方已撤销需求"
            }
            6 -> {
                tvState1.text = "已下单"
                tvState2.text = "需求方已下单"
                bt_price.visibility = View.VISIBLE
                bt_detail.visibility = View.VISIBLE
                bt_detail.setOnClickListener(OrderEditClickListener(this, data))
                bt_price.setOnClickListener(RequirementIdOpenClickListener(this))
            }
        }
        // Throws a NullPointerException if no login info is held.
        val loginVo = MApplication.loginInfo!!
        when (loginVo.vip) {
            "REGISTER" -> {
                bt_pm.visibility = View.GONE
            }
        }
        // The PM button is hidden for REGISTER accounts or when offline, but its listener below is
        // attached in every case.
        if (!NetUtils.isNetworkConnected(requireContext())) {
            bt_pm.visibility = View.GONE
        }
        bt_pm.setOnClickListener(RequirementIdClickListener(this, data))
        // Throws if the response has no codeId.
        codeId = data.codeId!!
        tv_codeId.text = "需求编号：${data.codeId}"
        tv_createTime.text = "发布时间：${DateUtil.getTime_YMDMS(data.createTime)}"
        tv_quotationDeadline.text = "${DateUtil.getTime_YMDMS(data.quotationDeadline)}"
        tv_expectedDeliveryTime.text = "${DateUtil.getTime_YMDMS(data.expectedDeliveryTime)}"
        tv_requirementDescription.text = data.requirementDescription
        tv_requirementDescription.text = data.requirementDescription
        tv_reqCatageoryValue.text = data.reqCatageoryValue
        // Rounds half up to two decimal places before invalidDecimal runs, so 3.456 becomes 3.46,
        // followed by the unit in brackets.
        tv_number.text = "${
            BigDecimal(data.number).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                .invalidDecimal()
        }(${data.unit})"
        val stringBuilder2 = StringBuilder()
        val stringBuilder3 = StringBuilder()
        // Values of REQUIREMENT_PROCESS_DEMANDS items go into stringBuilder3, each followed by a
        // slash. Every other item's value is appended to stringBuilder2 with no separator, because
        // both remaining branches do the same thing.
        data.itemList?.let {
            for (item in it) {
                if (!item.itemType.isNullOrEmpty() && item.itemType == "REQUIREMENT_PROCESS_DEMANDS") {
                    stringBuilder3.append("${item.itemValue}/")
                } else if (!item.itemType.isNullOrEmpty() && item.itemType == "REQUIREMENT_DISSIPATION_FILM_MATERIAL") {
                    stringBuilder2.append(item.itemValue)
                }else{
                    stringBuilder2.append(item.itemValue)
                }
            }
        }
        if(data.requirementDescriptionText.isNullOrEmpty()){
            tv_requirementDescriptionText.visibility = View.GONE
        }else{
            // Turns each "<br/>" tag into a line break for the TextView.
            tv_requirementDescriptionText.text = data.requirementDescriptionText!!.replace("<br/>","\n")
        }

        // The category name decides which specification rows become visible. Any other category
        // shows none of them.
        if (data.reqCatageoryItemName == "Print3D") {
            ll1.visibility = View.VISIBLE;
            ll2.visibility = View.VISIBLE
            // Drops the trailing slash, so "A/B/" shows as "A/B". The check avoids substring(0,
            // -1) on an empty builder.
            if (stringBuilder3.isNotEmpty()) {
                tv_itemValue2.text = stringBuilder3.substring(0, stringBuilder3.length - 1)
            }
            tv_itemValue1.text = stringBuilder2
        }else if(data.reqCatageoryItemName == "HANDPLATE"){
            ll3.visibility = View.VISIBLE;
            tv_itemValue3.text = stringBuilder2
        }else if(data.reqCatageoryItemName == "SHELL-MATERIAL"){
            ll4.visibility = View.VISIBLE;
            tv_itemValue4.text = stringBuilder2
        }
        // These returns leave all of showDetails, which is harmless only because this block comes
        // last. A missing profile just leaves the icon, name, address and demandSideId unset.
        when (data.demandSide?.certification) {
            "PERSONAL" -> {
                val demandSide = data.demandSide ?: return
                val yonghu = demandSide.portalUserAccountProfileVo ?: return
                // The icon path is appended to a fixed host, with a drawable as the fallback
                // image.
                iv_icon.loadUrl(
                    "http://assets.example/" + data.demandSide?.icon,
                    R.drawable.my_signing_head_enterprise
                )
                tv_name.text = yonghu.name
                tv_address.text = "${yonghu.province}${yonghu.city}"
                demandSideId = data.demandSide!!.id
            }
            "ENTERPRISE" -> {
                val demandSide = data.demandSide ?: return
                val qiye = demandSide.portalUserCompanyVo ?: return
                iv_icon.loadUrl(
                    "http://assets.example/" + data.demandSide?.icon,
                    R.drawable.my_signing_head_enterprise
                )
                tv_name.text = qiye.name
                tv_address.text = "${qiye.officeProvince}${qiye.officeCity}"
                demandSideId = data.demandSide!!.id
            }
            else -> {}
        }
    }

    override fun showRequirements(data: RespRequirementListVO) {
    }

    override fun showPrice(data: RespRequirementPriceVO) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sales_price_details
    }

    // The arguments are read before the refresh listener is registered, and the autoRefresh call
    // depends on them.
    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(DetailBackClickListener(this))
        // With no id in the arguments, no refresh starts and userRequirementId stays
        // uninitialized.
        arguments?.getString(paramKey)?.let { it ->
            userRequirementId = it
            refreshLayout.autoRefresh()
        }
        refreshLayout.setOnRefreshListener(DetailRefreshListener(this))
        iv_im.setOnClickListener(ShareAttachmentClickListener(this))
    }

    // Sends result code -2 to the fragment that opened this one, then goes back.
    override fun hideLoading() {
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    // Pairs with onRequestStart, and also stops the pull-to-refresh indicator whether the request
    // succeeded or failed.
    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout.finishRefresh()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    // Flattens the file items of every group and skips null or empty paths, so groups holding 2
    // and 1 paths give the label "(3)". With no paths, no URL request is made and the label is
    // unchanged.
    override fun succeessForRequirementFileSignBack(data: RespRequirementFileVO) {
        val reqPrivateFileUrlVOS = ArrayList<ReqPrivateFileUrlVO>()
        data.list.forEach {
            it.fileItem.forEach {it1->
                if(!it1.path.isNullOrEmpty()){
                    reqPrivateFileUrlVOS.add(ReqPrivateFileUrlVO(it1.path))
                }
            }
        }
        if(reqPrivateFileUrlVOS.isNotEmpty()){
            presenter.loadPrivateFileUrls(reqPrivateFileUrlVOS)
            tv_files.text = "需求图档（${reqPrivateFileUrlVOS.size}）"
        }
    }

    override fun succeessPrivateFileUrlList(data: RespPrivateFileUrlVO) {
        val files = data.list
        // The lambda runs with each row view as its receiver, which is why findViewById is called
        // directly on it.
        recyclerView2.bind(files, R.layout.adapter_requirement_details2) { item, i ->
            findViewById<TextView>(app.delivery.R.id.tv_name_adapter2).text = item.filename
            findViewById<TextView>(app.delivery.R.id.tv_size_adapter2).text =
                CacheUtils.formatSize(item.filesize * 1000)
            findViewById<ImageView>(app.delivery.R.id.iv_file)
                .setImageResource(item.filename.fileTypeForRes())
            // A file with no local download record shows the download icon and a listener that
            // starts the download. A file with a record opens the alternate entry instead.
            val query = DBManage.query(item.uploadUrl)
            if (query.isEmpty()) {
                findViewById<ImageView>(app.delivery.R.id.iv_file_state).setImageResource(R.drawable.job_demand_file_down)
                findViewById<LinearLayout>(app.delivery.R.id.ll_item_details).setOnClickListener(
                    DownloadItemClickListener(this@RequirementDetailsFragment, this, item)
                )
            } else {
                findViewById<LinearLayout>(app.delivery.R.id.ll_item_details).setOnClickListener(
                    MineEntryAltClickListener(this@RequirementDetailsFragment)
                )
                // Only the first record is used. States 0–1 and 3 show the downloading icon, 2
                // shows the completed icon, and any other value leaves the icon as it was.
                when (query[0].fileState) {
                    in 0..1 -> {
                        findViewById<ImageView>(app.delivery.R.id.iv_file_state)
                            .setImageResource(R.drawable.job_demand_file_download)
                    }
                    2 -> {
                        findViewById<ImageView>(app.delivery.R.id.iv_file_state)
                            .setImageResource(R.drawable.job_demand_file_complete)
                    }
                    3 -> {
                        findViewById<ImageView>(app.delivery.R.id.iv_file_state)
                            .setImageResource(R.drawable.job_demand_file_download)
                    }
                }
            }
        }.layoutManager(LinearLayoutManager(activity).apply {
            // Lays the file cards out in a single horizontal row.
            orientation = LinearLayoutManager.HORIZONTAL
        })
    }
}
