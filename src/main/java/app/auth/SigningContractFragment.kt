/*
 * Shows the logged-in user's certification and signing status, choosing texts, a status icon and
 * which card (personal or enterprise) to show from the shared MApplication.loginInfo object. Each
 * time the fragment resumes and the permission check passes, it asks the presenter to log in.
 * onLoginSuccess copies the returned fields into loginInfo, and updateCertificationView then picks
 * a display path from vip and realName. Request start and end callbacks show and dismiss a loading
 * dialog and close any pull-to-refresh in progress. Views are looked up with requireView() on
 * every call, so these methods may only run while the fragment's view exists, and loginInfo must
 * be non-null wherever it is read with !!.
 */
package app.auth

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.EmptyVO
import com.torvatix.m.login.LoginVO
import com.torvatix.m.signing.PortalUserVO
import com.torvatix.sjoem.CommonUtil
import com.torvatix.sjoem.loadUrl
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.base.fragment.MvpFragment
import app.portal.presenter.LoginPresenterImpl
import app.portal.view.LoginView
import app.ui.ids.ViewIds
import app.permission.PermissionChecker
import java.util.Date

class SigningContractFragment : MvpFragment<LoginPresenterImpl>(), LoginView {
    /**
     * Set in onLoginSuccess to the milliseconds of the date string passed as msg, and stays 0
     * until then.
     */
    var startTime: Long = 0

    /**
     * Holds the "param" argument; stays 0 when the fragment was created without an integer,
     * because arguments is then null and the let block is skipped.
     */
    var paramValue = 0
    /**
     * Display name taken from MApplication, refreshed in initEventAndData and on every login
     * success; it is formatted into most of the status strings below.
     */
    var userName: String = ""

    /**
     * Copies seven fields from vo into the global loginInfo before redrawing, because every show
     * method reads loginInfo and not vo. If vo, msg or loginInfo is null, the !! operators throw a
     * NullPointerException before any view changes.
     */
    override fun onLoginSuccess(vo: LoginVO?, msg: String?) {
        MApplication.loginInfo!!.vip = vo!!.vip
        MApplication.loginInfo!!.realName = vo.realName
        MApplication.loginInfo!!.portalUserAssignmentVoNew = vo.portalUserAssignmentVoNew
        MApplication.loginInfo!!.certification = vo.certification
        MApplication.loginInfo!!.companyName = vo.companyName
        MApplication.loginInfo!!.name = vo.name
        MApplication.loginInfo!!.portalUserRealNameVo = vo.portalUserRealNameVo
        // The Date(String) constructor parses msg and throws IllegalArgumentException if the text
        // cannot be parsed, which would also stop the view update below.
        startTime = Date(msg!!).time
        // Read again after the copy so the strings below use the name from the fresh login data.
        userName = MApplication.instance.displayName()
        updateCertificationView()
    }

    /**
     * Receives the answer to loadPortalUser, which only the uncertified REGISTER branch requests,
     * and overwrites both text lines: the name line is built as HTML from userName and data.total.
     */
    override fun onPortalUserSuccess(data: PortalUserVO) {
        requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name).text =
            Html.fromHtml(
                resources.getString(
                    R.string.portal_user_str_1, userName, data.total
                )
            )
        requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info).text =
            resources
                .getString(R.string.portal_user_tip_1)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_signing_contract
    }

    /**
     * Wires the toolbar back action, both card click listeners and the refresh listener, each
     * wrapping this fragment, and loads the avatar. This must run after the view is created,
     * because requireView() throws otherwise.
     */
    override fun initEventAndData() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(BackClickListener(this))
        arguments?.let {
            paramValue = it.getInt("param")
        }
        userName = MApplication.instance.displayName()
        // The avatar URL is LoginVO.INFO_ICONURL with loginInfo.icon appended, passed to loadUrl
        // together with R.drawable.my_man and circle cropping.
        requireView().findViewById<ImageView>(ViewIds.iv_head)
            .loadUrl("${LoginVO.INFO_ICONURL}${MApplication.loginInfo!!.icon}",
                R.drawable.my_man, circleCrop = true)
        requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_person)
            .setOnClickListener(PersonVipClickListener(this))
        requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_enterprise)
            .setOnClickListener(CompanyVipClickListener(this))
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
            .setOnRefreshListener(PageRefreshListener(this))
    }

    /**
     * Path for vip "REALNAME". A cType of "PERSONAL" uses the personal card, iv_state1 and
     * Button_certifiled_look; any other cType, null included, uses the enterprise card, iv_state2
     * and Button_certifiled_look_2. The two name and info TextViews are shared by both branches.
     */
    fun updateRealNameView() {
        when (MApplication.loginInfo!!.portalUserRealNameVo.cType) {
            "PERSONAL" -> {
                requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_person)
                    .visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.iv_state1)
                    .setImageResource(R.drawable.my_signing_sign_up)
                requireView().findViewById<TextView>(ViewIds.TextView_certifiled_look)
                    .visibility =
                    View.GONE
                requireView().findViewById<TextView>(ViewIds.Button_certifiled_look)
                    .visibility = View.VISIBLE
                // With an assignment, the texts use portal_user_str_7 and portal_user_tip_6.
                // Without one, they use portal_user_str_2 and portal_user_tip_2, and the button
                // gets a different label.
                if (hasSigningAssignment()){
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name)
                        .text = resources.getString(R.string.portal_user_str_7,userName)
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info)
                        .text = resources.getString(R.string.portal_user_tip_6)
                    requireView().findViewById<TextView>(ViewIds.Button_certifiled_look).text = "支付信息"
                }else{
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name)
                        .text = resources.getString(R.string.portal_user_str_2,userName)
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info)
                        .text = resources.getString(R.string.portal_user_tip_2)
                    requireView().findViewById<TextView>(ViewIds.Button_certifiled_look).text = "立即签约"
                }
            }
            else -> {
                requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_enterprise)
                    .visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.iv_state2)
                    .setImageResource(R.drawable.my_signing_sign_up)
                requireView().findViewById<TextView>(ViewIds.TextView_certifiled_look_2)
                    .visibility =
                    View.GONE
                requireView().findViewById<TextView>(ViewIds.Button_certifiled_look_2)
                    .visibility = View.VISIBLE
                if (hasSigningAssignment()){
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name)
                        .text = resources.getString(R.string.portal_user_str_7,userName)
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info)
                        .text = resources.getString(R.string.portal_user_tip_6)
                    requireView().findViewById<TextView>(ViewIds.Button_certifiled_look_2).text = "支付信息"
                }else{
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name)
                        .text = resources.getString(R.string.portal_user_str_2,userName)
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info)
                        .text = resources.getString(R.string.portal_user_tip_2)
                    requireView().findViewById<TextView>(ViewIds.Button_certifiled_look_2).text = "立即签约"
                }
            }
        }
    }

    /**
     * Maps the assignment's vip code to a label: "V2", for example, gives the second label. Any
     * other code gives an empty string, which then leaves a blank where it is filled into
     * portal_user_str_5.
     */
    fun getVipName(): String {
        return when (MApplication.loginInfo!!.portalUserAssignmentVoNew.vip) {
            "V1" -> "普通会员"
            "V2" -> "黄金会员"
            "V3" -> "铂金会员"
            else -> ""
        }
    }

    /**
     * Chooses the display path. Example: vip "REGISTER" with realName 2 goes to showAuditing. vip
     * "REGISTER" with realName 0, or any code other than 1 to 3, requests portal user data and
     * shows the uncertified tip. vip "REALNAME" goes to updateRealNameView, and any other vip
     * value goes to showSigningInfo.
     */
    fun updateCertificationView() {
        if ("REGISTER" == MApplication.loginInfo!!.vip) {
            when (MApplication.loginInfo!!.realName) {
                1 -> showApproved()
                2 -> showAuditing()
                3 -> showRejected()
                else -> {
                    // The request is issued before the tip is drawn. When onPortalUserSuccess is
                    // later called, it replaces both text lines that showUncertifiedTip set.
                    presenter.loadPortalUser(EmptyVO())
                    showUncertifiedTip()
                }
            }
        } else if ("REALNAME" == MApplication.loginInfo!!.vip) {
            updateRealNameView()
        } else {
            showSigningInfo()
        }
    }

    /** True when the logged-in user has an assignment with a non-empty id and status 0. */
    fun hasSigningAssignment(): Boolean{
        // The safe call yields false when either loginInfo or its assignment is null, and && then
        // short-circuits, so the !! reads below run only on a non-null assignment. Example: id ""
        // gives false, and a non-empty id with status 1 also gives false.
        return MApplication.loginInfo?.portalUserAssignmentVoNew != null
                && MApplication.loginInfo!!.portalUserAssignmentVoNew.id.length > 0
                && MApplication.loginInfo!!.portalUserAssignmentVoNew.status == 0
    }

    /**
     * Path for any vip other than "REGISTER" or "REALNAME". It uses the same card and cType split
     * as updateRealNameView, but the icon is set inside each branch: the continued icon with an
     * assignment, the signing icon without one.
     */
    fun showSigningInfo() {
        when (MApplication.loginInfo!!.portalUserRealNameVo.cType) {
            "PERSONAL" -> {
                requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_person)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.TextView_certifiled_look).visibility =
                    View.GONE
                requireView().findViewById<TextView>(ViewIds.Button_certifiled_look)
                    .visibility = View.VISIBLE
                if (hasSigningAssignment()){
                    requireView().findViewById<TextView>(ViewIds.Button_certifiled_look).text = "支付信息"
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name).text =
                        resources.getString(R.string.portal_user_str_6,userName)
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info)
                        .text = resources.getString(
                        R.string.portal_user_tip_6
                    )
                    requireView().findViewById<ImageView>(ViewIds.iv_state1)
                        .setImageResource(R.drawable.my_signing_continued)
                }else{
                    // Without an assignment, the name line takes userName and getVipName(). The
                    // info line takes signingEndTime from the assignment, formatted by
                    // CommonUtil.timeStamp2Date with the pattern "yyyy-MM-dd HH:mm".
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name).text =
                        resources.getString(R.string.portal_user_str_5,userName,getVipName())
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info)
                        .text = resources.getString(
                        R.string.portal_user_tip_5,CommonUtil.timeStamp2Date(MApplication.loginInfo!!.portalUserAssignmentVoNew.signingEndTime,"yyyy-MM-dd HH:mm")
                    )
                    requireView().findViewById<TextView>(ViewIds.Button_certifiled_look).text = "签约信息"
                    requireView().findViewById<ImageView>(ViewIds.iv_state1)
                        .setImageResource(R.drawable.my_signing_signing)
                }
            }
            else -> {
                requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_enterprise)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.TextView_certifiled_look_2).visibility =
                    View.GONE
                requireView().findViewById<TextView>(ViewIds.Button_certifiled_look_2)
                    .visibility = View.VISIBLE
                if (hasSigningAssignment()){
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name).text =
                        resources.getString(R.string.portal_user_str_6,userName)
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info)
                        .text = resources.getString(
                        R.string.portal_user_tip_6
                    )
                    requireView().findViewById<TextView>(ViewIds.Button_certifiled_look_2).text = "支付信息"
                    requireView().findViewById<ImageView>(ViewIds.iv_state2)
                        .setImageResource(R.drawable.my_signing_continued)
                }else{
                    // Same texts as the personal branch, but set on the enterprise card's button
                    // and on iv_state2.
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name).text =
                        resources.getString(R.string.portal_user_str_5,userName,getVipName())
                    requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info)
                        .text = resources.getString(R.string.portal_user_tip_5,CommonUtil.timeStamp2Date(MApplication.loginInfo!!.portalUserAssignmentVoNew.signingEndTime,"yyyy-MM-dd HH:mm"))
                    requireView().findViewById<TextView>(ViewIds.Button_certifiled_look_2).text = "签约信息"
                    requireView().findViewById<ImageView>(ViewIds.iv_state2)
                        .setImageResource(R.drawable.my_signing_signing)
                }
            }
        }
    }

    /**
     * Only shows the message as a toast and leaves the current views as they are.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    /**
     * Only requestCode 1 together with resultCode -2 triggers a new login, which redraws the
     * status through onLoginSuccess. Any other pair is handled only by the superclass.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == -2) {
            presenter.login(EmptyVO())
        }
    }

    /**
     * Pairs with onRequestStart. It closes whichever SmartRefreshLayout action is active
     * (finishRefresh while Refreshing, finishLoadMore while Loading) and does nothing more in any
     * other state.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        when (requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).state) {
            RefreshState.Refreshing -> requireView().findViewById<SmartRefreshLayout>(
                ViewIds.refreshLayout
            ).finishRefresh()
            RefreshState.Loading -> requireView().findViewById<SmartRefreshLayout>(
                ViewIds.refreshLayout
            ).finishLoadMore()
            else -> {}
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * The status is reloaded on every resume, but only if PermissionChecker.check(this, true)
     * returns true. Otherwise no request is sent and the views keep their previous state.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionChecker.getInstance()
                .check(this, true)
        )
            presenter.login(EmptyVO())
    }

    /**
     * Makes both cards and the tip visible and sets a fixed info text. The name line is left for
     * onPortalUserSuccess to fill.
     */
    fun showUncertifiedTip() {
        requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info).text =
            "认证通过后可以免费发布需求，拥有认证主页"
        requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_person)
            .visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_enterprise)
            .visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.tv_certifild_tip).visibility = View.VISIBLE
    }

    /**
     * Like showUncertifiedTip, this shows both cards and the tip. The rejected icon goes to
     * iv_state1 for cType "PERSONAL" and to iv_state2 for every other value.
     */
    fun showRejected() {
        requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name)
            .text = resources.getString(R.string.portal_user_str_4,userName)
        requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info).text =
            resources.getString(R.string.portal_user_tip_4)
        requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_person)
            .visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_enterprise)
            .visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.tv_certifild_tip).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(
            when (MApplication.loginInfo!!.portalUserRealNameVo.cType) {
                "PERSONAL" -> ViewIds.iv_state1
                else -> ViewIds.iv_state2
            }
        ).setImageResource(R.drawable.my_signing_rejected)
    }

    /**
     * Shows only the card that matches cType. The other card's visibility is not touched, so it
     * keeps whatever state the layout or an earlier call gave it.
     */
    fun showApproved() {
        requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name)
            .text = resources.getString(R.string.portal_user_str_2,userName)
        requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info).text =
            resources.getString(R.string.portal_user_tip_2)
        // The when block both changes visibility and yields the ImageView id that receives the
        // approved icon.
        requireView().findViewById<ImageView>(
            when (MApplication.loginInfo!!.portalUserRealNameVo.cType) {
                "PERSONAL" -> {
                    requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_person).visibility = View.VISIBLE
                    ViewIds.iv_state1
                }
                else -> {
                    requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_enterprise).visibility = View.VISIBLE
                    ViewIds.iv_state2
                }
            }
        ).setImageResource(R.drawable.my_signing_approved)
    }

    /**
     * Unlike showApproved, this explicitly hides the non-matching card and the tip. The when block
     * also returns the id of the icon that gets the audit image.
     */
    fun showAuditing() {
        requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_name)
            .text = resources.getString(R.string.portal_user_str_3,userName)
        requireView().findViewById<TextView>(ViewIds.TextView_person_authentication_info).text =
            resources.getString(R.string.portal_user_tip_3)
        requireView().findViewById<ImageView>(
            when (MApplication.loginInfo!!.portalUserRealNameVo.cType) {
                "PERSONAL" -> {
                    requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_person).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_enterprise).visibility = View.GONE
                    requireView().findViewById<TextView>(ViewIds.tv_certifild_tip).visibility = View.GONE
                    ViewIds.iv_state1
                }
                else -> {
                    requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_person).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(ViewIds.RelativeLayout_certified_enterprise).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(ViewIds.tv_certifild_tip).visibility = View.GONE
                    ViewIds.iv_state2
                }
            }
        ).setImageResource(R.drawable.my_signing_audit)
    }

    /**
     * Factory for the fragment: a non-null integer is stored under "param", which initEventAndData
     * reads back into paramValue.
     */
    companion object {
        /**
         * Creates the fragment; a non-null [integer] is passed as the "param" argument.
         */
        fun create(integer: Int? = null) =
            SigningContractFragment().apply {
                // With a null integer, no Bundle is created and arguments stays null.
                integer?.let {
                    arguments = Bundle().apply { putInt("param", it) }
                }
            }
    }
}
