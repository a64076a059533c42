/*
 * Binds an email address to the signed-in account. initEventAndData wires the toolbar and two
 * buttons to listener objects, and showLoading runs a resend countdown on the main thread.
 * hideLoading handles a finished bind in three steps: it copies the typed address into
 * MApplication.loginInfo.email, posts resultCode 2 and pops the screen. VerifyMailboxFragment
 * opens this screen with request 1 and passes that code on to its own caller.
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

class BindMailboxFragment : MvpFragment<VerifyPresenter>(), ToggleView {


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
            .map(CountdownMapperTwo(59))
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val disposable = ResendCountdownObserverC(this)
        // subscribeWith returns the observer it was given, so the object handed to addSubscribe is
        // the live subscription.
        flowable.subscribeWith(disposable)
        addSubscribe(disposable)
    }

    override fun hideLoading() {
        toast("绑定成功")
        val loginInfo = MApplication.loginInfo!!
        // The address is written before the result is posted, so loginInfo already holds it when
        // the stack unwinds. view!! and loginInfo!! throw if either is null.
        loginInfo.email = view!!.findViewById<DeleteEditText>(ViewIds.et_email).text.toString()
        setFragmentResult(resultCode, null)
        _mActivity.onBackPressed()
    }

    companion object {
        fun newInstance(): BindMailboxFragment {
            return BindMailboxFragment()
        }

        /**
         * SafeSettingsFragment and VerifyMailboxFragment compare against this value to tell a
         * mailbox bind from a phone bind, which uses 1.
         */
        var resultCode = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_mailbox
    }

    override fun initEventAndData() {
        view!!.findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(
                BackClickListenerA(this)
            )
        view!!.findViewById<Button>(
            ViewIds.bt_forgot_safeCode
        ).setOnClickListener(SendEmailCodeListener(this))
        view!!.findViewById<Button>(ViewIds.bt_send)
            .setOnClickListener(SubmitEmailCodeWithCodeListener(this))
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
