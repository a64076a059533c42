/*
 * Lets the user pick and sign a membership package, in one of two modes chosen by the
 * "isAssignment" argument. In assignment mode, initEventAndData asks the presenter for the
 * "REMITTANCE" dictionary, and showDictionaryTypes swaps to a panel with the remittance details
 * and the signed package. Otherwise it shows the user header and may lock signing, then requests
 * the matched roles. showAccountMatchRoles reveals a one-, two- or three-card row and preselects a
 * role, and taps call layoutPlan* or showCard* to change it. roleId and accountCharge hold the
 * selection, and signingLocked stops role loading from overwriting the lock tip.
 */
package app.vip.signing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.base.fragment.MvpFragment
import app.detail.UserProtocolDialog
import app.portal.presenter.RolePresenterImpl
import app.portal.view.RoleView
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.BaseVO
import com.torvatix.m.signing.DictionaryTypeVO
import com.torvatix.m.signing.FunctionList
import com.torvatix.m.signing.PortalAccountMatchRole
import com.torvatix.m.signing.PortalAccountMatchRoleVO
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.toast.ToastUtils
import kotlinx.android.synthetic.main.fragment_vip.*

class VipFragment : MvpFragment<RolePresenterImpl>(), RoleView {

    var roleId: String? = null
    var helper: UserProtocolDialog? = null
    // Dictionary query; it is set to type REMITTANCE before each loadDictionaryTypes call.
    var params = HashMap<String, String>()
    // Roles from the last showAccountMatchRoles. The selectors index it by card position, so it
    // must already hold at least that many entries.
    var portalRoles: List<PortalAccountMatchRole>? = null
    // Filter for loadAccountMatchRoles. It stays empty unless the lock path sets accountSubType
    // from the signed vip (V1→2, V2→3, V3→4), which asks only for the matching role.
    var accountSubTypeParams = HashMap<String, String>()

    // Read from the arguments in initEventAndData; true shows the remittance panel instead of the
    // package picker.
    var isAssignment: Boolean = false
    // Charge of the selected package; in non-assignment mode showDictionaryTypes shows it as the
    // signed amount.
    var accountCharge: Long = 0
    // Server time in milliseconds from the arguments; it is the start point when counting days to
    // signingEndTime.
    var serverTime:Long = 0
    // Set once signing is locked; after that showAccountMatchRoles leaves the tip showing the
    // expiry date.
    private var signingLocked = false

    companion object {
        /**
         * The bundle keys must match the ones initEventAndData reads back.
         */
        fun newInstance(isAssignment: Boolean,currentServerTime:Long): VipFragment {
            val args = VipFragment()
            val bundle = Bundle()
            bundle.putBoolean("isAssignment", isAssignment)
            bundle.putLong("currentServerTime",currentServerTime)
            args.arguments = bundle
            return args
        }
    }

    // Hides the picker views and shows the included panel. Package and price come from the login
    // assignment in assignment mode, or else from the current tip text and accountCharge. It then
    // fills the company fields from dictionary items.
    @SuppressLint("SetTextI18n")
    override fun showDictionaryTypes(data: DictionaryTypeVO) {
        ll1.visibility = View.GONE
        recyclerView.visibility = View.GONE
        Button_vip_save.visibility = View.GONE
        ll2.visibility = View.GONE
        include_fragment_vip.visibility = View.VISIBLE
        iv_back2.setOnClickListener(BackClickListener(this))
        // Throws if there is no login info.
        val loginInfo = MApplication.loginInfo!!

        iv_head2.loadUrl("http://public-assets.example/" + loginInfo.icon, R.drawable.my_signing_head_personal, null, false, false, true)

        tv_user_name_2.text=MApplication.instance.displayName()
        if (isAssignment) {
            showSignedPackage()
        } else {
            // Copies whatever tip text the role callback or a selector last wrote, so the panel
            // shows the package selected at that moment.
            tv_signed_package.text = tv_signing_tip.text
            tv_signed_amount.text = "${accountCharge}"
        }
        // Items are matched by itemName; unknown names are ignored, a repeated name overwrites the
        // earlier value, and a null list throws.
        for (dictionary in data.list!!) {
            when (dictionary.itemName) {
                "REMITTANCE_NAME" -> {
                    tv_company_name.text = dictionary.itemValue
                }
                "REMITTANCE_ACCOUNT" -> {
                    tv_company_account.text = dictionary.itemValue
                }
                "REMITTANCE_BANK" -> {
                    tv_company_bank.text = dictionary.itemValue
                }
            }
        }
    }

    // Shows a card row only for lists of size 1, 2 or 3; any other size just stores portalRoles
    // and selects nothing. The first role is preselected for one or two roles, and the middle one
    // for three.
    @SuppressLint("SetTextI18n")
    override fun showAccountMatchRoles(data: PortalAccountMatchRoleVO) {
        portalRoles = data.list
        if (data.list!!.size == 1) {
            fragment_vip_number_1.visibility = View.VISIBLE
            // accountSubType 2 gets the ordinary icon in white and 3 the gold icon; any other
            // value, null included, falls through to the platinum branch.
            if (data.list!![0].accountSubType == 2) {
                iv_grade_single.loadUrl(R.drawable.my_member_icon_ordinary)
                tv_member_single.setTextColor(resources.getColor(R.color.white))
            } else if (data.list!![0].accountSubType == 3) {
                iv_grade_single.loadUrl(R.drawable.my_member_icon_gold)
                tv_member_single.setTextColor(resources.getColor(R.color.FFD32F))
            } else {
                iv_grade_single.loadUrl(R.drawable.my_signing_icon_platinum)
                tv_member_single.setTextColor(resources.getColor(R.color.T90FAFF))
            }
            tv_member_single.text = data.list!![0].vipFormatFourStr
            tv_amount_single.text = "${data.list!![0].accountCharge}"
            tv_day_format_single.text = "/" + data.list!![0].dayFormatStr
            setupFunctionList(data.list!![0].functionList!!)
            roleId = data.list!![0].roleId
            // Throws if the role's accountCharge is null.
            accountCharge = data.list!![0].accountCharge!!
            // Skipped when locked, so the expiry tip written by initEventAndData stays visible.
            if (!signingLocked) tv_signing_tip.text = "你已选择了" + data.list!![0].vipFormatFourStr + "服务套餐"
        }
        if (data.list!!.size == 2) {
            fragment_vip_number_2.visibility = View.VISIBLE
            if (data.list!![0].accountSubType == 2) {
                image_grade_4.loadUrl(R.drawable.my_member_icon_ordinary)
                tv_member_4.setTextColor(resources.getColor(R.color.white))
            } else if (data.list!![0].accountSubType == 3) {
                image_grade_4.loadUrl(R.drawable.my_member_icon_gold)
                tv_member_4.setTextColor(resources.getColor(R.color.FFD32F))
            } else {
                image_grade_4.loadUrl(R.drawable.my_signing_icon_platinum)
                tv_member_4.setTextColor(resources.getColor(R.color.T90FAFF))
            }
            if (data.list!![1].accountSubType == 2) {
                iv_grade_5.loadUrl(R.drawable.my_member_icon_ordinary)
                tv_member_5.setTextColor(resources.getColor(R.color.white))
            } else if (data.list!![1].accountSubType == 3) {
                iv_grade_5.loadUrl(R.drawable.my_member_icon_gold)
                tv_member_5.setTextColor(resources.getColor(R.color.FFD32F))
            } else {
                iv_grade_5.loadUrl(R.drawable.my_signing_icon_platinum)
                tv_member_5.setTextColor(resources.getColor(R.color.T90FAFF))
            }
            tv_member_4.text = data.list!![0].vipFormatFourStr
            tv_amount_4.text = "${data.list!![0].accountCharge}"
            tv_day_format_4.text = "/" + data.list!![0].dayFormatStr
            tv_member_5.text = data.list!![1].vipFormatFourStr
            tv_amount_5.text = "${data.list!![1].accountCharge}"
            tv_day_format_5.text = "/" + data.list!![1].dayFormatStr
            setupFunctionList(data.list!![0].functionList!!)
            roleId = data.list!![0].roleId
            accountCharge = data.list!![0].accountCharge!!
            if (!signingLocked) tv_signing_tip.text = "你已选择了" + data.list!![0].vipFormatFourStr + "服务套餐"
        }
        // With three roles, the card sizes and triangles stay as the layout defines until a card
        // is tapped; only the texts and the selection are set here.
        if (data.list!!.size == 3) {
            fragment_vip_number_3.visibility = View.VISIBLE
            tv_member_1.text = data.list!![0].vipFormatFourStr
            tv_amount_1.text = "${data.list!![0].accountCharge}"
            tv_day_format_1.text = "/" + data.list!![0].dayFormatStr

            tv_member_2.text = data.list!![1].vipFormatFourStr
            tv_amount_2.text = "${data.list!![1].accountCharge}"
            tv_day_format_2.text = "/" + data.list!![1].dayFormatStr

            tv_member_3.text = data.list!![2].vipFormatFourStr
            tv_amount_3.text = "${data.list!![2].accountCharge}"
            tv_day_format_3.text = "/" + data.list!![2].dayFormatStr
            setupFunctionList(data.list!![1].functionList!!)
            roleId = data.list!![1].roleId
            accountCharge = data.list!![1].accountCharge!!
            if (!signingLocked) tv_signing_tip.text = "你已选择了" + data.list!![1].vipFormatFourStr + "服务套餐"
        }
    }

    // Rebuilds a three-column grid and a new adapter on each call, replacing the previous list.
    fun setupFunctionList(functionList: List<FunctionList>) {
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.adapter = FunctionListAdapter(functionList)
    }

    // Whole days from l2 to l1; the comparison below has no effect on the result
    fun daysBetween(l1:Long,l2:Long):Long{
        if (l2==0L){
            val currentTimeMillis = System.currentTimeMillis()
            l2.compareTo(currentTimeMillis)
        }
        // The day length 86,400,000 ms fits in Int and the division is on Long, truncating toward
        // zero: a difference of 2,592,000,000 gives 30, 2,591,999,999 gives 29, and -86,400,001
        // gives -1.
        return  (l1-l2)/(3600*24*1000)
    }

    override fun getLayoutId() = R.layout.fragment_vip

    // With no arguments, isAssignment stays false and serverTime stays 0.
    override fun initEventAndData() {
        val bundle = arguments
        if (bundle != null) {
            isAssignment = bundle.getBoolean("isAssignment")
            serverTime = bundle.getLong("currentServerTime")
        }
        if (isAssignment) {
            // The response returns through showDictionaryTypes.
            params = hashMapOf("type" to "REMITTANCE")
            presenter.loadDictionaryTypes(params)
        } else {
            iv_head.loadUrl("http://public-assets.example/" + MApplication.loginInfo!!.icon, R.drawable.my_signing_head_personal, null, false, false, true)
            tv_user_name.text=MApplication.instance.displayName()
            if (accountSubTypeParams==null){
               accountSubTypeParams= HashMap<String,String>()
            }
            // The lock check runs only for vip V1, V2 or V3; any other user requests roles with an
            // empty filter.
            if (MApplication.loginInfo!!.vip=="V1"||MApplication.loginInfo!!.vip=="V2"||MApplication.loginInfo!!.vip=="V3"){
                var daysBetween = 0L
                val signingEndTime = MApplication.loginInfo?.portalUserAssignmentVoNew?.signingEndTime
                if (signingEndTime!=null){
                    // A null signingEndTime leaves the count at 0, so signing is not locked.
                    daysBetween = daysBetween(signingEndTime,serverTime)
                }

                 // For example, an end 45 days after serverTime gives 45, which locks signing; 29
                 // days keeps the button active with the renewal label.
                 if (daysBetween>=30){
                    signingLocked = true

                    // Reads signingEndTime again, with !! on the assignment, and formats it as the
                    // expiry date in the tip.
                    tv_signing_tip.text="签约有效期至："+ CommonUtil.timeStamp2Date(MApplication.loginInfo!!.portalUserAssignmentVoNew.signingEndTime,"yyyy-MM-dd HH:mm")
                    CheckBox_vip_agree_text.isChecked=false
                    CheckBox_vip_agree_text.isEnabled=false
                    CheckBox_vip_agree_text.setTextColor(resources.getColor(R.color.T333333))
                    tv_protocool.setTextColor(resources.getColor(R.color.T333333))
                    Button_vip_save.isEnabled=false
                    Button_vip_save.setBackgroundColor(resources.getColor(R.color.T999999))
                    Button_vip_save.text="您已完成入驻签约"
                    // Narrows the role request to the signed tier; other vip values leave the
                    // filter empty.
                    when(MApplication.loginInfo!!.portalUserAssignmentVoNew.vip){
                        "V1"->accountSubTypeParams.put("accountSubType","2")
                        "V2"->accountSubTypeParams.put("accountSubType","3")
                        "V3"->accountSubTypeParams.put("accountSubType","4")
                    }
                } else{
                    Button_vip_save.text="我要续约"
                }
            }
            // The filter is final at this point, and the roles arrive in showAccountMatchRoles.
            // The selectors the listeners below lead to read portalRoles, which is set only once
            // that callback runs.
            presenter.loadAccountMatchRoles(accountSubTypeParams)
            iv_back.setOnClickListener(BackButtonListener(this))
            tv_protocool.setOnClickListener(ShowDialogListener(this))
            ll_member_1.setOnClickListener(ActionOneListener(this))
            ll_member_2.setOnClickListener(ActionTwoListener(this))
            ll_member_3.setOnClickListener(ActionThreeListener(this))
            ll_member_4.setOnClickListener(ActionFourListener(this))
            ll_member_5.setOnClickListener(ActionFiveListener(this))
            Button_vip_save.setOnClickListener(AgreeClickListener(this))
        }
    }


    // Package text is set only for assignment vip V1, V2 or V3, so other values leave it
    // unchanged; the price is always written. Throws if the login info or its assignment is
    // missing.
    @SuppressLint("SetTextI18n")
    fun showSignedPackage() {
        when (MApplication.loginInfo!!.portalUserAssignmentVoNew.vip) {
            "V1" -> tv_signed_package.text = "你已选择了普通会员服务套餐"
            "V2" -> tv_signed_package.text = "你已选择了黄金会员服务套餐"
            "V3" -> tv_signed_package.text = "你已选择了铂金会员服务套餐"
        }
        tv_signed_amount.text = "${MApplication.loginInfo!!.portalUserAssignmentVoNew.price}"
    }



    // Highlights the first of three cards at 13sp name, 18sp amount and 100dp width, shrinks the
    // others to 11sp, 16sp and 80dp, and selects portalRoles[0]. Unlike the role callback, it
    // writes the tip without checking signingLocked.
    @SuppressLint("SetTextI18n")
    fun layoutPlanOne() {
        tv_member_1.textSize = 13f
        tv_member_2.textSize = 11f
        tv_member_3.textSize = 11f

        tv_amount_1.textSize = 18f
        tv_amount_2.textSize = 16f
        tv_amount_3.textSize = 16f

        ll_sub_member_1.layoutParams = LinearLayout.LayoutParams(ll_sub_member_1.layoutParams).apply {
            width = CommonUtil.dip2px(_mActivity, 100f)
        }
        ll_sub_member_2.layoutParams = LinearLayout.LayoutParams(ll_sub_member_2.layoutParams).apply {
            width = CommonUtil.dip2px(_mActivity, 80f)
        }
        ll_sub_member_3.layoutParams = LinearLayout.LayoutParams(ll_sub_member_3.layoutParams).apply {
            width = CommonUtil.dip2px(_mActivity, 80f)
        }
        roleId = portalRoles!![0].roleId
        accountCharge = portalRoles!![0].accountCharge!!
        tv_signing_tip.text = "你已选择了" + portalRoles!![0].vipFormatFourStr + "服务套餐"
        iv_triangle_1.visibility = View.VISIBLE
        iv_triangle_2.visibility = View.GONE
        iv_triangle_3.visibility = View.GONE
        setupFunctionList(portalRoles!![0].functionList!!)
    }

    // Same pattern as layoutPlanOne for the middle card and portalRoles[1], so at least two roles
    // must be loaded.
    @SuppressLint("SetTextI18n")
    fun layoutPlanTwo() {
        tv_member_1.textSize = 11f
        tv_member_2.textSize = 13f
        tv_member_3.textSize = 11f

        tv_amount_1.textSize = 16f
        tv_amount_2.textSize = 18f
        tv_amount_3.textSize = 16f

        ll_sub_member_1.layoutParams = LinearLayout.LayoutParams(ll_sub_member_1.layoutParams).apply {
            width = CommonUtil.dip2px(_mActivity, 80f)
        }
        ll_sub_member_2.layoutParams = LinearLayout.LayoutParams(ll_sub_member_2.layoutParams).apply {
            width = CommonUtil.dip2px(_mActivity, 100f)
        }
        ll_sub_member_3.layoutParams = LinearLayout.LayoutParams(ll_sub_member_3.layoutParams).apply {
            width = CommonUtil.dip2px(_mActivity, 80f)
        }
        roleId = portalRoles!![1].roleId
        accountCharge = portalRoles!![1].accountCharge!!
        tv_signing_tip.text = "你已选择了" + portalRoles!![1].vipFormatFourStr + "服务套餐"
        setupFunctionList(portalRoles!![1].functionList!!)
        iv_triangle_2.visibility = View.VISIBLE
        iv_triangle_1.visibility = View.GONE
        iv_triangle_3.visibility = View.GONE
    }

    // Same pattern for the third card and portalRoles[2], so three roles must be loaded.
    @SuppressLint("SetTextI18n")
    fun layoutPlanThree() {
        tv_member_1.textSize = 11f
        tv_member_2.textSize = 11f
        tv_member_3.textSize = 13f

        tv_amount_1.textSize = 16f
        tv_amount_2.textSize = 16f
        tv_amount_3.textSize = 18f

        ll_sub_member_1.layoutParams = LinearLayout.LayoutParams(ll_sub_member_1.layoutParams).apply {
            width = CommonUtil.dip2px(_mActivity, 80f)
        }
        ll_sub_member_2.layoutParams = LinearLayout.LayoutParams(ll_sub_member_2.layoutParams).apply {
            width = CommonUtil.dip2px(_mActivity, 80f)
        }
        ll_sub_member_3.layoutParams = LinearLayout.LayoutParams(ll_sub_member_3.layoutParams).apply {
            width = CommonUtil.dip2px(_mActivity, 100f)
        }
        roleId = portalRoles!![2].roleId
        accountCharge = portalRoles!![2].accountCharge!!
        tv_signing_tip.text = "你已选择了" + portalRoles!![2].vipFormatFourStr+ "服务套餐"
        setupFunctionList(portalRoles!![2].functionList!!)
        iv_triangle_3.visibility = View.VISIBLE
        iv_triangle_1.visibility = View.GONE
        iv_triangle_2.visibility = View.GONE
    }

    // Selection in the two-card row: it changes no sizes, only the selection, tip, grid and
    // triangle 4.
    @SuppressLint("SetTextI18n")
    fun showCardOne() {
        roleId = portalRoles!![0].roleId
        accountCharge = portalRoles!![0].accountCharge!!
        tv_signing_tip.text = "你已选择了" + portalRoles!![0].vipFormatFourStr + "服务套餐"
        setupFunctionList(portalRoles!![0].functionList!!)
        iv_triangle_4.visibility = View.VISIBLE
        iv_triangle_5.visibility = View.GONE
    }

    // Selects portalRoles[1] in the two-card row and moves the marker to triangle 5.
    @SuppressLint("SetTextI18n")
    fun showCardTwo() {
        roleId = portalRoles!![1].roleId
        accountCharge = portalRoles!![1].accountCharge!!
        tv_signing_tip.text = "你已选择了" + portalRoles!![1].vipFormatFourStr + "服务套餐"
        setupFunctionList(portalRoles!![1].functionList!!)
        iv_triangle_4.visibility = View.GONE
        iv_triangle_5.visibility = View.VISIBLE
    }


    // Shows the server's message as a short toast; the code value is not used.
    override fun onCodeError(code: Int, msg: String) {
        ToastUtils.showShort(_mActivity,msg)
    }

    // After a successful result, loads the remittance dictionary so showDictionaryTypes switches
    // to the remittance panel, and reports result code -2 to the caller.
    override fun showResult(data: BaseVO) {
        params = hashMapOf("type" to "REMITTANCE")
        presenter.loadDictionaryTypes(params)
        setFragmentResult(-2,null)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

    // Together with onRequestStart, this wraps each presenter request in the loading dialog.
    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }
}
