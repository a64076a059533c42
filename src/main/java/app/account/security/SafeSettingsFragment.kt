/*
 * Builds the account security screen from MApplication.loginInfo. initEventAndData reads parentId,
 * vip, phone and email, and for each one it sets row labels, grey text and click listeners. It
 * adds a point to securityScore for each setting that is already done, then picks the level image
 * and label from the total. onFragmentResult later updates the phone or mailbox row when a bind
 * screen started with request 1 reports success. The score is computed only in initEventAndData.
 */
package app.account.security

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.base.fragment.MvpFragment
import app.ui.contract.ToggleView
import app.ui.ids.ViewIds
import app.verify.presenter.VerifyPresenter
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.sjoem.loadUrl

class SafeSettingsFragment : MvpFragment<VerifyPresenter>(), ToggleView {
    // one point per completed security setting, starting at 1
    private var securityScore = 1


    override fun showLoading() {}

    override fun hideLoading() {}

    companion object {
        fun newInstance(): SafeSettingsFragment {
            return SafeSettingsFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_user_safe
    }


    override fun initEventAndData() {
        view!!.findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(
                BackClickListenerM(this)
            )
        // Only accounts whose parentId is "0" show the certification row. For any other value the
        // row is hidden, and the vip check and its point are skipped.
        if (MApplication.loginInfo!!.parentId == "0") {
            // V1, V2 and V3 each add a point. REALNAME and any other vip value add none.
            when (MApplication.loginInfo!!.vip) {
                "V1", "V2", "V3" -> {
                    view!!.findViewById<TextView>(ViewIds.TextView_safe_auth).setText("查看")
                    view!!.findViewById<TextView>(ViewIds.TextView_safe_auth).setTextColor(
                        resources.getColor(R.color.T666666)
                    )
                    securityScore++
                }

                "REALNAME" -> {
                    view!!.findViewById<TextView>(ViewIds.TextView_safe_auth).setText("未签约")
                    view!!.findViewById<RelativeLayout>(ViewIds.Relative_safe_certied)
                        .setOnClickListener(
                            OpenPickerListener(this)
                        )
                }
            }
            view!!.findViewById<RelativeLayout>(ViewIds.Relative_safe_certied)
                .setOnClickListener(OpenPickerListenerTwo(this))
        } else {
            view!!.findViewById<RelativeLayout>(ViewIds.Relative_safe_certied).setVisibility(
                View.GONE
            )
        }
        // TextUtils.isEmpty is true for null or "". An unbound phone gets
        // OpenSecondPickerListener, while a bound one is labelled, greyed, scored and given
        // OpenThirdPickerListener.
        if (TextUtils.isEmpty(MApplication.loginInfo!!.phone)) {
            view!!.findViewById<RelativeLayout>(ViewIds.Relative_safe_bindphone)
                .setOnClickListener(OpenSecondPickerListener(this))
        } else {
            view!!.findViewById<TextView>(ViewIds.TextView_safe_bind_mobile).setText("已绑定")
            view!!.findViewById<TextView>(ViewIds.TextView_safe_bind_mobile).setTextColor(
                resources.getColor(R.color.T666666)
            )
            securityScore++
            view!!.findViewById<RelativeLayout>(ViewIds.Relative_safe_bindphone)
                .setOnClickListener(OpenThirdPickerListener(this))
        }
        // An address that is present earns a point and the verified label, but unlike the phone
        // row it does not change the listener.
        if (!TextUtils.isEmpty(MApplication.loginInfo!!.email)) {
            view!!.findViewById<TextView>(ViewIds.TextView_safe_bind_mailbox).setText("已验证")
            view!!.findViewById<TextView>(ViewIds.TextView_safe_bind_mailbox)
                .setTextColor(resources.getColor(R.color.T666666))
            securityScore++
        }
        // The mailbox row gets the same listener whether or not an address is set.
        view!!.findViewById<RelativeLayout>(ViewIds.Relative_safe_mailbox)
            .setOnClickListener(OpenFourthPickerListener(this))
        // The score ranges from 1 to 4. For example, V2 under parentId "0" with a bound phone and
        // no email gives 1+1+1 = 3, which falls to else. A phone alone gives 2, which shows the
        // medium image and label. Nothing bound gives 1, which shows the low image and label.
        when (securityScore) {
            1 -> {
                view!!.findViewById<ImageView>(ViewIds.iv)
                    .loadUrl(R.drawable.my_feedback_low_bg)
                view!!.findViewById<TextView>(ViewIds.TextView_safe_level).text =
                    "安全级别：低"
            }

            2 -> {
                view!!.findViewById<ImageView>(ViewIds.iv)
                    .loadUrl(R.drawable.my_feedback_medium_bg)
                view!!.findViewById<TextView>(ViewIds.TextView_safe_level).text =
                    "安全级别：中"
            }

            else -> {
                view!!.findViewById<TextView>(ViewIds.tv_safe).text =
                    "您已启动全部安全设置"
            }
        }
        view!!.findViewById<RelativeLayout>(ViewIds.Relative_safe_forgot_password)
            .setOnClickListener(StartScreenListener(this))
    }


    override fun onCodeError(code: Int, msg: String) {}


    override fun onRequestEnd() {}

    override fun onRequestStart() {}

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only request 1 is handled. A resultCode equal to BindPhoneFragment.resultCode (1) labels
        // and greys the mobile row, and BindMailboxFragment.resultCode (2) greys the mailbox row.
        // Any other code returns before the view is touched. Both constants are mutable companion
        // vars and are read at the moment of this call.
        if (requestCode == 1) {
            val id: Int
            if (resultCode == app.account.security.BindPhoneFragment.resultCode) {
                view!!.findViewById<TextView>(ViewIds.TextView_safe_bind_mobile).setText("已绑定")
                id = ViewIds.TextView_safe_bind_mobile
            } else if (resultCode != app.account.security.BindMailboxFragment.resultCode) {
                return
            } else {
                id = ViewIds.TextView_safe_bind_mailbox
            }
            view!!.findViewById<TextView>(id).setTextColor(
                resources.getColor(
                    R.color.T666666
                )
            )
        }
    }
}
