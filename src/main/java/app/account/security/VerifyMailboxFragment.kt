/*
 * Verifies the account's current email before a new one is bound. initEventAndData sends a mail
 * code at once, shows a masked address and wires the resend button, the submit button and a text
 * watcher on the code field. showLoading runs the resend countdown, and hideLoading opens
 * BindMailboxFragment for result with request 1. When that screen reports code 2, onFragmentResult
 * passes the code upward and closes this screen too.
 */
package app.account.security

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.base.fragment.MvpFragment
import app.ui.contract.ToggleView
import app.ui.ids.ViewIds
import app.util.CommonUtils
import app.verify.presenter.VerifyPresenter
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.sjoem.widget.DeleteEditText
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class VerifyMailboxFragment : MvpFragment<VerifyPresenter>(), ToggleView {

    // 59-second countdown for resending the code
    override fun showLoading() {
        // interval(0, 1, SECONDS) with take(59) emits 0 through 58: the first tick arrives
        // immediately and the stream completes after 58 seconds. onBackpressureBuffer keeps ticks
        // queued if the main thread lags.
        val flowable = Flowable.interval(
            0,
            1,
            TimeUnit.SECONDS
        )
            .onBackpressureBuffer()
            .take(59L)
            .map(VerifyMailboxCountdownMapper(59))
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val disposable = ResendCountdownObserver(this)
        flowable.subscribeWith(disposable)
        addSubscribe(disposable)
    }

    override fun hideLoading() {
        // Request 1 is the value onFragmentResult below checks.
        startForResult(BindMailboxFragment.newInstance(), 1)
    }

    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verifying_mailbox
    }

    override fun initEventAndData() {
        // The code is sent as soon as the screen is built, without a button press. The address is
        // wrapped in a one-element list for sendMailCode.
        presenter.sendMailCode(mutableListOf(MApplication.loginInfo!!.email))
        view!!.findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(
                BackClickListenerU(this)
            )
        // Addresses of 8 characters or fewer stay unmasked, and the TextView keeps whatever text
        // the layout gave it.
        if (MApplication.loginInfo!!.email.length > 8) {
            view!!.findViewById<TextView>(ViewIds.TextView_send_email).text =
                CommonUtils.maskMiddle(
                    MApplication.loginInfo!!.email
                )
        }
        view!!.findViewById<Button>(
            ViewIds.bt_forgot_safeCode
        ).setOnClickListener(
            SendEmailToAccountListener(this)
        )
        view!!.findViewById<Button>(ViewIds.bt_send)
            .setOnClickListener(
                SubmitCodeListener(this)
            )
        view!!.findViewById<DeleteEditText>(ViewIds.et_forgot_code)
            .addTextChangedListener(
                CodeTextWatcher(this)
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
        // A successful bind (code 2) is passed on unchanged and this screen pops as well, so the
        // verify and bind screens both close and the caller sees a single result.
        if (requestCode == 1 && resultCode == BindMailboxFragment.resultCode) {
            setFragmentResult(BindMailboxFragment.resultCode, null)
            _mActivity.onBackPressed()
        }
    }
}
