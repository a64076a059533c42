/*
 * Hosts LoginFragment as the login screen. When the login was started because of a remote sign-in,
 * it first shows a one-button notice. Companion flags stop a second instance from being started
 * while one is alive. Back needs a double press to exit, with a 2-second timer handled by
 * LoginTimerConsumer.
 */
package com.torvatix.v.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import com.torvatix.R
import app.base.BaseActivity
import app.delivery.dialog.DialogButtonListener
import app.meeting.ui.LoginTimerConsumer
import app.account.ui.LoginFragment
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * 登录页
 */
class LoginActivity : BaseActivity() {

    var exitPressed = false
    private var exitTimer: Disposable? = null

    companion object {
        /**
         * Set by startLogin and read once in initView. It is then cleared, so the notice is not
         * shown again on a later start.
         */
        private var isRemoteLogin = false
        /**
         * Guards startLogin. It is true from the launch request until onDestroy, so repeated calls
         * do nothing in between.
         */
        private var isActive = false

        fun startLogin(activity: Activity, remoteLogin: Boolean = false) {
            if (!isActive) {
                isActive = true
                isRemoteLogin = remoteLogin
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {
        setImmersionBarColor()
        startFragmentDebounced(R.id.frameLayout, LoginFragment.create())

        if (isRemoteLogin) {
            val titleColor = resources.getColor(R.color.T333333)
            val btnTexts = arrayOf("知道了")
            // One no-op action for the single button; the dialog just closes.
            val actions = arrayOf<() -> Unit>({ })
            val contentColor = resources.getColor(R.color.T333333)
            val btnColors = intArrayOf(resources.getColor(R.color.T333333),
                    resources.getColor(R.color.red))
            val dialog = NormalDialog(this)
            dialog.isTitleShow(false)
            dialog.title(null)
            dialog.content("\n" + "您的账号在异地登录,如果非本人操作，请联系客服!")
            dialog.style(1)
            dialog.contentTextSize(16f)
            dialog.contentTextColor(contentColor)
            dialog.btnNum(1)
            dialog.titleTextColor(titleColor)
            dialog.titleTextSize(16f)
            if (btnTexts.isNotEmpty()) {
                dialog.btnText(*btnTexts)
            }
            dialog.btnTextColor(*btnColors)
            // 每个按钮动作包装成一个点击监听
            val listeners = Ref.ObjectRef<MutableList<OnBtnClickL>>()
            listeners.element = ArrayList()
            for (action in actions) {
                listeners.element.add(DialogButtonListener(action, dialog, listeners))
            }
            if (listeners.element.isNotEmpty()) {
                dialog.setOnBtnClickL(*listeners.element.toTypedArray())
            }
            dialog.show()
        }
        // Cleared whether or not the dialog was shown, so a recreated activity won't show it
        // again.
        isRemoteLogin = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            // The first Back press shows a toast and sets exitPressed. A second press while
            // exitPressed is still true finishes the activity.
            if (exitPressed) {
                finish()
            } else {
                showToastIfResumed("再次点击返回键退出")
                exitPressed = true
            }
            // Each Back press starts a new 2-second timer that delivers to LoginTimerConsumer on
            // the main thread and replaces the stored Disposable.
            exitTimer = Flowable.timer(2, TimeUnit.SECONDS)
                    .take(1)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoginTimerConsumer(this))
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Set again on resume so an instance that was not started through startLogin still blocks
        // new launches.
        isActive = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the pending timer so LoginTimerConsumer does not run on a destroyed activity.
        exitTimer?.dispose()
        isActive = false
    }
}
