/*
 * Shows one requirement's details to the buyer. The fragment reads the requirement id from its
 * arguments and starts a pull-to-refresh, handled by RefreshOrderDetailListener; the presenter
 * then reports back through the view methods below. showDetails sets the header, state labels and
 * buttons from the buyer's current state and the login's membership level, and saves that state in
 * buyerState, which showPrice reads later to label quotes that have no id.
 * succeessForRequirementFileSignBack collects file paths for the presenter, and
 * succeessPrivateFileUrlList lists the returned files with their local download state.
 */
package app.requirement.detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.job.requirement.presenter.RequirementPresenter
import app.base.fragment.MvpFragment
import com.torvatix.sjoem.NetUtils
import app.ui.contract.RequirementDetailView
import app.util.CacheUtils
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
import kotlinx.android.synthetic.main.fragment_requirement_details.*
import java.math.BigDecimal

class RequirementDetailsFragment : MvpFragment<RequirementPresenter>(), RequirementDetailView {

    companion object {
        /**
         * Key for the requirement id in the arguments bundle. newInstance writes it and
         * initEventAndData reads it back, so both must see the same value.
         */
        var paramKey = "param"

        /**
         * Returns null and shows a toast, not a fragment, when the permission list lacks this
         * code, so callers must handle null. The id is stored with putSerializable and read with
         * getString; this works because the value is a String either way.
         */
        fun newInstance(activity: Activity, param: String): RequirementDetailsFragment? {
            if (!MApplication.permissions.contains("0201000004")) {
                ToastUtils.showShort(activity, "您没权限查看详情")
                return null
            }
            return RequirementDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(paramKey, param)
                }
            }
        }
    }

    /**
     * Java sees the getter as getRequirementId. It is set only when the arguments carry the key,
     * and reading it before then throws.
     */
    @get:JvmName("getRequirementId")
    lateinit var id: String
    /**
     * Holds the last state that showDetails handled. If a price list is bound before any details
     * arrive, it reads the default 0, so quotes without an id get the waiting text.
     */
    private var buyerState = 0
    var fileSignBackRequest = ReqRequirementFileSignBackVO("")

    override fun getLayoutId(): Int {
        return R.layout.fragment_requirement_details
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(ActivityBackClickListener(this))
        // Refresh is requested only when an id argument is present, and id is assigned first so
        // the refresh can use it; without an id the screen stays unfilled.
        arguments?.apply {
            getString(paramKey)?.apply {
                this@RequirementDetailsFragment.id = this
                refreshLayout.autoRefresh()
            }
        }
        refreshLayout.setOnRefreshListener(RefreshOrderDetailListener(this))
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * Closes both the loading dialog and the pull-to-refresh animation, so a started request that
     * never reaches here leaves both showing.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout.finishRefresh()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    /**
     * Hides no spinner itself: it sets fragment result -2 with no data and leaves the screen
     * through a back press.
     */
    override fun hideLoading() {
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    override fun showDetails(data: RespRequirementDetailsVO) {
        // The !! throws on a response without a buyer state, before any view is changed.
        buyerState = data.buyerCurrentState!!
        // The buyer's state decides the labels and the actions of both buttons
        when (data.buyerCurrentState) {
            1, 5 -> {
                tvState1.text = "审核中"
                tvState2.text = "平台审核中，请耐心等待"
                bt_state.text = "撤销"
                bt_state.setOnClickListener(RequirementDetailsRevokeClickListener(this, data))
                bt_pm.visibility = View.GONE
                bt_pm.setOnClickListener(OpenJobWithIdClickListener(this, data))
            }
            2 -> {
                tvState1.text = "未通过"
                tvState2.text = "需求未通过审核"
                // Only V1, V2, V3, REALNAME and REGISTER change bt_state; any other level keeps
                // its earlier text and listener.
                when (MApplication.loginInfo!!.vip) {
                    "V1", "V2", "V3" -> {
                        bt_state.text = "查看建议书"
                        tv_show.visibility = View.VISIBLE
                        bt_state.setOnClickListener(ShowAdviseDialogClickListener(this, data))
                    }
                    "REALNAME" -> {
                        bt_state.text = "查看建议书"
                        tv_show.visibility = View.VISIBLE
                        bt_state.setOnClickListener(ShowAdviseDialogDirectClickListener(this, data))
                    }
                    "REGISTER" -> {
                        bt_state.visibility = View.VISIBLE
                        bt_state.text = "入驻签约"
                        bt_state.setOnClickListener(OpenMineClickListener(this))
                    }
                }
            }
            3 -> {
                tvState1.text = "已失效"
                tvState2.text = "您已撤销了需求"
                bt_state.visibility = View.GONE
            }
            4 -> {
                tvState1.text = "待报价"
                tvState2.text = "等待供应商报价中"
                bt_state.text = "撤销"
                bt_state.setOnClickListener(WithdrawClick(this, data))
                // Network status is read once, at render time, so bt_pm's visibility does not
                // follow later connection changes.
                if (NetUtils.isNetworkConnected(requireContext())) {
                    bt_pm.visibility = View.VISIBLE
                } else {
                    bt_pm.visibility = View.GONE
                }
                bt_pm.setOnClickListener(OpenJobIdClickListener(this, data))
            }
            6, 9 -> {
                tvState1.text = "已失效"
                tvState2.text = "您已撤销了需求"
                bt_state.text = "项目管理"
                if (MApplication.loginInfo!!.vip == "REGISTER") {
                    bt_state.visibility = View.GONE
                }
                // This check runs after the membership check, and only shows the button for
                // members it was not hidden for.
                if (!NetUtils.isNetworkConnected(requireContext())) {
                    bt_state.visibility = View.GONE
                } else if (MApplication.loginInfo!!.vip != "REGISTER") {
                    bt_state.visibility = View.VISIBLE
                }
                bt_state.setOnClickListener(OpenJobRequestClickListener(this, data))
            }
            7 -> {
                tvState1.text = "已报价"
                tvState2.text = "供应商已报价"
                bt_state.text = "项目管理"
                // Example: REALNAME with a network is hidden here, and the else-if then skips it,
                // so it stays hidden. V1 with a network ends up visible, and any level offline
                // ends up hidden.
                when (MApplication.loginInfo!!.vip) {
                    "REGISTER", "REALNAME" -> bt_state.visibility = View.GONE
                }
                if (!NetUtils.isNetworkConnected(requireContext())) {
                    bt_state.visibility = View.GONE
                } else if (MApplication.loginInfo!!.vip != "REGISTER" && MApplication.loginInfo!!.vip != "REALNAME") {
                    bt_state.visibility = View.VISIBLE
                }
                bt_state.setOnClickListener(OpenJobItemClickListener(this, data))
            }
            8 -> {
                tvState1.text = "已下单"
                tvState2.text = "需求已生成订单"
                bt_pm.visibility = View.VISIBLE
                bt_pm.setOnClickListener(OpenJobFromDetailClickListener(this, data))
                // Same pattern for bt_pm: it is first shown, hidden for REGISTER and REALNAME,
                // then hidden offline or shown again only for the other levels.
                when (MApplication.loginInfo!!.vip) {
                    "REGISTER", "REALNAME" -> {
                        bt_pm.visibility = View.GONE
                    }
                }
                if (!NetUtils.isNetworkConnected(requireContext())) {
                    bt_pm.visibility = View.GONE
                } else if (MApplication.loginInfo!!.vip != "REGISTER" && MApplication.loginInfo!!.vip != "REALNAME") {
                    bt_pm.visibility = View.VISIBLE
                }
                bt_state.text = "查看订单"
                bt_state.setOnClickListener(OpenJobOrderClickListener(this, data))
            }
        }
        tv_codeId.text = "需求编号：${data.codeId}"
        tv_createTime.text = "发布时间：${DateUtil.getTime_YMDMS(data.createTime)}"
        tv_quotationDeadline.text = DateUtil.getTime_YMDMS(data.quotationDeadline)
        tv_expectedDeliveryTime.text = DateUtil.getTime_YMDMS(data.expectedDeliveryTime)
        tv_requirementDescription.text = data.requirementDescription
        tv_requirementDescription.text = data.requirementDescription
        tv_reqCatageoryValue.text = data.reqCatageoryValue
        // Rounds the quantity half-up to two places, so 12.5 becomes "12.50". invalidDecimal then
        // processes that string before the unit is appended in parentheses.
        tv_number.text = "${BigDecimal(data.number).setScale(2, BigDecimal.ROUND_HALF_UP).toString().invalidDecimal()}(${data.unit})"

        // Process demands are joined with "/", every other item value goes into x3
        val x3 = StringBuilder()
        val x2 = StringBuilder()
        // Example: items PROCESS_DEMANDS "a", PROCESS_DEMANDS "b" and an untyped "c" give x2
        // "a/b/" and x3 "c". Values in x3 are joined with no separator.
        data.itemList?.forEach {
            when {
                it.itemType == null || it.itemType!!.isEmpty() -> {
                    x3.append(it.itemValue)
                }
                it.itemType == "REQUIREMENT_PROCESS_DEMANDS" -> {
                    x2.append(it.itemValue + "/")
                }
                it.itemType == "REQUIREMENT_DISSIPATION_FILM_MATERIAL" -> {
                    x3.append(it.itemValue)
                }
                else -> {
                    x3.append(it.itemValue)
                }
            }
        }

        // A null or empty text hides the view. Otherwise each literal "<br/>" becomes a newline.
        if (data.requirementDescriptionText == null || data.requirementDescriptionText!!.isEmpty()) {
            tv_requirementDescriptionText.visibility = View.GONE
        } else {
            tv_requirementDescriptionText.text = data.requirementDescriptionText!!.replace("<br/>", "\n")
        }

        // Only these three categories reveal a section, and only Print3D uses both builders. Any
        // other category returns early, which skips nothing because this is the last step.
        when (data.reqCatageoryItemName) {
            "Print3D" -> {
                ll1.visibility = View.VISIBLE
                ll2.visibility = View.VISIBLE
                if (x2.isNotEmpty()) {
                    // Drops the trailing slash. The guard is needed because on an empty builder
                    // the end index would be -1 and substring would throw.
                    tv_itemValue2.text = x2.substring(0, x2.length - 1)
                }
                tv_itemValue1.text = x3
            }
            "HANDPLATE" -> {
                ll3.visibility = View.VISIBLE
                tv_itemValue3.text = x3
            }
            "SHELL-MATERIAL" -> {
                ll4.visibility = View.VISIBLE
                tv_itemValue4.text = x3
            }
            else -> return
        }
    }

    override fun showRequirements(data: RespRequirementListVO) {

    }

    /**
     * Flattens the file items of every group into path requests and skips null or empty paths.
     * With none left, the presenter is not called and tv_files keeps its earlier text. Otherwise
     * the label counts the kept paths, duplicates included.
     */
    override fun succeessForRequirementFileSignBack(data: RespRequirementFileVO) {
        val vos = ArrayList<ReqPrivateFileUrlVO>()
        data.list.forEach {
            it.fileItem.forEach {
                if (it.path != null && it.path.isNotEmpty())
                    vos.add(ReqPrivateFileUrlVO(it.path!!))
            }
        }
        if (vos.isNotEmpty()) {
            presenter.loadPrivateFileUrls(vos)
            tv_files.text = "我的图档（${vos.size}）"
        }
    }

    override fun showPrice(data: RespRequirementPriceVO) {
        // Copies noExpireList so the adapter gets a non-null list; a null source gives an empty
        // list.
        val aaa = ArrayList<RespRequirementPriceVO.NoExpire>()
        data.noExpireList?.forEach {
            aaa.add(it)
        }
        recyclerView1.bind(aaa, R.layout.adapter_requirement_details1) { entity, position -> val itemView = this
            // Hides the divider on the final row only.
            if (position == aaa.size - 1) {
                itemView.findViewById<View>(R.id.view_line_a).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<View>(R.id.view_line_a).visibility = View.VISIBLE
            }
            if (entity.placeOrder != null && entity.placeOrder!! == 1) {
                itemView.findViewById<ImageView>(R.id.iv_has_order).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_has_order).visibility = View.GONE
            }
            itemView.findViewById<ImageView>(R.id.iv_adapter1).loadUrl("http://assets.storage.example/" + entity.icon, R.drawable.my_man, circleCrop = true)
            // When the response names a company in noExpire, the row with that same non-empty
            // company name shows iv_state and takes noExpire's fileList, which the row's click
            // listener receives with the entity.
            data.noExpire?.apply {
                if (applyComanyPanyName != null) {
                    if (entity.applyComanyPanyName.isNotEmpty() && applyComanyPanyName == entity.applyComanyPanyName) {
                        itemView.findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE
                        entity.fileList = data.noExpire!!.fileList
                    } else {
                        itemView.findViewById<ImageView>(R.id.iv_state).visibility = View.GONE
                    }
                }
            }
            // A row with no id has no quote yet. States 1, 2, 3 and 5 show blank text, and others
            // show the waiting text. iv_state is hidden even if it matched above, and no click
            // listener is set.
            if (entity.id == null || entity.id!!.isEmpty()) {
                when (buyerState) {
                    1, 2, 3, 5 -> itemView.findViewById<TextView>(R.id.tv_state_adapter1).text = ""
                    else -> itemView.findViewById<TextView>(R.id.tv_state_adapter1).text = "等待报价"
                }
                itemView.findViewById<ImageView>(R.id.iv_state).visibility = View.GONE
            } else {
                // With an id, a null totalPrice shows a masked price; otherwise 99.5 is shown as
                // ¥99.50.
                if (entity.totalPrice == null) {
                    itemView.findViewById<TextView>(R.id.tv_state_adapter1).text = "¥***"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_state_adapter1).text = "¥" + BigDecimal(entity.totalPrice!!).setScale(2, BigDecimal.ROUND_HALF_UP)
                }
                itemView.findViewById<RelativeLayout>(R.id.rl_item_adapter1).setOnClickListener(OpenNoExpireClickListener(this@RequirementDetailsFragment, entity))
            }
            itemView.findViewById<TextView>(R.id.tv_name_adapter1).text = entity.applyComanyPanyName
            // Removes every double comma, so "A,,B" displays as "AB".
            itemView.findViewById<TextView>(R.id.tv_address).text = entity.applyShortAddress.replace(",,", "")
        }.layoutManager(LinearLayoutManager(activity))
    }

    override fun succeessPrivateFileUrlList(data: RespPrivateFileUrlVO) {
        val cc = data.list
        recyclerView2.bind(cc, R.layout.adapter_requirement_details2) { entity, position -> val itemView = this
            itemView.findViewById<TextView>(R.id.tv_name_adapter2).text = entity.filename
            // The size is multiplied by 1000 before formatting, so filesize 2 reaches formatSize
            // as 2000.
            itemView.findViewById<TextView>(R.id.tv_size_adapter2).text = CacheUtils.formatSize(entity.filesize * 1000)
            itemView.findViewById<ImageView>(R.id.iv_file).setImageResource(entity.filename.fileTypeForRes())
            // Looks up local download records by uploadUrl. With no record, the row shows the down
            // icon and a tap starts FileDownloadClickListener.
            var b = DBManage.query(entity.uploadUrl)
            if (b.isEmpty()) {
                itemView.findViewById<ImageView>(R.id.iv_file_state).setImageResource(R.drawable.job_demand_file_down)
                itemView.findViewById<LinearLayout>(R.id.ll_item_details).setOnClickListener(FileDownloadClickListener(this@RequirementDetailsFragment, itemView, entity))
            } else {
                // With a record, a tap goes to OrderDetailMineListener and the icon follows the
                // first record's fileState. States 0, 1 and 3 use the download icon and 2 the
                // complete icon. Any other value keeps the view's previous icon.
                itemView.findViewById<LinearLayout>(R.id.ll_item_details).setOnClickListener(OrderDetailMineListener(this@RequirementDetailsFragment))
                when (b[0].fileState) {
                    0, 1, 3 -> itemView.findViewById<ImageView>(R.id.iv_file_state).setImageResource(R.drawable.job_demand_file_download)
                    2 -> itemView.findViewById<ImageView>(R.id.iv_file_state).setImageResource(R.drawable.job_demand_file_complete)
                }
            }
        }.layoutManager(LinearLayoutManager(activity).apply {
            // The file list scrolls horizontally, unlike the vertical price list above.
            this.orientation = LinearLayoutManager.HORIZONTAL
        })
    }
}
