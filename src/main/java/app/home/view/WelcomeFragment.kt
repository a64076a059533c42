/*
 * Drives the splash screen by restoring the saved token and key alias, then following presenter
 * callbacks to decide where to go. initEventAndData loads the key and the login. A successful
 * login saves the login info and loads the version, while any login or version error clears the
 * session token and starts the countdown. For a newer version not yet recorded, showVersion asks
 * for the install permission; this may send the user to system settings, and the request is
 * retried in onResume. The countdown ends in checkVersionCodeAndEnter, which shows the guide after
 * a versionCode change and otherwise opens MainActivity when permissions pass.
 */
package app.home.view

import android.content.Intent
import android.os.Build
import app.base.fragment.BaseMvpFragment
import app.account.ui.LoginFragment
import app.launch.presenter.LaunchPagePresenter
import app.ui.contract.LaunchView
import app.update.VersionUpdater
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.EmptyVO
import com.torvatix.m.KeyBean
import com.torvatix.m.VersionVO
import com.torvatix.m.login.LoginVO
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.LogUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.v.activity.MainActivity
import com.torvatix.v.activity.StartAppActivity2
import app.permission.PermissionChecker
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.android.synthetic.main.fragment_welcome.*
import java.util.concurrent.TimeUnit

class WelcomeFragment : BaseMvpFragment<LaunchPagePresenter>(), LaunchView {

    /**
     * Persisted through the SPreference delegate with an empty default, and copied into
     * MApplication.sessionToken in initEventAndData.
     */
    private var token: String by SPreference(LoginVO.Login_Token, "")
    /**
     * Countdown length in seconds: take(3) yields 0, 1, 2, and the map turns these into 3, 2, 1;
     * the value 1 triggers entry.
     */
    private var time: Long = 3
    /**
     * Copied into MApplication.alias at startup, before showKey can replace it with the server
     * keyword.
     */
    private var rsa: String by SPreference("rsa", "")
    //是否去设置权限
    private var gotoSetting = false
    //需要安装的信息
    private lateinit var version: VersionVO
    //安装的dialog
    private var installDialog: VersionUpdater? = null

    /**
     * Filled from the package info in initEventAndData and sent with loadVersion.
     */
    private var versionName = ""


    /**
     * A failed login skips the version check and goes straight to the countdown. The session
     * token it checked is cleared, so the login that follows uses its own.
     */
    override fun showError(code: Int, msg: String) {
        MApplication.sessionToken = ""
        startCountdown()
    }

    override fun showKey(keyBean: KeyBean) {
        // A null keyword leaves the alias restored from preferences in place.
        keyBean.keyword?.let {
            MApplication.alias = it
        }
    }

    override fun showVersionError(code: Int, msg: String) {
        // As with a failed login, the update check is skipped and entry proceeds after the
        // countdown.
        MApplication.sessionToken = ""
        startCountdown()
    }

    override fun showVersion(versionVO: VersionVO) {
        // Only a flagged update whose version differs from the stored versionStr leads to the
        // install prompt; an already recorded version falls through to the countdown.
        if (versionVO.updateFlag) {
            installDialog = VersionUpdater()
            if (SPreference.findPreference("versionStr", "") != versionVO.version) {
                //需要更新版本了,动态申请安装的权限
                version = versionVO
                // version is kept so that onResume can repeat this request after the user returns
                // from settings.
                requestInstallPermission(versionVO)
                return
            }
        }
        startCountdown()
    }

    /**
     * 动态申请安装三方apk的权限
     */
    private fun requestInstallPermission(versionVO: VersionVO) {
        //如果版本大于等于8.0，申请安装权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !_mActivity.packageManager.canRequestPackageInstalls()) {
            //要提示，提升用户体验
            NormalDialog(_mActivity)
                .apply {
                    // This prompt appears only on Android 8.0 and later, when the app cannot yet
                    // request package installs; otherwise the update dialog opens directly.
                    isTitleShow(true)
                    title("安装版本权限")
                    content("因为版本升级需要，请允许安装应用的权限!")
                    style(1)
                    titleTextSize(16f)
                    titleTextColor(_mActivity.resources.getColor(R.color.T333333))
                    btnNum(2)
                    contentTextColor(_mActivity.resources.getColor(R.color.T666666))
                    contentTextSize(14f)
                    val buttonTexts = arrayOf("取消", "前往设置")
                    if (buttonTexts.isNotEmpty()) {
                        btnText(*buttonTexts)
                    }
                    btnTextColor(
                        *intArrayOf(
                            _mActivity.resources.getColor(R.color.T333333),
                            _mActivity.resources.getColor(R.color.red)
                        )
                    )
                    val buttons = ArrayList<OnBtnClickL>()
                    // Buttons are matched by order. Cancel finishes the activity when status is 1
                    // and otherwise enters the app without updating. The second action sets
                    // gotoSetting and opens the install-permission settings.
                    for (action in arrayOf<() -> Unit>({
                        if (versionVO.status == 1) _mActivity.finish()
                        else checkVersionCodeAndEnter()
                    }, {
                        gotoSetting = true
                        FileUtils.getInstance().startInstallPermissionSettingActivity()
                    })) {
                        // Each listener dismisses this dialog before its action runs.
                        buttons.add(PermissionButtonListener(action, this, buttons))
                    }
                    if (buttons.isNotEmpty()) {
                        setOnBtnClickL(*buttons.toTypedArray())
                    }
                }
                .show()
        } else {
            // For status 1, no IgnoreListener is passed to the update dialog.
            installDialog?.showUpdateDialog(
                _mActivity,
                versionVO,
                if (versionVO.status == 1) null else IgnoreListener(this)
            )
        }
    }


    override fun showLogin(loginVO: LoginVO) {
        // The response's token is replaced by the current session token before saving, and the
        // version check follows.
        loginVO.accessToken = MApplication.sessionToken
        LoginFragment.saveLoginInfo(loginVO)
        presenter.loadVersion(versionName, EmptyVO())
    }


    override fun getLayoutId() = R.layout.fragment_welcome

    override fun initEventAndData() {

        // versionName is only displayed and sent to the server; checkVersionCodeAndEnter compares
        // the numeric versionCode instead.
        versionName =
            _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), 0).versionName

        tv_verson_welcome.text = versionName
        // Seeds the shared values from preferences before the presenter calls, whose callbacks may
        // overwrite the alias or clear the session token.
        MApplication.alias = rsa
        MApplication.sessionToken = token
        presenter.loadKey()
        presenter.loadLogin()
    }

    fun startCountdown() {
        // Emits 0, 1 and 2 one second apart, starting at once; these map to 3, 2, 1, so entry
        // happens about two seconds in. The subscription is registered through addSubscribe.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureBuffer()
            .take(time)
            .map { time - it }//倒计时
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Long>() {
                override fun onNext(t: Long) {
                    if (t == 1L) {
                        checkVersionCodeAndEnter()
                    }

                }

                override fun onComplete() {
                }

                override fun onError(t: Throwable) {
                    // A timer error closes the splash screen without entering the app.
                    closeActivity()
                }
            })
            .let { addSubscribe(it) }
    }

    fun closeActivity() {
        //关闭闪屏页
        _mActivity.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // gotoSetting was set when the user chose settings; returning re-runs the request, which
        // either shows the update dialog or prompts again.
        if (gotoSetting) {
            //获得安装未知应用的权限
            gotoSetting = false
            requestInstallPermission(version)
        }
    }

    /**
     * 进行版本判断看是不是需要进行引导页的展示
     * @versionCode  上次缓存的版本号是否和程序的版本（如果有更新）相匹配
     * 如果用户改变了版本号的展示（不一致），需要进行引导页的展示
     * 如果在一致的情况下，直接进行跳转
     */

    private fun checkVersionCodeAndEnter() {
        // The -1 default makes the first run show the guide, because a package versionCode is a
        // positive number.
        val versionCode = SPreference.findPreference("versionCode", -1)
        val verson =
            _mActivity.packageManager.getPackageInfo(_mActivity.packageName, 0).versionCode
        if (versionCode != verson) {
            // The code is stored before navigating, so the guide appears only once per
            // versionCode.
            SPreference.putPreference("versionCode", verson)
            start(GuideFragment.newInstance())
        } else {
            // 权限检测
            val hasPermission = PermissionChecker.getInstance().check(this)

            // state is only logged. MainActivity starts only when the permission check passes, and
            // the splash activity closes either way.
            var state = "未登录"
            if (hasPermission) {
                state = "否登录"
                val intent = Intent(_mActivity, MainActivity::class.java)
                // The meeting id and password are read from StartAppActivity2's shared fields and
                // forwarded unchanged.
                intent.putExtra("meetingid", StartAppActivity2.meetingId)
                intent.putExtra("pwd", StartAppActivity2.pwd)
                _mActivity.startActivity(intent)
            }

            LogUtils.w(state)
            closeActivity()
        }
    }

    /* 判断是否可以忽略更新 **/
    interface IgnoreCallback {
        fun ignore()
    }


    companion object {

        fun newInstance(): WelcomeFragment {
            return WelcomeFragment()
        }

        @JvmStatic
        fun runVersionCheck(fragment: WelcomeFragment) = fragment.checkVersionCodeAndEnter()
    }
}
