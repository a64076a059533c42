/*
 * Renders the personal-center screen of an MVP fragment: it shows either a logged-in profile or a
 * logged-out state, and it opens a chat with an online service account. On startup and on resume,
 * the login info cached on MApplication is read; showServiceLogin fills in avatar, name, points
 * and membership views, and onCodeError resets them. The presenter's results come back through
 * showServiceLogin, showService and onRequestEnd. Click handling is delegated to listener objects
 * that receive this fragment.
 */
package app.download.ui

import android.text.TextUtils
import android.view.View
import app.account.ui.LoginFragment
import app.base.fragment.BaseMvpFragment
import app.online.OnlineStateCache
import app.online.OnlineStateManager
import app.permission.PermissionChecker
import app.ui.contract.ServiceView
import app.upload.profile.LoginPresenter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.nim.DemoCache
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.EmptyVO
import com.torvatix.m.login.AvailableServiceVO
import com.torvatix.m.login.LoginVO
import com.torvatix.sjoem.DateUtil
import com.torvatix.sjoem.LogUtils
import com.torvatix.sjoem.dragphoto.DragPhotoActivity
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_mine.*
import java.util.Date

/**
 * 类描述：个人中心
 */

class MineFragment : BaseMvpFragment<LoginPresenter>(), ServiceView {
    /**
     * Picks the online account, other than the current user, with the lowest receiveCount, and
     * starts a chat with it; ties keep the earlier entry. For example, with A(5), B(3) and C(3)
     * all online, A is taken first, B replaces it because 5 > 3, and C does not because 3 > 3 is
     * false, so B wins. A null list does nothing.
     */
    override fun showService(t: AvailableServiceVO) {
        if (t.list != null) {
            var affineAccid = ""
            var receiveCount = 0

            t.list!!.forEach {
                // isOtherAccount also subscribes to each candidate's online state as a side
                // effect.
                if (isOtherAccount(it.imId)) {
                    if (TextUtils.isEmpty(affineAccid)) {
                        affineAccid = it.imId
                        receiveCount = it.receiveCount
                    } else {
                        if (receiveCount > it.receiveCount) {
                            receiveCount = it.receiveCount
                            affineAccid = it.imId
                        }
                    }
                }
            }

            // An empty affineAccid means no candidate passed the online check, so a toast is shown
            // instead of a session.
            if (TextUtils.isEmpty(affineAccid)) {
                toast("暂无客服在线")
            } else {
                NimUIKit.startP2PSession(context, affineAccid)
            }
        }
    }

    override fun showServiceLogin(data: LoginVO) {
        tv_login.visibility = View.GONE
        tv_name.visibility = View.VISIBLE
        rl_member.visibility = View.VISIBLE
        LoginFragment.saveLoginInfo(data)
        // The object's token is replaced with the current session token after it has been passed
        // to saveLoginInfo.
        data.accessToken = MApplication.sessionToken
        // The avatar URL is a fixed base plus the icon path; my_man is the fallback drawable.
        iv_head.loadUrl("http://public-torvatix.oss-cn-shenzhen.aliyuncs.com/" + data.icon, R.drawable.my_man, circleCrop = true)
        // Tapping opens the full-screen viewer only when an icon exists; otherwise the tap does
        // nothing.
        iv_head.setOnClickNoDoubleListener {
            if (!data.icon.isNullOrEmpty()) {
                val list = ArrayList<String>()
                list.add("http://public-torvatix.oss-cn-shenzhen.aliyuncs.com/" + data.icon)
                DragPhotoActivity.start(_mActivity, arrayOf(iv_head), list, 0)
            }

        }
        rl_member.visibility = View.VISIBLE
        tv_integral_r.text = data.integral.toString()
        // If the day count DateUtil.differentDays returns between now and signingEndTime is below
        // 30, the certification entry is shown. The vip branches below may hide it again.
        val signingEndTimeTime = MApplication.loginInfo!!.signingEndTime
        signingEndTimeTime?.let {
            LogUtils.w("signingEndTime=${it}")
            LogUtils.w("DateUtil.differentDays(getDate(getTime(Date())), getDate(getTime_YMD(it)))=${DateUtil.differentDays(DateUtil.getDate(DateUtil.getTime(
                Date())), DateUtil.getDate(DateUtil.getTime_YMD(it)))}")
            if (DateUtil.differentDays(DateUtil.getDate(DateUtil.getTime(
                    Date())), DateUtil.getDate(DateUtil.getTime_YMD(it)))
                < 30
            ) {
                RelativeLayout_my_go_certifiled.visibility = View.VISIBLE
            }
        }
        // For V1–V3, the entry is first hidden and then re-shown only for parentId "0" with the
        // same under-30-days rule. REGISTER and REALNAME show it for parentId "0" without a date
        // check. Any other vip value leaves the visibility set above.
        when (data.vip) {
            "V1" -> {
                tv_member.text = "普通会员"
                iv_grade.loadUrl( R.drawable.my_member_icon_ordinary)
                RelativeLayout_my_go_certifiled.visibility = View.GONE
                if (data.parentId == "0") {
                    MApplication.loginInfo!!.signingEndTime?.let {
                        if (DateUtil.differentDays(DateUtil.getDate(DateUtil.getTime(Date())), DateUtil.getDate(DateUtil.getTime_YMD(it))) < 30) {
                            RelativeLayout_my_go_certifiled.visibility = View.VISIBLE
                        }
                    }
                }
            }
            "V2" -> {
                tv_member.text = "黄金会员"
                iv_grade.loadUrl( R.drawable.my_member_icon_gold)
                RelativeLayout_my_go_certifiled.visibility = View.GONE
                if (data.parentId == "0") {
                    MApplication.loginInfo!!.signingEndTime?.let {
                        if (DateUtil.differentDays(DateUtil.getDate(DateUtil.getTime(Date())), DateUtil.getDate(DateUtil.getTime_YMD(it))) < 30) {
                            RelativeLayout_my_go_certifiled.visibility = View.VISIBLE
                        }
                    }
                }
            }
            "V3" -> {
                tv_member.text = "铂金会员"
                iv_grade.loadUrl( R.drawable.my_signing_icon_platinum)
                RelativeLayout_my_go_certifiled.visibility = View.GONE
                if (data.parentId == "0") {
                    MApplication.loginInfo!!.signingEndTime?.let {
                        if (DateUtil.differentDays(DateUtil.getDate(DateUtil.getTime(Date())), DateUtil.getDate(DateUtil.getTime_YMD(it))) < 30) {
                            RelativeLayout_my_go_certifiled.visibility = View.VISIBLE
                        }
                    }
                }
            }
            "REGISTER" -> {
                tv_member.text = "注册会员"
                iv_grade.loadUrl( R.drawable.my_member_icon_ordinary)
                if (data.parentId == "0") {
                    RelativeLayout_my_go_certifiled.visibility = View.VISIBLE
                }
            }
            "REALNAME" -> {
                tv_member.text = "认证会员"
                iv_grade.loadUrl( R.drawable.my_member_icon_ordinary)
                if (data.parentId == "0") {
                    RelativeLayout_my_go_certifiled.visibility = View.VISIBLE
                }
            }
        }
        // Personal and enterprise certification prefer the cached userName, then fall back to name
        // or companyName. Other values fall back to account.
        tv_name.text = when (data.certification) {
            "PERSONAL" -> {
                if (MApplication.loginInfo!!.userName.isNotEmpty()) {
                    MApplication.loginInfo!!.userName
                } else {
                    data.name
                }
            }
            "ENTERPRISE" -> {
                if (MApplication.loginInfo!!.userName.isNotEmpty()) {
                    MApplication.loginInfo!!.userName
                } else {
                    data.companyName
                }
            }
            else -> {
                if (MApplication.loginInfo!!.userName.isEmpty()) {
                    data.account
                } else {
                    MApplication.loginInfo!!.userName
                }
            }
        }
        // Second fallback for when the chosen field was null or empty: userName, else the cached
        // account.
        if (tv_name.text.isNullOrEmpty()) {
            tv_name.text = if (MApplication.loginInfo!!.userName.isNotEmpty()) {
                MApplication.loginInfo!!.userName
            } else {
                MApplication.loginInfo!!.account
            }
        }
        //parentId 为 "0" 时才显示积分入口
        if(data.parentId=="0"){
            ll_integral_l.visibility = View.VISIBLE
        }else{
            ll_integral_l.visibility = View.GONE
        }
    }

    //非当前登录账号且在线
    fun isOtherAccount(account: String?): Boolean {
        if (account != null && account != DemoCache.getAccount()) {
            OnlineStateManager.subscribe(account)
            return OnlineStateManager.isOnline(OnlineStateCache.getState(account))
        }
        return false
    }


    companion object {
        fun create(): MineFragment {
            return MineFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine


    /**
     * Handles three startup cases. With no cached login but a session token, the presenter is
     * asked to log in. With neither, the logged-out view is shown. With cached login info, it is
     * rendered directly.
     */
    override fun initEventAndData() {
        refreshLayout.setOnRefreshListener(HomeRefreshListener(this))
        if (MApplication.loginInfo == null && MApplication.sessionToken.isNotEmpty()) {
            presenter.login(EmptyVO())
        } else if (MApplication.loginInfo == null && MApplication.sessionToken.isEmpty()) {
            onCodeError(0,"0")
        } else {
            MApplication.loginInfo?.let { showServiceLogin(it) }
        }

        iv_set.setOnClickListener(MinePageClickListener(this))
        tv_login.setOnClickListener(LoginGuardClickListener(this))
        iv_person_info.setOnClickListener(HomePageClickListener(this))
        RelativeLayout_my_go_certifiled.setOnClickListener(LoginCheckedClickListener(this))
        ll_integral_l.setOnClickListener(MineEditClickListener(this))
        ll_download_l.setOnClickListener(MineSettingsClickListener(this))
        ll_address_l.setOnClickListener(MineLogoutClickListener(this))
        ll_contact_service.setOnClickListener(RefreshGuardClickListener(this))
        ll_help_l.setOnClickListener( HelpPageClickListener(this))
        ll_feedback_l.setOnClickListener(SuggestPageClickListener(this))
        iv_bg.loadUrl(R.drawable.my_member_bg, centerCrop = true)
    }
    /**
     * Puts the screen into its logged-out state. It hides the name, membership and certification
     * views, clears the points text, and replaces the avatar click with EmptyClickListener. It is
     * also called locally with (0, "0").
     */
    override fun onCodeError(code: Int, msg: String) {
        //未登录
        iv_head.loadUrl( R.drawable.my_man)
        iv_head.setOnClickListener(EmptyClickListener.INSTANCE)
        tv_login.visibility = View.VISIBLE
        tv_name.visibility = View.GONE
        rl_member.visibility = View.GONE
        tv_integral_r.text = ""
        RelativeLayout_my_go_certifiled.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stops whichever pull-to-refresh or load-more animation is running, so the spinner ends after
     * each request.
     */
    override fun onRequestEnd() {
        when (refreshLayout.getState()) {
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-renders the profile on every resume when the permission check passes. The non-null
        // assertion relies on loginInfo being set at that point.
        if (PermissionChecker.getInstance().check(this, false)) {
            showServiceLogin(MApplication.loginInfo!!)
        } else {
            onCodeError(0, "0")
        }
    }
}
