/*
 * Sets up process-wide SDKs when the app starts, then drives the login sequence (call and
 * conference services, role menu, chat login, push alias) and its reverse on logout. Shared state
 * lives in the companion object (loginInfo, inCallWindow, sdkReady, sessionToken) and in
 * activityStack, which the floating-window and relaunch helpers read. Most login methods
 * dereference loginInfo with !!, so it must be set before startLoginFlow, requestRoleMenu or
 * displayName is called. The floating conference window is driven by toggling WindowVideo.ALIVE
 * and starting or stopping WindowShowService together.
 */
package com.torvatix.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.PowerManager
import android.text.TextUtils
import android.widget.FrameLayout
import app.base.BaseApplication
import app.startup.ActivityLifecycleTracker
import app.startup.AppStartTask
import app.startup.ClassicsFooterFactory
import app.startup.JPushTagAliasCallback
import app.startup.LoginRequestCallback
import app.startup.MaterialHeaderFactory
import app.startup.RoleFunctionCallback
import app.startup.WebSdkPreInitCallback
import cn.jiguang.share.android.api.AbsPlatform
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatformConfig
import cn.jpush.android.api.JPushInterface
import com.huawei.opensdk.callmgr.CallMgr
import com.huawei.opensdk.callmgr.VideoMgr
import com.huawei.opensdk.callmgr.ctdservice.CtdMgr
import com.huawei.opensdk.commonservice.common.LocContext
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.contactservice.eaddr.EnterpriseAddressBookMgr
import com.huawei.opensdk.demoservice.ConfConvertUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.ec_sdk_demo.logic.call.CallFunc
import com.huawei.opensdk.ec_sdk_demo.logic.conference.ConfFunc
import com.huawei.opensdk.ec_sdk_demo.logic.eaddrbook.EnterpriseAddrBookFunc
import com.huawei.opensdk.ec_sdk_demo.logic.login.LoginFunc
import com.huawei.opensdk.ec_sdk_demo.logic.login.LoginModel
import com.huawei.opensdk.ec_sdk_demo.util.FileUtil
import com.huawei.opensdk.ec_sdk_demo.util.ZipUtil
import com.huawei.opensdk.loginmgr.LoginMgr
import com.huawei.opensdk.loginmgr.LoginParam
import com.huawei.opensdk.servicemgr.ServiceMgr
import app.remote.api.RetrofitFactory
import app.permission.PermissionChecker
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.contact.core.query.PinYin
import com.netease.nim.uikit.common.nim.DemoCache
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.util.NIMUtil
import com.torvatix.chat.ChatState
import com.torvatix.chat.OnlineStateProvider
import com.torvatix.commom.window.WindowShowService
import ui.conf.floating.FloatingConfWindow
import app.util.CrashHandler
import app.login.state.LoggedOutState
import app.login.state.LoggingInState
import app.login.state.LoggingOutState
import lib.login.LoginStateManager
import com.torvatix.location.LocationProvider
import com.torvatix.m.ReqRoleMenuVO
import com.torvatix.m.login.LoginVO
import com.torvatix.nim.NIMInitManager
import com.torvatix.nim.NimSDKOptionConfig
import com.torvatix.nim.Preferences
import com.torvatix.nim.SessionHelper
import app.evaluate.JobFragment
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.SystemHelper
import com.torvatix.sjoem.WindowVideo
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.v.fragment.video.ConfManagerFragment
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.QbSdk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException

class MApplication : BaseApplication() {

	/**
	 * Created on first access from the application context rather than an activity, so it is not
	 * bound to any single activity's lifetime.
	 */
	val floatLayout: FrameLayout by lazy {
		FrameLayout(applicationContext)
	}
	val secondFloatLayout: FrameLayout by lazy {
		FrameLayout(applicationContext)
	}
	/**
	 * Filled only through addActivity, without duplicates; the last element is treated as the top
	 * activity by relaunchTopActivity and finishActivity.
	 */
	var activityStack: ArrayList<Activity> = ArrayList()

	/**
	 * Stays null until initPreferences runs inside initCallServices, which then dereferences it
	 * with !!.
	 */
	var loginModel: LoginModel? = null
	lateinit var prefs: SharedPreferences
	/**
	 * Raw value from the "confCtrlProtocol" preference (0 when absent); passed unchanged to
	 * ServiceMgr.startService and converted before it reaches MeetingMgr.
	 */
	var confProtocol: Int = 0

	override fun onCreate() {
		super.onCreate()
		// Assigned before any other setup so that static callers, and relaunchTopActivity through
		// instance, can reach the application.
		instance = this
		DBManage.initDB(this)
		FileUtils.getInstance(this, "torvatix")
		SPreference.instance(this, "torvatix")
		CrashHandler.getInstance().init(this)

		DemoCache.setContext(this)
		// Chat client init runs in every process, with saved credentials or null from
		// buildLoginInfo; everything in the block below runs only in the main process.
		NIMClient.init(this, buildLoginInfo(), NimSDKOptionConfig.getSDKOptions(this))
		if (NIMUtil.isMainProcess(this)) {
			registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
			PinYin.init(this)
			PinYin.validate()
			NimUIKit.init(this)
			NIMInitManager.getInstance().init(true)
			NimUIKit.setLocationProvider(LocationProvider())
			NimUIKit.setOnlineStateContentProvider(OnlineStateProvider())
			SessionHelper.init()
			initShare()
			LocContext.init(this)
			QbSdk.initX5Environment(this, WebSdkPreInitCallback())
		}
	}

	override fun onTerminate() {
		super.onTerminate()
		ServiceMgr.getServiceMgr().stopService()
	}

	/**
	 * Must run before ServiceMgr.startService, because it supplies confProtocol and the loginModel
	 * whose ports and security settings are applied afterwards.
	 */
	private fun initPreferences() {
		prefs = getSharedPreferences("TupLoginParams", Context.MODE_PRIVATE)
		loginModel = LoginModel(prefs)
		confProtocol = prefs.getInt("confCtrlProtocol", 0)
		var mgr = MeetingMgr.getInstance()
		var convertConfCtrlProtocol = ConfConvertUtil.convertConfctrlProtocol(confProtocol)
		mgr.setConfProtocol(convertConfCtrlProtocol)
	}

	/**
	 * Unpacks the AnnoRes.zip asset into filesDir/AnnoRes. If the directory already holds exactly
	 * annoResCount entries the copy is skipped; any other count, or a failed listing, deletes the
	 * directory and extracts again. For example, 5 files against an expected 7 leads to a full
	 * re-extract. Reads the context from LocContext, which onCreate sets only in the main process.
	 * An IOException is only logged.
	 */
	private fun copyAnnoRes() {
		val context: Context = LocContext.getContext()
		val dir = context.filesDir.toString() + "/AnnoRes"
		val dirFile = File(dir)
		if (dirFile.exists()) {
			LogUtil.i("SDK_DEMO", dirFile.absolutePath)
			val subFiles = dirFile.listFiles()
			if (subFiles != null && annoResCount == subFiles.size) {
				return
			}
			FileUtil.deleteFile(dirFile)
		}
		try {
			val zisDemo = this.getAssets().open("AnnoRes.zip")
			ZipUtil.unZipFile(zisDemo, dir)
		} catch (e: IOException) {
			LogUtil.i("SDK_DEMO", "close...Exception->e" + e)

		}
	}

	/**
	 * Returns null when no "loginToken" is stored or when the saved chat account or token is
	 * empty, so NIMClient.init gets no credentials. Only the cached copy of the account is
	 * lowercased: "UserA" goes to DemoCache as "usera" while LoginInfo keeps "UserA".
	 */
	private fun buildLoginInfo(): LoginInfo? {
		val token = SPreference.findPreference("loginToken", "")
		if (TextUtils.isEmpty(token)) {
			return null
		}
		val account = Preferences.getUserAccount()
		val tokens = Preferences.getUserToken()
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(tokens)) {
			return null
		} else {
			DemoCache.setAccount(account.toLowerCase())
			return LoginInfo(account, tokens)
		}
	}

	fun initShare() {
		JShareInterface.setDebugMode(false)
		JShareInterface.init(this, PlatformConfig()
				.setWechat(
						"YOUR_WECHAT_APP_ID",
						"YOUR_WECHAT_APP_SECRET"))
	}

	/**
	 * Runs copyAnnoRes on a plain new thread; nothing waits for it or sees its outcome.
	 */
	private fun startBackgroundTask() {
		val applicationInitTask = Runnable { copyAnnoRes() }
		Thread(applicationInitTask).start()
	}

	/**
	 * Order matters: push prefs are cleared, preferences loaded, the service started with the
	 * app's native library directory, notification handlers registered, then security and network
	 * parameters applied, and last the resource unzip. Any exception skips the remaining steps and
	 * clears push prefs again.
	 */
	fun initCallServices() {
		try {
			clearPushPrefs()
			initPreferences()
			var libPath = applicationInfo.dataDir + "/lib"
			ServiceMgr.getServiceMgr().startService(this, libPath, confProtocol)
			LoginMgr.getInstance().regLoginEventNotification(LoginFunc.getInstance())
			CallMgr.getInstance().regCallServiceNotification(CallFunc.getInstance())
			CtdMgr.getInstance().regCtdNotification(CallFunc.getInstance())
			MeetingMgr.getInstance().regConfServiceNotification(ConfFunc.getInstance())
			EnterpriseAddressBookMgr.getInstance().registerNotification(EnterpriseAddrBookFunc.getInstance())

			ServiceMgr.getServiceMgr().securityParam(loginModel!!.srtpMode, loginModel!!.sipTransport,
					loginModel!!.appConfig, loginModel!!.tunnelMode)
			ServiceMgr.getServiceMgr().networkParam(loginModel!!.udpPort, loginModel!!.tlsPort, loginModel!!.priority)
			startBackgroundTask()
		} catch (e: Exception) {
			clearPushPrefs()
		}

	}

	/**
	 * Sends the request on the io scheduler and delivers the result to RoleFunctionCallback on the
	 * main thread; requires loginInfo to be non-null.
	 */
	fun requestRoleMenu() {
		RetrofitFactory.api.listPortalRoleFunction(ReqRoleMenuVO(loginInfo!!.roleId))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(RoleFunctionCallback())
	}

	/**
	 * 登录后初始化数据（权限，登录等）
	 */
	fun startLoginFlow() {
		// When the permission checker already reports granted, the whole flow below is skipped.
		if (PermissionChecker.getInstance().isGranted())
			return
		var meetingAccount = loginInfo!!.meetingAccountVo
		// A meeting account with both account and password non-empty moves the state to LoggingIn
		// and starts the call services; in every other case the state becomes LoggedOut. A null
		// account or password throws from the !! here.
		if (meetingAccount != null
				&& meetingAccount.account!!.isNotEmpty()) {
			if (meetingAccount.password!!.isNotEmpty()) {
				LoginStateManager.instance.setState(LoggingInState())
				initCallServices()
				val runnable = AppStartTask(this)
				// AppStartTask runs 1500 ms later on the looper of the calling thread, after
				// initCallServices has started the service.
				Handler().postDelayed(runnable, 1500)
			} else {
				LoginStateManager.instance.setState(LoggedOutState())
			}
		} else {
			LoginStateManager.instance.setState(LoggedOutState())
		}

		PermissionChecker.getInstance()
				.requestAll()
		RxBus.instance
				.send(PermissionChecker.getInstance())

		requestRoleMenu()
		loginNim()
		// The push alias is the user id with hyphens removed, e.g. "ab-12-cd" becomes "ab12cd".
		setJPushAlias(loginInfo!!.id.replace("-", ""))
	}

	fun loginMeetingServer() {
		val params = LoginParam()
		val meetingHost = loginInfo?.meetingAccountVo?.meetingHost
		params.serverUrl = meetingHost
		try {
			// A null or non-numeric meetingPort lands in the catch and falls back to 8443; "443"
			// gives 443, "abc" gives 8443.
			params.serverPort = loginInfo?.meetingAccountVo?.meetingPort!!.toInt()
		} catch (exception: Exception) {
			params.serverPort = 8443
		}
		val account = loginInfo?.meetingAccountVo?.account
		params.userName = account
		val password = loginInfo?.meetingAccountVo?.password
		params.password = password
		params.setVPN(false)
		try {
			LoginMgr.getInstance().login(params)
		} catch (e: Exception) {
			clearPushPrefs()
		}
	}

	/**
	 * Runs only when the permission checker reports granted. Local login data and the chat session
	 * are cleared first, then the meeting server logout, then permissions are released and the
	 * session fields reset.
	 */
	fun logoutAccount() {
		if (PermissionChecker.getInstance().isGranted()) {
			clearLoginState()
			logout2(true)
			PermissionChecker.getInstance().releaseAll()
			// Replaces the LoggingOutState that logout2 has just set.
			LoginStateManager.instance.setState(LoggedOutState())
			sessionToken = ""
			loginInfo = null
			// The fixed alias "1" takes the place of the user's alias once logged out.
			setJPushAlias("1")
			clearPushPrefs()
		}
	}

	private fun clearLoginState() {
		JobFragment.adminFlag = false
		// With the stored token emptied, buildLoginInfo returns null on the next start.
		SPreference.putPreference(LoginVO.Login_Token, "")
		ChatState.setActive(false)
		NimUIKit.logout()
	}

	/**
	 * Deletes each shared-preferences file whose name contains "push" (case-sensitive):
	 * "push_config.xml" is removed, "Push.xml" is kept. Any error is swallowed.
	 */
	fun clearPushPrefs() {
		try {
			val dir = File("/data/data/$packageName/shared_prefs")
			if (dir.exists() && dir.isDirectory) {
				val listFiles = dir.listFiles()
				listFiles.forEach {
					val fileName = it.name
					if (fileName.contains("push")) {
						it.delete()
					}
				}
			}
		} catch (ignore: Exception) {
		}
	}

	/**
	 * Uses userName whenever it is non-empty; otherwise the fallback depends on certification:
	 * ENTERPRISE gives companyName, PERSONAL gives name, anything else gives account. For example,
	 * PERSONAL with an empty userName returns name.
	 */
	fun displayName(): String {
		when (loginInfo!!.certification) {
			"ENTERPRISE" -> {
				return if (loginInfo!!.userName.isNotEmpty()) {
					loginInfo!!.userName
				} else {
					loginInfo!!.companyName
				}
			}

			"PERSONAL" -> {
				return if (loginInfo!!.userName.isNotEmpty()) {
					loginInfo!!.userName
				} else {
					loginInfo!!.name
				}
			}

			else -> {
				return if (loginInfo!!.userName.isNotEmpty()) {
					loginInfo!!.userName
				} else {
					loginInfo!!.account
				}
			}
		}
	}

	/**
	 * The conference floating window is closed before the try, so it goes even if the logout call
	 * throws; sdkReady and LoggingOutState are set before LoginMgr.logout.
	 */
	fun logout2(ready: Boolean) {
		stopConfWindow()
		try {
			sdkReady = ready
			LoginStateManager.instance.setState(LoggingOutState())
			LoginMgr.getInstance().logout()
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	/**
	 * Logs into chat only when loginInfo exists and both imAccount and imToken are non-empty;
	 * otherwise it does nothing. The outcome goes to LoginRequestCallback.
	 */
	fun loginNim() {
		if (loginInfo != null) {
			if (loginInfo!!.imAccount != null && loginInfo!!.imAccount!!.isNotEmpty()) {
				if (loginInfo!!.imToken != null && loginInfo!!.imToken!!.isNotEmpty()) {
					val nimLoginInfo = LoginInfo(loginInfo!!.imAccount, loginInfo!!.imToken)
					NimUIKit.login(nimLoginInfo, LoginRequestCallback())
				}
			}
		}
	}

	/**
	 * 用当前activity显示浮窗
	 */

	fun showFloatWindow(activity: Activity? = null, b: Boolean? = true) {
		// With an activity, the window is opened: inCallWindow is set, the activity recorded, and
		// the video mode taken from b. Without one, the window is shown again only if inCallWindow
		// is set and a conference is leaving or a voice conference is active; otherwise the last
		// tracked activity is brought back.
		if (activity != null) {
			// Passing false takes the openCamera branch of setCameraEnabled whenever a conference
			// call ID exists.
			setCameraEnabled(false)
			inCallWindow = true
			addActivity(activity)
			try {
				WindowVideo.ALIVE = true
				val window = FloatingConfWindow.getInstance()
				window.setVideoMode(b!!)
				applicationContext.startService(
						Intent(applicationContext,
								WindowShowService::class.java))
			} catch (e: Exception) {
				e.printStackTrace()
			}
		} else {
			if (inCallWindow
					&& (ConfManagerFragment.isLeavingConf
							|| ConfManagerVoiceFragment.isVoiceConfActive)) {
				try {
					setCameraEnabled(false)
					WindowVideo.ALIVE = true
					applicationContext.startService(
							Intent(applicationContext,
									WindowShowService::class.java))
				} catch (e: Exception) {
					e.printStackTrace()
				}

			} else
				relaunchTopActivity()
		}
	}


	/**
	 * Unlike stopConfWindow, this passes true (closing the camera) and leaves inCallWindow set, so
	 * a later showFloatWindow() without an activity can still reopen the window.
	 */
	fun stopCallWindow() {
		try {
			setCameraEnabled(true)
			WindowVideo.ALIVE = false
			FloatingConfWindow.getInstance().removeFloatView()
			applicationContext.stopService(Intent(applicationContext, WindowShowService::class.java))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun stopConfWindow() {
		try {
			inCallWindow=false
			WindowVideo.ALIVE = false
			FloatingConfWindow.getInstance().removeFloatView()
			applicationContext.stopService(Intent(applicationContext, WindowShowService::class.java))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}


	/**
	 * Sets the alias with null tags through the share SDK's application context; the result goes
	 * to JPushTagAliasCallback.
	 */
	fun setJPushAlias(alias: String) {
		JPushInterface.setAliasAndTags(AbsPlatform.getApplicationContext(),
				alias, null, JPushTagAliasCallback.INSTANCE)
	}

	/**
	 * 开启、关闭本地摄像头
	 */
	fun setCameraEnabled(close: Boolean): Boolean {
		// Without a current conference call (ID 0) nothing is touched and false is returned. True
		// closes the camera; false opens it and sets video orientation 1. A true result means only
		// that a camera call was issued.
		val mgr = MeetingMgr.getInstance()
		val callID = mgr.currentConferenceCallID
		if (callID == 0) {
			return false
		}
		if (close) {
			CallMgr.getInstance().closeCamera(callID)
		} else {
			CallMgr.getInstance().openCamera(callID)
			VideoMgr.getInstance().setVideoOrient(callID, 1)
		}
		return true
	}

	/**
	 * Each call creates a new dim-screen lock that also wakes the screen and releases it 15000 ms
	 * later on the calling thread's looper.
	 */
	@SuppressLint("InvalidWakeLockTag")
	fun acquireWakeLock() {
		val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
		val mWakelock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK or
				PowerManager.ACQUIRE_CAUSES_WAKEUP, "torvatix")
		mWakelock.acquire()
		Handler().postDelayed({
			mWakelock.release()
		}, 15000)
	}

	fun addActivity(activity: Activity) {
		if (!activityStack.contains(activity)) {
			activityStack.add(activity)
		}
	}


	fun bringAppToFront(context: Context) {
		if (!SystemHelper.isRunningForeground(context)) {
			SystemHelper.setTopApp(context)
		}
	}

	/**
	 * Starts a fresh instance of the top activity's class; NEW_TASK is needed because the start
	 * comes from the application context. The stack itself is not changed, and an empty stack does
	 * nothing.
	 */
	fun relaunchTopActivity() {
		if (activityStack.size > 0 && activityStack[activityStack.size - 1] != null) {
			val activity = activityStack[activityStack.size - 1]
			val intent = Intent(instance, activity.javaClass)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			startActivity(intent)
		}
	}

	fun finishActivity(activity: Activity? = null) {
		if (activity == null) {
			// Iterating from the top downward keeps the lower indices valid while entries are
			// removed, and leaves the stack empty.
			for (i in activityStack.size - 1 downTo 0) {
				val activity1 = activityStack[i]
				if (activity1 != null) {
					activityStack.remove(activity1)
					activity1.finish()
				}
			}
		} else {
			activityStack.remove(activity)
			activity.finish()
			// Shows whatever is now on top: with [A, B], finishing B relaunches A.
			relaunchTopActivity()
		}
	}


	companion object {
		@JvmStatic
		lateinit var instance: MApplication

		var activityCount = 0
		var sessionTime: Long = 0L
		var loginTime: Long = 0L
		/**
		 * Set by showFloatWindow when given an activity and cleared only by stopConfWindow; it
		 * decides whether a call without an activity reopens the window.
		 */
		@JvmField
		var inCallWindow = false
		var inMeeting = false
		/**
		 * Read by nearly every login method here; logoutAccount sets it back to null.
		 */
		@JvmField
		var loginInfo: LoginVO? = null
		var sdkReady = true
		var sessionToken: String = ""
		@JvmField
		var alias: String = ""
		var tags = ArrayList<String>()
		// function codes of the user's role (listPortalRoleFunction); the detail screens check them
		var permissions = ArrayList<String>()
		// set by MainActivity when storage is granted or declined; the export and download buttons read it
		var hasStoragePermission = false
		@JvmField
		var alertCount = 0
		// expected number of files in the unpacked AnnoRes directory
		private var annoResCount = 7

		/**
		 * Runs when the class is initialized, so refresh layouts created afterwards use these
		 * default header and footer creators.
		 */
		init {
			SmartRefreshLayout.setDefaultRefreshHeaderCreator(MaterialHeaderFactory.INSTANCE)
			SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterFactory.INSTANCE)
		}

	}

}
