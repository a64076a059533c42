/*
 * Hosts the home screen and ties it to the meeting service. initView shows MainFragment, asks for
 * storage access, watches connectivity and subscribes to RxBus events, and onResume registers for
 * the meeting SDK's login broadcasts. A login-success broadcast can go on to join a pending
 * meeting through loginMeeting, using the meetingId and meetingPassword read from the launching
 * intent. Starting a meeting runs from startMeeting through an optional data-use dialog and
 * enterMeeting's one-second debounce to openConfManager, which picks the video or voice manager
 * screen. onDestroy removes the receivers, pending handler posts and broadcast registration,
 * clears the pending meeting and resets the shared foreground flag.
 */
package com.torvatix.v.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import app.base.BaseActivity
import app.home.fragment.MainFragment
import app.login.state.LoggedInState
import app.login.state.LoggedOutState
import app.login.state.LoggingInState
import app.meeting.ui.ExitDialogListener
import app.meeting.ui.ForwardMessageConsumer
import app.meeting.ui.LoginRetryRunnable
import app.meeting.ui.MainCreateVideoConfConsumer
import app.meeting.ui.MainJoinConfConsumer
import app.meeting.ui.MainLogoutConsumer
import app.meeting.ui.MainMeetingItemConsumer
import app.meeting.ui.MainQcStartConsumer
import app.meeting.ui.MainQrScanConsumer
import app.meeting.ui.MainVideoConsumer
import app.meeting.ui.MeetingJoinCallback
import app.permission.PermissionCallback
import app.util.MeetingJoinChecker

import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver
import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.MeetingMgr
import com.netease.nim.uikit.business.session.actions.RxForwardMessageItem
import com.netease.nim.uikit.business.session.actions.RxQRItem
import com.netease.nim.uikit.business.session.actions.RxVideoItem
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.ReqHuaWeiMeetingLoginVO
import com.torvatix.m.RxAppFinishItem
import com.torvatix.m.RxCreateVideoConfItem
import com.torvatix.m.RxJoinVideoConfSuccessItem
import com.torvatix.m.RxLogoutItem
import com.torvatix.m.RxNetworkItem
import com.torvatix.m.RxQCStartAPPItem
import com.torvatix.service.CustomTestService
import com.torvatix.sjoem.NetUtils
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.torvatix.v.fragment.video.ConfManagerFragment
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment
import com.torvatix.v.fragment.video.adapter.MeetingItem

import com.flyco.dialog.widget.NormalDialog

import io.reactivex.android.schedulers.AndroidSchedulers

import lib.login.LoginStateManager
import app.remote.api.RetrofitFactory

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class MainActivity : BaseActivity(), PermissionCallback, LocBroadcastReceiver {

    /**
     * Sets the static START_MEETING flag, then sends the login request on the IO scheduler and
     * delivers its result on the main thread to MeetingJoinCallback, which gets the request, the
     * context and the progress HUD. The callback is also passed to addSubscription, like the RxBus
     * subscriptions in initView.
     */
    fun loginMeeting(context: Context, reqVO: ReqHuaWeiMeetingLoginVO) {
        HuaWeiMeetingAction.START_MEETING = true
        val progressHud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
        val request = RetrofitFactory.api.huaWeiMeetingLogin(reqVO)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val callback = MeetingJoinCallback(reqVO, context, progressHud)
        request.subscribeWith(callback)
        addSubscription(callback)
    }

    fun startMeeting(
        context: Context,
        isVideo: Boolean,
        meetingItems: ArrayList<MeetingItem>? = null,
        confSupportIPv6: Boolean? = null,
        clickFromBar: Boolean? = null,
        meetingItem: MeetingItem? = null
    ) {
        // Gate order: the join checker runs first, then the IPv6 flag, then the network check. Any
        // one of them can stop the call before enterMeeting is reached.
        if (!MeetingJoinChecker.canJoinMeeting(this, true)) {
            return
        }
        // A null confSupportIPv6 skips this check. Only an explicit true shows the toast and
        // returns early.
        confSupportIPv6?.also {
            if (it) {
                showToast(context, "对方暂未开通会议功能")
                return
            }
        }
        val networkState = NetUtils.getNetworkState(context)
        // 移动网络下先提示流量消耗
        if (networkState == 4) {
            val buttonTexts = arrayOf("取消", "继续")
            // Actions line up by index with buttonTexts: the first button does nothing, and the
            // second goes on to enterMeeting with the same arguments as the direct path below.
            val actions = arrayOf<() -> Unit>({}, {
                enterMeeting(isVideo, meetingItems, clickFromBar, meetingItem)
            })
            val leftButton = context.resources.getColor(R.color.T333333)
            val buttonColors = context.resources.getColor(R.color.T666666)
            val btnTextColors = intArrayOf(
                context.resources.getColor(R.color.T333333),
                context.resources.getColor(R.color.red)
            )
            val builder = NormalDialog(context)
            builder.isTitleShow(true)
            builder.title("网络提示")
            builder.content("4G环境下会消耗较多流量，\n确定继续吗？")
            builder.style(1)
            builder.titleTextSize(16.toFloat())
            builder.titleTextColor(leftButton)
            builder.btnNum(2)
            builder.contentTextColor(buttonColors)
            builder.contentTextSize(14.toFloat())
            if (buttonTexts.isNotEmpty()) {
                builder.btnText(*buttonTexts)
            }
            builder.btnTextColor(*btnTextColors)
            // Each ExitDialogListener wraps one action and gets the builder and the shared
            // listener list. setOnBtnClickL receives them in action order, so button i runs
            // actions[i].
            val listeners = ArrayList<ExitDialogListener>()
            for (action in actions) {
                listeners.add(ExitDialogListener(action, builder, listeners))
            }
            if (listeners.isNotEmpty()) {
                builder.setOnBtnClickL(*listeners.toTypedArray())
            }
            builder.show()
        } else {
            enterMeeting(isVideo, meetingItems, clickFromBar, meetingItem)
        }

    }

    /**
     * Time of the last accepted enterMeeting call, in milliseconds. It is only updated when a call
     * gets through the debounce.
     */
    private var lastClickTime: Long = 0
    /**
     * Drops any call that comes within 1000 ms of the last accepted one. For example, with
     * lastClickTime at 5000, a call at 5800 is ignored and a call at 6001 goes through and sets
     * lastClickTime to 6001. When clickFromBar is true, fromItem must be non-null, because it is
     * unwrapped with !! to open ConfActivity directly.
     */
    fun enterMeeting(
        isVideo: Boolean,
        meetingItems: ArrayList<MeetingItem>?,
        clickFromBar: Boolean? = null,
        fromItem: MeetingItem? = null

    ) {
        val curTime = Calendar.getInstance().timeInMillis
        if (curTime - lastClickTime > 1000) {
            lastClickTime = curTime
            clickFromBar?.also {
                if (it) {
                    ConfActivity.startWithMeetingItem(this, fromItem!!)
                    return
                }
            }
            openConfManager(isVideo, true, sipList = meetingItems)
        }
    }

    /**
     * Lazily created cache of views looked up by getCachedView, keyed by view id.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * flag picks the screen: true opens ConfManagerActivity and sets
     * ConfManagerFragment.isOwnMeeting, while false opens ConfManagerVoiceActivity and sets
     * ConfManagerVoiceFragment.isPersonalConf. These statics are set before the activity starts,
     * so the new screen can read them.
     */
    fun openConfManager(
        flag: Boolean,
        isCreate: Boolean,
        noticeId: String? = null,
        sipList: ArrayList<MeetingItem>? = null
    ) {
        val intent: Intent
        if (flag) {
            ConfManagerFragment.isOwnMeeting = true
            intent = Intent(this@MainActivity, ConfManagerActivity::class.java)
        } else {
            ConfManagerVoiceFragment.isPersonalConf = true
            intent = Intent(this@MainActivity, ConfManagerVoiceActivity::class.java)
        }
        //是否同时开启会议传true
        intent.putExtra("createNewConf", isCreate)
        if (noticeId != null) {
            intent.putExtra("conf_id", noticeId)
        }
        if (sipList != null) {
            // Only items with a non-empty sip are passed on. For example, three items with one
            // blank sip give a two-item list, which is copied into an ArrayList for the extra.
            val sipMeetingList = sipList.filter { it.sip.isNotEmpty() }
            intent.putExtra("sip_list", ArrayList(sipMeetingList))
        }
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }


    override fun initView() {
        // Setup order here matters. The intent's meeting credentials are captured before anything
        // else, the static copies on StartAppActivity2 are cleared so they are not reused, and the
        // connectivity receiver is registered before MainFragment is shown.
        startService(Intent(this, CustomTestService::class.java))
        val bundle = intent.extras
        if (bundle != null) {
            meetingId = bundle.getString("meetingid")
            meetingPassword = bundle.getString("pwd")
            StartAppActivity2.meetingId = null
            StartAppActivity2.pwd = null
        }
        // The receiver records the network state at construction time, so its first broadcast only
        // counts as a change if the state differs from that value.
        networkChangedReceiver = NetworkChangedReceiver(this)
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangedReceiver, filter)

        externalStorage(this)
        mContent = MainFragment()
        startFragmentDebounced(R.id.frameLayout, mContent)

        refreshImmersionBar()

        // Each RxBus event type gets its own consumer on the main thread. All of them except
        // ForwardMessageConsumer.INSTANCE hold a reference to this activity.
        addSubscription(RxBus.instance.register(RxLogoutItem::class.java, AndroidSchedulers.mainThread(), MainLogoutConsumer(this)))
        addSubscription(RxBus.instance.register(RxVideoItem::class.java, AndroidSchedulers.mainThread(), MainVideoConsumer(this)))
        addSubscription(RxBus.instance.register(RxCreateVideoConfItem::class.java, AndroidSchedulers.mainThread(), MainCreateVideoConfConsumer(this)))
        addSubscription(RxBus.instance.register(RxQCStartAPPItem::class.java, AndroidSchedulers.mainThread(), MainQcStartConsumer(this)))
        addSubscription(RxBus.instance.register(RxJoinVideoConfSuccessItem::class.java, AndroidSchedulers.mainThread(), MainJoinConfConsumer(this)))
        addSubscription(RxBus.instance.register(RxQRItem::class.java, AndroidSchedulers.mainThread(), MainQrScanConsumer(this)))
        addSubscription(RxBus.instance.register(RxForwardMessageItem::class.java, AndroidSchedulers.mainThread(), ForwardMessageConsumer.INSTANCE))
        addSubscription(RxBus.instance.register(MeetingItem::class.java, AndroidSchedulers.mainThread(), MainMeetingItemConsumer(this)))

    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Logs the application account out, opens the login screen and finishes this activity.
     */
    override fun initData() {
        MApplication.instance.logoutAccount()
        LoginActivity.startLogin(this, true)
        finish()
    }



    /**
     * The meeting SDK broadcast names handled in onReceive. The same array is used to register in
     * onResume and to unregister in onDestroy.
     */
    private val broadcastNames = arrayOf(
        "com.huawei.opensdk.login.success",
        "com.huawei.opensdk.login.failed",
        "com.huawei.opensdk.login.logout"
    )


    var mHandler = Handler()


    /**
     * Pending meeting to join once the meeting SDK reports a login. It is filled from the
     * launching intent and emptied after a join attempt, a refusal, or onDestroy.
     */
    var meetingId: String? = ""

    var meetingPassword: String? = ""

    lateinit var networkChangedReceiver: NetworkChangedReceiver

    /**
     * Watches connectivity changes, forces a meeting-server re-login when the state moves to 1 or
     * 4, and posts the new state on RxBus.
     */
    class NetworkChangedReceiver(context: MainActivity) : BroadcastReceiver() {
        var networkState: Int = NetUtils.getNetworkState(context)

        var activity: MainActivity = context

        /**
         * Only re-logs in when loginInfo has a meetingAccountVo with a non-empty account. It sets
         * LoggingInState before calling loginMeetingServer, so onResume shows the loading dialog
         * while the login is pending.
         */
        fun reconnectOnNetworkChange() {
            if (MApplication.loginInfo!!.meetingAccountVo != null) {
                val account = MApplication.loginInfo!!.meetingAccountVo?.account
                if (account!!.isNotEmpty()) {
                    activity.showLoadingDialog("数据初始化中...")
                    LoginStateManager.instance.setState(LoggingInState())
                    MApplication.instance.loginMeetingServer()

                }
            }
        }

        override fun onReceive(context: Context, intent: Intent) {
            // Compares against the stored state, so a repeated broadcast with the same state does
            // not trigger a logout and re-login.
            if (networkState != NetUtils.getNetworkState(context)) {
                when (NetUtils.getNetworkState(context)) {
                    1, 4 -> {
                        MApplication.instance.logout2(true)
                        reconnectOnNetworkChange()
                    }
                    else -> {
                    }
                }
            }
            // The stored state is updated, and RxNetworkItem is sent, on every broadcast,
            // including ones where the state did not change.
            networkState = NetUtils.getNetworkState(context)
            RxBus.instance.send(RxNetworkItem(networkState))
        }

    }

    /**
     * Looks the view up once and caches it. A null result from findViewById is stored too, but the
     * ?: treats a stored null like a missing entry, so that id is looked up again on the next
     * call.
     */
    fun getCachedView(@IdRes id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return viewCache!![id] ?: findViewById<View>(id).also {
            viewCache!![id] = it
        }

    }

    lateinit var mContent: MainFragment

    override fun onResume() {
        super.onResume()
        // Shows the loading dialog again if a login is still running when the activity comes back
        // to the front. The login-success branch of onReceive dismisses it.
        if (LoginStateManager.instance.isLoggingIn()) {
            showLoadingDialog("数据初始化中...")
        }
        LocBroadcast.getInstance().registerBroadcast(this, broadcastNames)
        // foreground becomes true here and null in onDestroy. Nothing in this class sets it to
        // false, and onPause leaves it unchanged.
        foreground = true
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls the methods annotated with
        // @AfterPermissionGranted for a matching request code, or calls onPermissionsGranted and
        // onPermissionsDenied on this activity.
        try {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        } catch (e: Exception) {
        }

    }

    @AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment: Fragment?) {
        super.storageCameraRecord(activity, fragment)

    }

    override fun permissionStorageCameraRecord() {
        super.permissionStorageCameraRecord()
    }

    override fun declineStorageCameraRecord() {
        super.declineStorageCameraRecord()
    }

    @AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment: Fragment?) {
        super.writeContacts(activity, fragment)
    }

    override fun declineContacts() {
        super.declineContacts()
    }

    override fun permissionContacts() {
        super.permissionContacts()
    }

    @AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment: Fragment?) {
        super.cameraTask(activity, fragment)
    }

    override fun permissionCamera() {
        super.permissionCamera()
    }

    override fun declineCamera() {
        super.declineCamera()
    }

    @AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment: Fragment?) {
        super.externalStorage(activity, fragment)
    }

    /**
     * Records the storage grant in the application-wide flag that declineStorage clears.
     */
    override fun permissionStorage() {
        super.permissionStorage()
        MApplication.hasStoragePermission = true
    }

    override fun declineStorage() {
        super.declineStorage()
        MApplication.hasStoragePermission = false
    }

    @AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment: Fragment?) {
        super.locationTask(activity, fragment)
    }

    override fun permissionLocation() {
        super.permissionLocation()
    }

    override fun declineLocation() {
        super.declineLocation()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
    }

    /**
     * Only request code 125, the same code used on externalStorage, produces a message. It clears
     * the storage flag and shows the settings dialog. Denials for any other code do nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        var message = ""
        when (requestCode) {
            // 获取存储权限
            125 -> {
                declineStorage()
                message = "没有存储权限不能正常使用,请设置权限！"
            }
            else -> {
            }
        }
        if (!TextUtils.isEmpty(message)) {
            val builder = AppSettingsDialog.Builder(this)
            builder.setRationale(message)
            builder.setTitle("温馨提示")
            builder.setThemeResId(R.style.SimpleDialogLight)
            builder.build().show()
        }


    }

    /**
     * Dispatches the meeting SDK's login broadcasts that were registered in onResume.
     */
    override fun onReceive(broadcastName: String, obj: Any?) {

        when (broadcastName) {
            "com.huawei.opensdk.login.success" -> {
                dismissLoadingDialog()
                LoginStateManager.instance.setState(LoggedInState())
                // Saves the meeting account and password with !!, so loginInfo and its
                // meetingAccountVo must be set whenever a success broadcast arrives while
                // loginModel exists.
                val loginModel = MApplication.instance.loginModel
                if (loginModel != null) {
                    loginModel.saveLoginParams(
                        MApplication.loginInfo!!.meetingAccountVo?.account!!,
                        MApplication.loginInfo!!.meetingAccountVo?.password!!
                    )
                }

                MeetingMgr.getInstance().queryMyConfList(ConfConstant.ConfRight.MY_CREATE_AND_JOIN)

                // Join rules after login: an empty meetingId stops here. With both id and password
                // present, a conference that is leaving or an active voice conference refuses the
                // join and clears the pending values. A missing password or a failed network check
                // returns and keeps the values. Otherwise the join request is sent with both
                // values and they are cleared.
                if (!meetingId.isNullOrEmpty()) {
                    if (!meetingPassword.isNullOrEmpty()) {

                        if (ConfManagerFragment.isLeavingConf || ConfManagerVoiceFragment.isVoiceConfActive) {
                            val nimLoginStr = resources.getString(R.string.meeting_refused_join)
                            showToastIfResumed(nimLoginStr)
                            meetingId = ""
                            meetingPassword = ""
                            return
                        }
                    }
                } else {
                    return
                }
                if (meetingPassword.isNullOrEmpty()) {
                    return
                }
                if (!NetUtils.is4GWIFI(this, true)) {
                    return
                }
                loginMeeting(this, ReqHuaWeiMeetingLoginVO(meetingId, meetingPassword, 1))
                meetingId = ""
                meetingPassword = ""
            }

            "com.huawei.opensdk.login.failed" -> {
                // With network state 0 no retry is scheduled. Otherwise LoginRetryRunnable runs
                // after 10 * 1000 = 10000 ms, and onDestroy cancels it if it is still waiting.
                if (NetUtils.getNetworkState(this) == 0) {
                    return
                }
                mHandler.postDelayed(LoginRetryRunnable(this), (10 * 1000).toLong())
                showToastIfResumed(obj.toString())
            }

            "com.huawei.opensdk.login.logout" -> {
                MApplication.instance.stopConfWindow()
                // A logout that this app started, with the SDK ready, closes the activity. An
                // unexpected logout while logged in is sent out as RxLogoutItem and moves the
                // state to LoggedOutState.
                if (LoginStateManager.instance.isLoggingOut() && MApplication.sdkReady) {
                    finish()
                } else if (LoginStateManager.instance.isLoggedIn()) {
                    RxBus.instance.send(RxLogoutItem())
                    LoginStateManager.instance.setState(LoggedOutState())
                }


            }

            else -> {
            }
        }

    }

    override fun onDestroy() {
        // RxAppFinishItem is sent before teardown. After that the handler's pending posts, the
        // connectivity receiver and the broadcast registration are removed, so a retry or
        // broadcast that arrives late cannot reach this finished activity.
        RxBus.instance.send(RxAppFinishItem())
        mHandler.removeCallbacksAndMessages(null)
        unregisterReceiver(networkChangedReceiver)
        LocBroadcast.getInstance().unRegisterBroadcast(this, broadcastNames)
        meetingId = ""
        meetingPassword = ""
        foreground = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back is always consumed here, and MainFragment decides what it does.
                mContent.handleBack()
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }

    }

    companion object {
        /**
         * Shared across instances: true after onResume, null after onDestroy, and null before any
         * instance has resumed.
         */
        var foreground: Boolean? = null
    }

}
