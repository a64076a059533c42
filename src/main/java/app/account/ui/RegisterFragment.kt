/*
 * Drives a registration screen that accepts either a phone number or an email address, switching
 * between the two through the mode field and applyMode. initEventAndData wires the click handlers.
 * Sending a code goes through requestPhoneCode or requestEmailCode to the presenter. Confirming
 * runs validateForm, refills the shared params map and hands it to the presenter. The presenter
 * reports back through the LoginStateView callbacks: onRequestStart and onRequestEnd bracket a
 * request, showLoggedOut starts the resend countdown, and showLoginState finishes registration.
 */
package app.account.ui

import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.account.VerificationPresenter
import app.base.fragment.MvpFragment
import app.detail.UserProtocolDialog
import app.ui.contract.LoginStateView
import app.ui.ids.ViewIds
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.m.login.LoginVO
import com.torvatix.sjoem.widget.DeleteEditText
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit

class RegisterFragment : MvpFragment<VerificationPresenter>(), LoginStateView {
    private var mode = 0 // 0手机  1邮箱
    private var callback: UserProtocolDialog? = null
    /**
     * Cleared while the resend countdown in showLoggedOut runs, so taps on the code button are
     * ignored until onComplete sets it back.
     */
    private var enabled = true
    /**
     * Reused list for sendMail; requestEmailCode clears it and adds a single address before each
     * call.
     */
    private val emails = ArrayList<String>()
    /**
     * Shared by both registration branches, which clear it and refill it with type, code, account
     * and password keys before each presenter call; validateForm recreates it if it has become
     * null.
     */
    private var params: HashMap<String, String>? = HashMap()

    override fun getLayoutId(): Int {
        return R.layout.fragment_register
    }

    override fun initEventAndData() {
        view!!.findViewById<ImageView>(ViewIds.iv_register_close).setOnClickListener { _mActivity.onBackPressed() }
        view!!.findViewById<ImageView>(ViewIds.iv_register_lookPassword).setOnClickListener {
            // The tag starts unset, so the first tap takes the else branch and reveals the
            // password; tag 1 marks the visible state, and any other value makes the next tap
            // reveal it again.
            if ((view!!.findViewById<ImageView>(ViewIds.iv_register_lookPassword).tag as? Int) == 1) {
                view!!.findViewById<EditText>(ViewIds.et_register_password).inputType =
                    InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
                view!!.findViewById<ImageView>(ViewIds.iv_register_lookPassword).tag = 23
                view!!.findViewById<ImageView>(ViewIds.iv_register_lookPassword).setImageResource(
                    R.drawable.login_unlook
                )
            } else {
                view!!.findViewById<EditText>(ViewIds.et_register_password).inputType =
                    InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                view!!.findViewById<ImageView>(ViewIds.iv_register_lookPassword).tag = 1
                view!!.findViewById<ImageView>(ViewIds.iv_register_lookPassword).setImageResource(
                    R.drawable.login_look
                )
            }
        }
        view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).setOnClickListener {
            // Ignored while the countdown runs; the account text is trimmed before the
            // mode-specific checks.
            if (enabled) {
                if (mode == 0) {
                    requestPhoneCode(view!!.findViewById<EditText>(ViewIds.et_register_admin).text.trim().toString())
                } else if (mode == 1) {
                    requestEmailCode(view!!.findViewById<EditText>(ViewIds.et_register_admin).text.trim().toString())
                }
            }


        }
        view!!.findViewById<Button>(ViewIds.bt_register_confirm).setOnClickListener {
            // Disabled before validation so a second tap cannot submit again; it is turned back on
            // by the else branch below when validation fails, or by onRequestEnd once the
            // presenter's request finishes.
            view!!.findViewById<Button>(ViewIds.bt_register_confirm).isEnabled =
                false
            if (validateForm()) {
                if (mode == 0) {
                    // Phone registration sends type 0 with a phone key to presenter.register; the
                    // password is not trimmed, unlike the code and account fields, and goes
                    // through CommonUtils.StringTomd5 before sending.
                    params!!.clear()
                    params!!["type"] = "0"
                    params!!["code"] =
                        view!!.findViewById<EditText>(ViewIds.et_register_code).text.trim().toString()
                    params!!["phone"] =
                        view!!.findViewById<EditText>(ViewIds.et_register_admin).text.trim().toString()
                    params!!["password"] =
                        CommonUtils.StringTomd5("${view!!.findViewById<EditText>(ViewIds.et_register_password).text}")
                        presenter.register(params!!)
                    }
                else if (mode == 1) {
                    // Email registration uses type 1, an email key and
                    // presenter.submitRegisterInfo instead.
                    params!!.clear()
                    params!!["type"] = "1"
                    params!!["code"] =
                        view!!.findViewById<EditText>(ViewIds.et_register_code).text.trim().toString()
                    params!!["email"] =
                        view!!.findViewById<EditText>(ViewIds.et_register_admin).text.trim().toString()
                    params!!["password"] =
                        CommonUtils.StringTomd5("${view!!.findViewById<EditText>(ViewIds.et_register_password).text}")
                    presenter.submitRegisterInfo(params!!)
                }

            } else {
                view!!.findViewById<Button>(ViewIds.bt_register_confirm).isEnabled =true
            }
        }
        view!!.findViewById<TextView>(ViewIds.tv_register_lookProtocool).setOnClickListener {
            // Built once and reused; its callback ticks the agreement box that validateForm
            // requires.
            if (callback == null) {
                callback = UserProtocolDialog(_mActivity) { view!!.findViewById<CheckBox>(ViewIds.cb_register_defult).isChecked = true }
            }
            callback!!.show()
        }
        view!!.findViewById<TextView>(ViewIds.tv_register_registerMailbox).setOnClickListener {
            // Toggles between 0 and 1; applyMode then rebuilds the inputs and clears what was
            // typed.
            if (mode == 0) { // 转邮箱注册
                mode = 1
            } else if (mode == 1) { // 转手机注册
                mode = 0
            }
            applyMode(mode)
        }
        view!!.findViewById<TextView>(ViewIds.tv_register_login).setOnClickListener { _mActivity.onBackPressed() }
    }

    /**
     * Reconfigures the shared account field for the given mode and clears the account, code and
     * password fields, so nothing typed for one mode carries over. Phone mode caps input at 11
     * characters with a LengthFilter; email mode assigns an empty filter array, which removes that
     * cap. Values other than 0 and 1 change nothing.
     */
    private fun applyMode(mode: Int) {
        when (mode) {
            0 -> {
                view!!.findViewById<ImageView>(ViewIds.iv_register_cellphone).setImageResource(R.drawable.login_phone)
                view!!.findViewById<EditText>(ViewIds.et_register_admin).setText(null)
                view!!.findViewById<EditText>(ViewIds.et_register_admin).inputType =
                    InputType.TYPE_CLASS_PHONE
                view!!.findViewById<EditText>(ViewIds.et_register_admin).filters = arrayOf<InputFilter>(
                    LengthFilter(11)
                )
                view!!.findViewById<EditText>(ViewIds.et_register_admin).hint = "请输入手机号码"
                view!!.findViewById<EditText>(ViewIds.et_register_code).setText(null)
                view!!.findViewById<EditText>(ViewIds.et_register_password).setText(null)
                view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).setText("获取验证码")
                view!!.findViewById<TextView>(ViewIds.tv_register_registerMailbox).setText("邮箱注册")
            }
            1 -> {
                view!!.findViewById<ImageView>(ViewIds.iv_register_cellphone).setImageResource(R.drawable.my_set_email)
                view!!.findViewById<EditText>(ViewIds.et_register_admin).setText(null)
                view!!.findViewById<EditText>(ViewIds.et_register_admin).inputType =
                    InputType.TYPE_CLASS_TEXT
                view!!.findViewById<EditText>(ViewIds.et_register_admin).hint = "请输入邮箱"
                view!!.findViewById<EditText>(ViewIds.et_register_admin).filters = arrayOf<InputFilter>(
                )
                view!!.findViewById<EditText>(ViewIds.et_register_code).setText(null)
                view!!.findViewById<EditText>(ViewIds.et_register_password).setText(null)
                view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).setText("获取验证码")
                view!!.findViewById<TextView>(ViewIds.tv_register_registerMailbox).setText("手机注册")
            }
        }
    }

    /**
     * Stops with a toast at the first failure, an empty value or one rejected by
     * CommonUtils.isPhoneNumber; only a number that passes both reaches the presenter.
     */
    private fun requestPhoneCode(phone: String) {
        if (phone.isEmpty()) {
            toast("请输入手机号码")
            return
        }
        if (!CommonUtils.isPhoneNumber(phone)) {
            toast("手机号码格式不对")
            return
        }
        presenter.sendMessage(phone)
    }

    /**
     * Same two checks as requestPhoneCode, using CommonUtils.isEmail; the address is sent as a
     * one-element list through the reused emails field.
     */
    private fun requestEmailCode(email: String) {
        if (email.isEmpty()) {
            toast("请输入邮箱")
            return
        }
        if (!CommonUtils.isEmail(email)) {
            toast("邮箱格式不对")
            return
        }
        emails.clear()
        emails.add(email)
        presenter.sendMail(emails)
    }

    override fun onCodeError(code: Int, msg: String) {
       toast(msg)
    }

    override fun onRequestEnd() {
        // Re-enables the confirm button that the confirm handler disabled, however the request
        // ended.
        dismissLoadingDialog()
        view!!.findViewById<Button>(ViewIds.bt_register_confirm).isEnabled = true
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    /**
     * Saves the returned login through LoginFragment.saveLoginInfo, posts fragment result -2 with
     * no bundle, then leaves the screen.
     */
    override fun showLoginState(loginVO: LoginVO) {
        toast("注册成功")
        LoginFragment.saveLoginInfo(loginVO)
        setFragmentResult(-2, null)
        _mActivity.onBackPressed()
    }

    /**
     * Runs the resend countdown. interval emits 0, 1, 2 and so on once a second, and take(59)
     * keeps 0 through 58, so map turns them into 59 down to 1 and the button reads 59s down to 1s.
     * onBackpressureDrop discards ticks if the main thread falls behind.
     */
    override fun showLoggedOut() {
        addSubscribe(
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop().take(59).map { time -> 59 - time }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Long>() {
                    // Runs when the subscription starts, before any tick, so the code button is
                    // locked for the whole countdown.
                    override fun onStart() {
                        super.onStart()
                        enabled = false
                        view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).isEnabled =
                            false
                    }
                    // Called after the 59th tick; restores the flag, the button and its label.
                    override fun onComplete() {
                        enabled = true
                        view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).isEnabled =
                            true
                        view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).setText("获取验证码")
                    }

                    override fun onError(t: Throwable) {
                    }

                    override fun onNext(t: Long) {
                        view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).setText("${t}s")
                    }
                })
        )
    }

    /**
     * Returns false at the first failing check, with a toast saying why: code non-empty, password
     * non-empty, password at least 6 characters, agreement box checked. Lengths are taken without
     * trimming, so "12345" fails at length 5 while any six characters pass.
     */
    private fun validateForm(): Boolean {
        // Restores the map if it is null, because the confirm handler dereferences it with !!
        // right after this returns true.
        if (params == null) {
            params = HashMap()
        }
        if (view!!.findViewById<DeleteEditText>(ViewIds.et_register_code).text.toString().isEmpty()) {
            toast("请输入验证码")
            return false
        }
        if (view!!.findViewById<DeleteEditText>(ViewIds.et_register_password).text.toString().isEmpty()) {
            toast("请输入密码")
            return false
        }
        if (view!!.findViewById<DeleteEditText>(ViewIds.et_register_password).text.toString().length < 6){
            toast("输入密码小于6位，请继续输入")
            return false
        }
        if (!view!!.findViewById<CheckBox>(ViewIds.cb_register_defult).isChecked) {
            toast("请阅读并同意Nuvora服务协议")
            return false
        }
        return true
    }

    companion object {
        // RegisterSubmitClickListener reaches the fragment's state through these.
        @JvmStatic fun getParams(f: RegisterFragment) = f.params
        @JvmStatic fun getMode(f: RegisterFragment) = f.mode
        @JvmStatic fun validateForm(f: RegisterFragment) = f.validateForm()

        /**
         * Plain factory that takes no arguments and sets no state.
         */
        fun create(): RegisterFragment {
            val fragment = RegisterFragment()
            return fragment
        }
    }

}
