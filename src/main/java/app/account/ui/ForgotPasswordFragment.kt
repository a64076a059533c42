/*
 * Lets a user reset a forgotten password by wiring the screen's buttons to a
 * VerificationCodePresenter and reacting to the ActionView callbacks that presenter drives. The
 * code button asks the presenter to send a verification code for the trimmed phone field. onDone
 * then runs a 59 second countdown that keeps that button locked. The confirm button puts phone,
 * code and the hashed new password into params for resetPassword, and showResult leaves the screen
 * once the presenter reports a result.
 */
package app.account.ui

import android.text.InputType
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import app.account.VerificationCodePresenter
import app.base.fragment.MvpFragment
import app.ui.contract.ActionView
import app.ui.ids.ViewIds
import app.util.CommonUtils
import com.torvatix.R
import com.torvatix.m.BaseVO
import com.torvatix.sjoem.widget.DeleteEditText
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit

class ForgotPasswordFragment : MvpFragment<VerificationCodePresenter>(),
    ActionView {
    /**
     * False while the countdown started in onDone runs, so taps on the code button are ignored
     * until onComplete sets it back.
     */
    private var sendEnabled = true
    /**
     * Reused for every reset request and cleared before each fill, so only the three current keys
     * are sent.
     */
    private var params = HashMap<String, String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_password
    }

    override fun initEventAndData() {
        view!!.findViewById<Toolbar>(ViewIds.toolbar_forgot).setNavigationOnClickListener { _mActivity.onBackPressed() }
        view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).setOnClickListener {
            if (sendEnabled)
                // trim drops surrounding spaces before the number is handed to the presenter.
                presenter.sendVerificationCode(view!!.findViewById<DeleteEditText>(ViewIds.et_forgot_admin).text!!.trim().toString())
        }
        view!!.findViewById<Button>(ViewIds.bt_forgot_confirm).setOnClickListener {
            params.clear()
            params["phone"] = view!!.findViewById<DeleteEditText>(ViewIds.et_forgot_admin).text.toString()
            params["code"] = view!!.findViewById<DeleteEditText>(ViewIds.et_forgot_code).text.toString()
            // The new password is hashed with CommonUtils.StringTomd5 before it goes into params,
            // so the typed text itself never enters the request map.
            val md5 =
                CommonUtils.StringTomd5(view!!.findViewById<DeleteEditText>(ViewIds.et_forgot_password).text.toString())
            params["password"] = md5
            presenter.resetPassword(params)
        }
        view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).setOnClickListener {
            // The tag records the field's state, with 1 meaning the password is shown. Any other
            // tag, including the null a fresh ImageView starts with, takes the else branch, so the
            // first tap reveals the password and the next tap hides it again.
            if ((view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).tag as? Int) == 1) {
                view!!.findViewById<DeleteEditText>(ViewIds.et_forgot_password).inputType =
                    InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
                view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).tag = 23
                view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).setImageResource(
                    R.drawable.login_unlook
                )
            } else {
                view!!.findViewById<DeleteEditText>(ViewIds.et_forgot_password).inputType =
                    InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).tag = 1
                view!!.findViewById<ImageView>(ViewIds.iv_login_lookPassword).setImageResource(
                    R.drawable.login_look
                )
            }
        }
    }

    override fun onCodeError(code: Int, msg: String) {
       toast(msg)
    }

    override fun onDone() {
        // Counts down from 59 to 1. interval emits 0, 1, 2… once a second, take(59) stops after
        // the 59th tick, and map turns tick t into 59 - t, so the first label is "59s" (t = 0) and
        // the last is "1s" (t = 58) before onComplete. observeOn delivers every callback on the
        // main thread so they may touch views, and onBackpressureDrop discards ticks the
        // subscriber cannot take yet.
        addSubscribe(
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .take(59)
                .map { time -> 59 - time }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Long>() {
                    // Runs at subscription, before the first tick, so the button is locked from
                    // the moment the countdown starts.
                    override fun onStart() {
                        super.onStart()
                        sendEnabled = false
                        view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).isEnabled = false
                    }
                    // Restores both the button and the sendEnabled flag, so another code can be
                    // requested.
                    override fun onComplete() {
                        view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).isEnabled = true
                        view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).text = "获取验证码"
                        sendEnabled = true
                    }

                    override fun onError(t: Throwable) {
                    }

                    override fun onNext(t: Long) {
                        view!!.findViewById<Button>(ViewIds.bt_forgot_safeCode).text = "${t}s"
                    }
                })
        )
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        // Only the confirm button is re-enabled here; the code button stays under the countdown's
        // control.
        view!!.findViewById<Button>(ViewIds.bt_forgot_confirm).isEnabled =
            true
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun showResult(data: BaseVO) {
        // Leaves the screen as soon as the presenter delivers a result; the BaseVO itself is not
        // read.
        _mActivity.onBackPressed()
    }

    companion object {
        fun create(): ForgotPasswordFragment {
            val fragment = ForgotPasswordFragment()
            return fragment
        }
    }
}
