/*
 * Shows another member's card, or the logged-in user's own card, looked up by an IM account id
 * that is passed in the fragment arguments. newInstance stores the id. initEventAndData reads it,
 * asks the presenter for the card and wires the buttons. The presenter then calls showUserCard,
 * which keeps the card in userCard and lays out the header from it. Most handlers use userCard
 * with !!, so they assume the card has already arrived. showResult reloads the card after a
 * relation change, and onActivityResult sends the card as a custom message to each chosen account.
 */
package app.company.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.fragment.MvpFragment
import app.permission.PermissionChecker
import app.detail.PopupHelper
import app.download.ui.UserInfoFragment
import app.profile.ProfilePresenter
import app.user.view.UserInfoView
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.actions.RxVideoItem
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqHomePageVO
import com.torvatix.m.my.PortalUserAccountVO
import com.torvatix.m.my.UserAccountVO
import com.torvatix.m.my.UserCardVo
import com.torvatix.nim.extension.ShareCardAttachment
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.circledialog.CircleDialog
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import kotlinx.android.synthetic.main.home_page_layout.*
import java.util.Calendar

class UserHomeFragment : MvpFragment<ProfilePresenter>(), UserInfoView {
    /**
     * Set only from the "imAccount" argument; the initial load and every reload use !!, so a
     * missing argument throws.
     */
    private var accountId: String? = null
    /**
     * Holds the last card delivered by the presenter; it stays null until the first showUserCard
     * call.
     */
    var userCard: UserCardVo? = null
        private set
    /**
     * Shared by the video and voice buttons, so a tap on either one within 1000 ms of the last
     * accepted tap on either is dropped.
     */
    private var lastClickTime = 0L

    override fun showUserAccount(userAccountVO: UserAccountVO) {

    }

    /**
     * Chooses the layout in this order: own card or someone else's card, then whether the card has
     * a source, then the vip value, which may return before the company name is shown.
     */
    override fun showUserCard(userCardVo: UserCardVo) {
        userCard = userCardVo
        iv_icon.loadUrl(userCardVo.icon, R.drawable.default_head, circleCrop = true)
        tv_no.text = "会员编号：${userCardVo.userCode} |  ${userCardVo.roleName}"
        if (userCardVo.officeAddress != null && userCardVo.officeAddress!!.isNotEmpty()) {
            tv_location.visibility = View.VISIBLE
            tv_location.text = userCardVo.officeAddress
        } else {
            tv_location.visibility = View.GONE
        }

        // Throws if loginInfo is null; a matching id shows the edit button and skips the add,
        // remark and share layout entirely.
        if (MApplication.loginInfo!!.id == userCardVo.id) {
            iv_edit.visibility = View.VISIBLE
            tv_name.text = userCardVo.userName

        } else {
            // A non-empty source selects share and remark instead of add, and a non-empty
            // description replaces the user name as the title, with the nickname shown below it.
            if (userCardVo.source != null && userCardVo.source!!.isNotEmpty()) {
                iv_nav_home_page.visibility = View.VISIBLE
                iv_add.visibility = View.GONE
                iv_remark.visibility = View.VISIBLE
                if (userCardVo.description != null && userCardVo.description!!.isNotEmpty()) {
                    tv_name.text = userCardVo.description
                    tv_user_name.visibility = View.VISIBLE
                    tv_user_name.text = "昵称：${userCardVo.userName}"
                } else {
                    tv_name.text = userCardVo.userName
                    tv_user_name.visibility = View.GONE
                }
                tv_source.visibility = View.VISIBLE
                tv_source.text = userCardVo.source
            } else {
                iv_add.visibility = View.VISIBLE
                iv_nav_home_page.visibility = View.GONE
                iv_remark.visibility = View.GONE
                tv_name.text = userCardVo.userName
                tv_user_name.visibility = View.GONE
                tv_source.visibility = View.GONE
            }
            ll_part2.visibility = View.VISIBLE
        }

        // Any value other than "1", including null, disables chat; nothing here re-enables it, so
        // a later reload on the same view keeps it disabled.
        if (userCardVo.openIm != "1") {
            tv_chat.isEnabled = false
            rl_chat.isEnabled = false
        }
        // A null vip, or a value other than the two below, falls through to the company name.
        userCardVo.vip?.let {
            when (it) {
                "REGISTER" -> {
                    rl_part1.visibility = View.VISIBLE
                    if (MApplication.loginInfo!!.id == userCardVo.id) {
                        //该账户还未入驻
                        tv_certification_tip.text = "该账户还未入驻"
                    } else {
                        // For someone else's card, parentId "0" gives the not-certified tip and
                        // any other parentId gives the invalid-account tip.
                        if (userCardVo.parentId == "0") {
                            //该账户还未认证
                            tv_certification_tip.text = "该账户还未认证"
                        } else {
                            //该账号已失效
                            tv_certification_tip.text = "该账号已失效"
                        }
                    }
                    // 未入驻的账户不显示公司名
                    return
                }
                "REALNAME" -> {
                    // parentId "0" shows the second section; any other value shows the
                    // invalid-account tip instead, and the company name still follows.
                    if (userCardVo.parentId == "0") {
                        ll_part2.visibility = View.VISIBLE
                    } else {
                        //该账号已失效
                        rl_part1.visibility = View.VISIBLE
                        tv_certification_tip.text = "该账号已失效"
                    }
                }
            }
        }
        tv_company_name.visibility = View.VISIBLE
        tv_company_name.text = userCardVo.companyName
    }

    /**
     * Uses the description as the title and reads the nickname from the stored card.
     */
    override fun showAvatarUrl(description: String) {
        tv_name.text = description
        tv_user_name.visibility = View.VISIBLE
        tv_user_name.text = "昵称：${userCard?.userName}"
    }

    override fun showResult(vo: BaseVO, type: Int) {
        // Type 1 reports an add; every other type reports a delete. Both then reload the card so
        // the buttons match the new relation.
        if (type == 1) {
            toast("添加成功")
        } else {
            toast("删除成功")
        }
        presenter.loadUserCard(ReqHomePageVO(accountId!!))
    }


    override fun getLayoutId(): Int {
        return R.layout.home_page_layout
    }

    override fun showPortalUser(portalUserAccountVO: PortalUserAccountVO) {
    }

    companion object {
        /**
         * The key must match the one read in initEventAndData.
         */
        fun newInstance(accountId: String?): UserHomeFragment {
            val fragment = UserHomeFragment()
            val bundle = Bundle()
            bundle.putString("imAccount", accountId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener(ActionClickListener(this))
        arguments?.let {
            accountId = it.getString("imAccount")
        }
        // The id must be read from the arguments before this call, because the load needs it.
        presenter.loadUserCard(ReqHomePageVO(accountId!!))

        tv_company_name.setOnClickNoDoubleListener {
            userCard?.let {
                // Example: parentId "0" with id "42" opens company "42"; parentId "7" opens
                // company "7".
                start(CompanyHomeFragment.newInstance(if (it.parentId == "0") it.id else it.parentId))
            }
        }

        iv_edit.setOnClickNoDoubleListener {
            // The user info screen opens only when the permission check passes.
            if (PermissionChecker.getInstance().check(this)) {
                start(UserInfoFragment.newInstance())
            }
        }

        iv_nav_home_page.setOnClickNoDoubleListener {
            PopupHelper.showSharePopup(_mActivity, iv_nav_home_page, MemberOperationListener(this))
        }

        iv_add.setOnClickNoDoubleListener {
            val item = userCard!!
            // The outcome comes back through showResult, which reloads the card.
            presenter.savePortalRelation(item.id!!)
        }

        rl_chat.setOnClickNoDoubleListener {
            val item = userCard!!
            NimUIKit.startP2PSession(_mActivity, item.imAccount)
        }

        rl_video.setOnClickNoDoubleListener {
            val currentTime = Calendar.getInstance().timeInMillis
            // Example: an accepted tap at 5000 ms blocks a tap at 5800 (a gap of 800); a tap at
            // 6100 (a gap of 1100) goes through and becomes the new reference time.
            if (currentTime - lastClickTime > 1000) {
                lastClickTime = currentTime
                // The boolean is true here for video and false in the voice handler; both post the
                // same item type on the bus.
                val rxVideoItem = RxVideoItem(_mActivity, true, userCard!!.sip, userCard!!.id)
                RxBus.instance.send(rxVideoItem)
            }
        }

        rl_voice.setOnClickNoDoubleListener {
            val currentTime = Calendar.getInstance().timeInMillis
            if (currentTime - lastClickTime > 1000) {
                lastClickTime = currentTime
                val rxVideoItem = RxVideoItem(_mActivity, false, userCard!!.sip, userCard!!.id)
                RxBus.instance.send(rxVideoItem)
            }
        }

        iv_remark.setOnClickNoDoubleListener {
            // The input starts with the current title and is capped by a 10-character counter; the
            // confirmed text is handled by DescriptionInputClickListener.
            CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setTitle("备注")
                .setInputHint("请输入备注")
                .setInputText(tv_name.text.toString())
                .setInputHeight(40)
                .setInputShowKeyboard(true)
                .setInputEmoji(true)
                .setInputCounter(10, CounterChangeFormatter.INSTANCE)
                .configInput(InputConfigurator(this))
                .setNegative("取消", null)
                .setPositiveInput("确定", DescriptionInputClickListener(this))
                .show(_mActivity.supportFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to this request and result code pair when data is present.
        if (resultCode == -100 && requestCode == 100) {
            if (data != null) {
                // One attachment built from the current card is reused for every recipient.
                val attachment = ShareCardAttachment()
                attachment.icon = userCard!!.icon
                attachment.imAccount = userCard!!.imAccount
                attachment.id = userCard!!.id
                attachment.parentId = userCard!!.parentId
                attachment.userName = userCard!!.userName
                val resultList = data.getStringArrayListExtra("resultList")
                resultList?.let {
                    for (item in it) {
                        // Each string in resultList is used as the account of a point-to-point
                        // session.
                        val message = MessageBuilder.createCustomMessage(item, SessionTypeEnum.P2P, "你有一条新的聊天信息", attachment)
                        val msgService = NIMClient.getService(MsgService::class.java)
                        msgService.sendMessage(message, false)
                    }
                }
                // This toast appears even when resultList is null or empty.
                toast("分享成功！")
            }
        }
    }

    /**
     * Only the message is shown; the code is ignored.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    /**
     * Declares a confirm and cancel pair; this class does not implement it.
     */
    interface ActionCallback {
        fun onConfirm()
        fun onCancel()
    }
}
