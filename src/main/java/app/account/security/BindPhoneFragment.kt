/*
 * Binds a phone number to the signed-in account. initEventAndData wires the toolbar and two
 * buttons to listener objects, and showLoading runs a resend countdown on the main thread.
 * hideLoading handles a finished bind in three steps: it copies the typed number into
 * MApplication.loginInfo.phone, posts resultCode 1 and pops the screen. VerifyPhoneFragment opens
 * this screen with request 1 and passes that code on to its own caller.
 */
package app.account.security

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.base.fragment.MvpFragment
import app.ui.contract.ToggleView
import app.ui.ids.ViewIds
import app.verify.presenter.VerifyPresenter
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.sjoem.widget.DeleteEditText
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class BindPhoneFragment : MvpFragment<VerifyPresenter>(), ToggleView {


    // 59-second countdown for resending the code
    override fun showLoading() {
        // interval(0, 1, SECONDS) with take(59) emits 0 through 58: the first tick arrives at
        // once, the last after 58 seconds, and then the stream completes. onBackpressureBuffer
        // keeps the ticks if the main thread falls behind.
        val flowable = Flowable.interval(
            0,
            1,
            TimeUnit.SECONDS
        )
            .onBackpressureBuffer()
            .take(59L)
            .map(CountdownMapperThree(59))
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val disposable = ResendCountdownObserverD(this)
        // subscribeWith returns the observer it was given, so addSubscribe receives the live
        // subscription.
        flowable.subscribeWith(disposable)
        addSubscribe(disposable)
    }

    override fun hideLoading() {
        toast("绑定成功")
        val loginInfo = MApplication.loginInfo!!
        // The number is stored before the result is posted, so loginInfo already holds it when the
        // stack unwinds. view!! throws if the view is gone.
        loginInfo.phone = view!!.findViewById<DeleteEditText>(ViewIds.et_phone).text.toString()
        setFragmentResult(resultCode, null)
        _mActivity.onBackPressed()
    }

    companion object {
        fun newInstance(): BindPhoneFragment {
            return BindPhoneFragment()
        }

        /**
         * SafeSettingsFragment and VerifyPhoneFragment compare against this value; a mailbox bind
         * uses 2 instead.
         */
        var resultCode = 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_bind_phone
    }

    override fun initEventAndData() {
        view!!.findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(
                BackClickListenerG(this)
            )
        view!!.findViewById<Button>(
            ViewIds.bt_forgot_safeCode
        ).setOnClickListener(SendPhoneCheckListener(this))
        view!!.findViewById<Button>(ViewIds.bt_send)
            .setOnClickListener(
                SubmitPhoneCodeListener(this)
            )
    }


    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

}
