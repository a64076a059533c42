/*
 * Runs the in-meeting screen of a video conference. It either asks the presenter to create a
 * meeting, with a 20-second timeout and a loading view, or joins the meeting id it was given, then
 * wires the buttons, gestures, bus subscriptions and broadcast receivers. Most click, touch and
 * bus handling is done by listener and task objects that reach this fragment's private state
 * through the static accessors in the companion object. Presenter callbacks arrive through the
 * ConfManagerView methods and are moved to the main thread with runOnUiThread or the shared
 * ConfHandler. Video is drawn into two layouts owned by MApplication; the fragment attaches them
 * when it joins or resumes and strips them in onDestroyView.
 */
package com.torvatix.v.fragment.video

import android.annotation.TargetApi
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute
import com.huawei.ecterminalsdk.models.TsdkManager
import com.huawei.opensdk.callmgr.CallMgr
import com.huawei.opensdk.demoservice.ConfBaseInfo
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.RxBluetoothHeadset
import com.torvatix.m.RxCloseVideoItem
import com.torvatix.m.RxJoinVideoConfSuccessItem
import com.torvatix.m.video.ReqSendMeetingTipVO
import com.torvatix.nim.receiver.HeadsetPlugReceiver
import com.torvatix.sjoem.LogUtils
import com.torvatix.sjoem.NetUtils
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.WindowVideo
import com.torvatix.v.fragment.video.adapter.MeetingItem

import com.flyco.dialog.widget.NormalDialog
import app.base.fragment.BaseMvpFragment
import app.util.ControlBarController
import app.detail.ConfLeaveEndDialog
import ui.conf.floating.permission.PermissionChecker
import app.conf.listeners.BluetoothHeadsetHandler
import app.conf.listeners.CameraToggleListener
import app.conf.listeners.CloseVideoHandler
import app.conf.listeners.ConfDetailRefreshTask
import app.conf.listeners.ConfDetailTask
import app.conf.listeners.ConfGestureListener
import app.conf.listeners.ConfHandler
import app.conf.listeners.ConfManagerCallback
import app.conf.listeners.ConfSwitchClickListener
import app.conf.listeners.ConfTouchListener
import app.conf.listeners.EmptyCallback
import app.conf.listeners.InviteMemberClickListener
import app.conf.listeners.JoinConfSuccessHandler
import app.conf.listeners.ConfManagerLoudSpeakerClickListener
import app.conf.listeners.MemberListUpdateTask
import app.conf.listeners.ConfManagerMuteClickListener
import app.conf.listeners.MuteStateRunnable
import app.conf.listeners.NetSpeedCloseClickListener
import app.conf.listeners.RemovedFromConfToast
import app.conf.listeners.ShareClickListener
import app.conf.listeners.ShareConfRunnable
import app.conf.listeners.ShowToastTask
import app.conf.listeners.SpeakerClickListener
import app.conf.listeners.ToggleClickListener
import app.conf.listeners.ViewModeClickListener
import app.conf.listeners.VolumeDelayTask

import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.Calendar
import kotlinx.android.synthetic.main.conf_manager_activity.*

class ConfManagerFragment : BaseMvpFragment<ConfManagerPresenter>(), IConfManagerContract.ConfManagerView {
    // Comes from the arguments or from setConfId. On the create path it may still be null, and
    // then refreshVideoLayout and the screen-share stop in onResume do nothing.
    private var confId: String? = null
    private var remoteUserName: String? = null
    // Starts at 1, the value of Configuration.ORIENTATION_PORTRAIT. initCallAndRx overwrites it
    // with the real orientation, and onConfigChanged compares against it to drop repeated
    // notifications.
    private var currentOrientation: Int = 1
    private var isFirstLaunch = true
    private var alertDialog: NormalDialog? = null
    var confSubject: String? = null
    // startTime, pauseTime and lastUpdateTime are only read and written through the companion
    // accessors; no method of this class touches them.
    private var startTime = 0L
    private var pauseTime = 0L
    private var lastUpdateTime = 0L
    // Created in initViews and paused in onPause. It stays null if initViews never ran, hence the
    // safe call.
    private var netSpeedMonitor: ControlBarController? = null
    private var isMuted = false
    private var isCameraOn = false
    private var isSharing = false
    private var isVideoEnabled = true
    // Taken from MApplication only while local video is open. It is attached at 1 x 1 pixels, so
    // it sits in the view tree without being seen.
    private var hiddenVideoLayout: FrameLayout? = null
    private var localVideoLayout: FrameLayout? = null
    // Read from the arguments. createSuccess sends one meeting tip per entry.
    private var sipList: ArrayList<MeetingItem>? = null
    private var isCreatingNewConf = false
    // 隐藏底部标题栏距离
    private val scrollDistance = 100f
    // Set by showToolbar and hideToolbar even when no view changes; the listeners read it through
    // isToolbarVisibleFor.
    private var isToolbarVisible = true
    // On the join path this is true from the start; it must be true for the back key to minimize
    // or end the meeting.
    private var isInConf = false
    // Stays 0 until the first accepted minimize, so the first back press always passes the 2000 ms
    // check in toMinimize.
    private var lastBackPressTime = 0L
    // Assigned only in initGestureDetector. Reading it through getGestureDetectorFor before then
    // throws, and the null-id early return in initEventAndData skips that initialization.
    private lateinit var mDetector: GestureDetector

    private fun initGestureDetector() {
        // Built before the touch listener is attached, so the detector exists by the time the
        // listener can reach it through getGestureDetectorFor.
        mDetector = GestureDetector(_mActivity, ConfGestureListener(this))
        conference_video_layout.setOnTouchListener(ConfTouchListener(this))
    }

    private fun showToolbar() {
        isToolbarVisible = true
        // 显示标题栏和底部控制栏
        if (title_layout_transparent?.visibility == View.GONE || media_btn_group?.visibility == View.GONE) {
            title_layout_transparent?.visibility = View.VISIBLE
            media_btn_group?.visibility = View.VISIBLE
        }
    }

    private fun hideToolbar() {
        isToolbarVisible = false
        // 隐藏标题栏和底部控制栏
        if (title_layout_transparent?.visibility == View.VISIBLE || media_btn_group?.visibility == View.VISIBLE) {
            title_layout_transparent?.visibility = View.GONE
            media_btn_group?.visibility = View.GONE
        }
    }

    private fun showGuide() {
        // Shows one guide page using the gestures_slip_right_guide layout under the label guide1.
        val builder = com.app.hubert.guide.NewbieGuide.with(_mActivity)
        builder.setLabel("guide1")
        val view = com.app.hubert.guide.model.GuidePage.newInstance()
        view.setLayoutRes(R.layout.gestures_slip_right_guide)
        builder.addGuidePage(view)
        builder.show()
    }

    private fun toMinimize() {
        // Leaves the meeting screen without ending the call: it sends the task to the back and
        // shows the floating window. Without overlay permission, it offers a dialog that can open
        // the permission request.
        val currentTime = Calendar.getInstance().timeInMillis
        // 防止双击触发
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime
            // Marks the fragment as leaving before the screen goes to the background;
            // onDestroyView and finishActivity set the flag back to false.
            isLeavingConf = true

            if (PermissionChecker.hasFloatPermission(context)) {
                _mActivity.moveTaskToBack(true)
                MApplication.instance.showFloatWindow(_mActivity, true)
            } else {
                // 未授予悬浮窗权限时提示前往设置
                val dialogContext: ContextThemeWrapper = _mActivity
                // Texts, actions and colours are paired by index. The first button only dismisses;
                // the second asks for overlay permission and then dismisses.
                val btnTexts = arrayOf("取消", "前往设置")
                val btnActions = arrayOf<() -> Unit>({}, {
                    PermissionChecker.requestFloatPermission(_mActivity, EmptyCallback.INSTANCE)
                })
                val titleColor = dialogContext.resources.getColor(R.color.T333333)
                val contentColor = dialogContext.resources.getColor(R.color.T666666)
                val btnColors = intArrayOf(
                        dialogContext.resources.getColor(R.color.T333333),
                        dialogContext.resources.getColor(R.color.red)
                )
                val dialog = NormalDialog(dialogContext)
                dialog.isTitleShow(true)
                dialog.title("悬浮窗权限")
                dialog.content("为了更好的为您服务，起授予悬浮窗权限!")
                dialog.style(1)
                dialog.titleTextSize(16f)
                dialog.titleTextColor(titleColor)
                dialog.btnNum(2)
                dialog.contentTextColor(contentColor)
                dialog.contentTextSize(14f)
                if (btnTexts.isNotEmpty()) {
                    dialog.btnText(*btnTexts)
                }
                dialog.btnTextColor(*btnColors)
                val btnListeners = ArrayList<com.flyco.dialog.listener.OnBtnClickL>()
                for (action in btnActions) {
                    // Each wrapper runs its action and then closes the dialog, so both buttons
                    // always dismiss it.
                    btnListeners.add(com.flyco.dialog.listener.OnBtnClickL {
                        action()
                        dialog.dismiss()
                    })
                }
                if (btnListeners.isNotEmpty()) {
                    dialog.setOnBtnClickL(*btnListeners.toTypedArray())
                }
                dialog.show()
            }
        }
    }

    // getMemberList hands out this same list rather than a copy, so changes made by callers are
    // seen here.
    private val memberList: ArrayList<Member> = ArrayList()

    fun getMemberList(): ArrayList<Member> {
        return memberList
    }

    // Chooses what the back key does while in a meeting: true minimizes, false ends the meeting.
    // The join path sets it at start; otherwise it changes only through setConfJoined.
    private var isConfJoined = false

    // Set only by registerNetworkReceiver. onDestroyView unregisters it, so the two calls must
    // stay paired.
    private lateinit var networkChangedReceiver: NetworkChangedReceiver

    private fun registerNetworkReceiver() {
        networkChangedReceiver = NetworkChangedReceiver(_mActivity)
        val intent = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        _mActivity.registerReceiver(networkChangedReceiver, intent)
    }

    private lateinit var headsetPlugReceiver: HeadsetPlugReceiver

    private fun registerHeadsetReceiver() {
        // Listens for both wired headset plugging and Bluetooth headset connection changes on the
        // one receiver, which is unregistered in onDestroyView.
        headsetPlugReceiver = HeadsetPlugReceiver()
        val filter = IntentFilter()
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG)
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
        _mActivity.registerReceiver(headsetPlugReceiver, filter)
    }

    private fun showChairDialog(confEndReason: Int) {
        // Passes whether the presenter reports this user as chairman, together with the end
        // reason, to the leave/end dialog.
        ConfLeaveEndDialog(_mActivity, ConfManagerCallback(this), confEndReason, presenter.isChairMan()).show()
    }

    private fun updateSpeakerState(audioRoute: Int, show: Boolean? = false) {
        // Does nothing while the speaker button is disabled. A route of 1 clears the selection,
        // and with show true the toast says the speaker is on; any other route, for example 0,
        // selects the button and the toast says it is off. show defaults to false, so no toast
        // appears.
        if (tv_conf_speaker.isEnabled) {
            tv_conf_speaker.isSelected = !(audioRoute == 1)
            if (tv_conf_speaker.isSelected) {
                if (show!!) {
                    toast("扬声器关")
                }
            } else if (show!!) {
                toast("扬声器开")
            }
        }
    }

    private fun setLoudspeakerRoute() {
        // Guards against a missing SDK manager or call manager, then switches to the loudspeaker
        // and sets the speak volume to 90.
        if (null != TsdkManager.getInstance() && null != TsdkManager.getInstance().callManager) {
            TsdkManager.getInstance().callManager.setMobileAudioRoute(TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER)

            // 设置扬声器音量
            val tsdkCallManager = TsdkManager.getInstance().callManager
            tsdkCallManager.setSpeakVolume(90)
        }
    }


    private fun setDefaultAudioRoute() {
        if (null != TsdkManager.getInstance() && null != TsdkManager.getInstance().callManager) {
            // Same null guards as setLoudspeakerRoute, but selects the SDK's default mobile audio
            // route and leaves the volume alone.
            TsdkManager.getInstance().callManager.setMobileAudioRoute(TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT)
        }
    }

    fun onConfigChanged(newConfig: Configuration) {
        // Repeated callbacks with an unchanged orientation are dropped, so the presenter hears
        // only real rotations.
        if (currentOrientation == newConfig.orientation) {
            return
        }

        currentOrientation = newConfig.orientation

        presenter.setAutoRotation(this, true, currentOrientation)
    }

    override fun getLayoutId(): Int {
        return R.layout.conf_manager_activity
    }

    override fun initEventAndData() {
        LogUtils.d("ConfManagerFragment initEventAndData");
        // Resets the static camera flag for every new meeting screen, because the companion keeps
        // its value from earlier instances.
        isLocalVideoClosed = false;
        // Publishes this fragment instance on the bus for any subscriber that listens for it.
        RxBus.instance.send(this)
        isFirstLaunch = false
        isLeavingConf = true
        arguments?.run {
            confId = getString("conf_id")
            isCreatingNewConf = getBoolean("createNewConf", false)
            // Unchecked cast of the serialized list that newInstance stored; a missing entry
            // yields null.
            sipList = getSerializable("sip_list") as ArrayList<MeetingItem>?
        }
        if (isCreatingNewConf) {
            // 超时处理（20秒）
            handler.sendEmptyMessageDelayed(MSG_CREATE_CONF_TIMEOUT, 20000)
            //显示加载进度条
            ll_loading_main.visibility = View.VISIBLE
            //执行创建会议的异步操作
            presenter.preCreateConference(sipList, true)
        } else {
            // Join path without an id: the screen closes at once, skipping the gesture, view and
            // receiver setup below.
            if (confId == null) {
                toast("会议ID为空")
                presenter.finishAct(_mActivity)
                return
            }
            // Join path: the fragment counts as joined and in the meeting, its controls are
            // enabled and the video layouts are attached right away.
            isConfJoined = true
            isInConf = true
            presenter.setConfID(confId!!)
            setControlsEnabled(true)
            leave_iv.visibility = View.VISIBLE
            refreshVideoLayout()
        }
        // The steps below run on both paths. initCallAndRx hands localVideoLayout to the
        // presenter, and only the join path has set that layout by this point.
        tv_close_open_camera.visibility = View.VISIBLE
        // 初始化手势识别器
        initGestureDetector()
        // 初始化控件
        initViews()
        //监听加入会议是否成功的事件
        registerJoinListener()
        //注册广播监听
        initCallAndRx()
    }

    private fun refreshVideoLayout() {
        // Attaches the shared video layouts under the parent of conf_video_small_logo: the main
        // one fills the parent, and the hidden one is 1 x 1. It then stops the app's conference
        // window.
        localVideoLayout = MApplication.instance.floatLayout
        if (!isLocalVideoClosed) {
            hiddenVideoLayout = MApplication.instance.secondFloatLayout
        }
        if (confId != null) {
            // First attach: the layout has no parent yet, so it is simply added.
            if (localVideoLayout!!.parent == null) {
                val parent1 = conf_video_small_logo.parent as ViewGroup
                parent1.addView(localVideoLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                if (!isLocalVideoClosed) {
                    val parent3 = conf_video_small_logo.parent as ViewGroup
                    parent3.addView(hiddenVideoLayout, ViewGroup.LayoutParams(1, 1))
                }
            } else if (localVideoLayout != localVideoLayout!!.parent) {
                // Already attached elsewhere, for example in the floating window, so it is
                // detached first; a view cannot have two parents.
                val parent3 = localVideoLayout!!.parent as ViewGroup
                parent3.removeView(localVideoLayout)
                val parent4 = conf_video_small_logo.parent as ViewGroup
                parent4.addView(localVideoLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                if (!isLocalVideoClosed) {
                    val parent5 = hiddenVideoLayout!!.parent as ViewGroup
                    parent5.removeView(hiddenVideoLayout)
                    val parent6 = conf_video_small_logo.parent as ViewGroup
                    parent6.addView(hiddenVideoLayout, ViewGroup.LayoutParams(1, 1))
                }
            }
        }
        // Runs even when confId is null and nothing was attached.
        MApplication.instance.stopConfWindow()
    }

    private fun registerJoinListener() {
        // The subscription is added through addSubscribe, and JoinConfSuccessHandler receives the
        // events on the main thread.
        addSubscribe(RxBus.instance.register(RxJoinVideoConfSuccessItem::class.java, AndroidSchedulers.mainThread(), JoinConfSuccessHandler(this)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful screen-capture consent carrying data, requested by
        // requestScreenCapture with code 115, starts sharing.
        if (Activity.RESULT_OK != resultCode) {
            Log.d("ConfManagerActivity", "resultCode is not ok requestCode: $requestCode")
            return
        }
        when (requestCode) {
            REQUEST_CODE_CAPTURE_PERM -> {
                if (data != null) {
                    presenter.confShare(_mActivity, data)
                }
            }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Always consumes the back key. While screen sharing it does nothing; in a meeting it
        // minimizes or ends it depending on isConfJoined; outside a meeting it does nothing.
        if (isScreenSharing) {
            return true
        }
        if (isInConf) {
            if (isConfJoined) {
                toMinimize()
            } else {
                endConference()
            }
        }
        return true
    }

    private fun endConference() {
        // -1 means no stored call id, so only the meeting is ended. Otherwise the call is hung up
        // first and then the meeting is ended.
        val callId = SPreference.findPreference("callID", -1) as Int
        if (callId != -1) {
            CallMgr.getInstance().endCall(callId)
        }
        // 调用会议挂断接口
        MeetingMgr.getInstance().endConf()
        presenter.finishAct(_mActivity)
    }

    override fun onDestroyView() {
        try {
            // Pending handler messages are dropped first so that none run against views that are
            // being torn down.
            handler.removeCallbacksAndMessages(null)
            isOwnMeeting = false;
            isLeavingConf = false;
            presenter.unregisterBroadcast()
            presenter.setAutoRotation(this, false, currentOrientation)
            // If initEventAndData returned early, these lateinit receivers were never set. The
            // access then throws, the catch absorbs it, and the layout cleanup after it is
            // skipped.
            _mActivity.unregisterReceiver(networkChangedReceiver)
            _mActivity.unregisterReceiver(headsetPlugReceiver)
            FloatWindowsManager.getInstance().removeAllScreenShareFloatWindow(MApplication.instance)
            val floatLayout = MApplication.instance.floatLayout
            // Children are cleared and each shared layout is detached from its parent, so the next
            // screen can attach it without a parent conflict.
            floatLayout.removeAllViews()
            val parent = floatLayout.parent
            parent?.let {
                if (it is ViewGroup) {
                    it.removeView(floatLayout)
                }
            }
            val secondFloatLayout = MApplication.instance.secondFloatLayout
            secondFloatLayout.removeAllViews()
            val secondLayoutParent = secondFloatLayout.parent
            secondLayoutParent?.let {
                if (it is ViewGroup) {
                    it.removeView(secondFloatLayout)
                }
            }
        } catch (e: Exception) {
        } finally {
            // Runs whether or not the cleanup threw.
            MApplication.instance.bringAppToFront(_mActivity)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the monitor; onResume does not resume it.
        netSpeedMonitor?.pause()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("ConfManagerFragment onResume")
        // Coming back from the call window: the video layouts are reattached and the flag is
        // cleared so this runs only once.
        if (MApplication.inCallWindow) {
            refreshVideoLayout()
            MApplication.inCallWindow = false
        }
        LogUtils.d("ConfManagerFragment$isLocalVideoClosed")
        if (presenter != null) {
            // Reapplies the static camera state on every resume.
            presenter.closeOrOpenLocalVideo(isLocalVideoClosed)
        }
        // Message 3 is queued 5 s after each resume and removed in onStop, so it fires only if the
        // screen stays started that long.
        handler.sendEmptyMessageDelayed(3, 5000)
        confId?.let {
            // 如果在会议中进行屏幕共享 则关闭屏幕共享
            if (isScreenSharing) {
                MeetingMgr.getInstance().stopScreenShare()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeMessages(3)
    }

    override fun updateMuteButton(isMuted: Boolean) {
        // The flag is stored at once, but the button change is posted to the main thread whichever
        // thread makes the call.
        this.isMuted = isMuted
        _mActivity.runOnUiThread(MuteStateRunnable(this, isMuted))
    }

    override fun startAsShare(share: Boolean) {
        _mActivity.runOnUiThread(ShareConfRunnable(this, share))
    }

    override fun removeAllScreenShareFloatWindow() {
         // The flag is cleared here, while the window work happens in ConfHandler under
         // removeFloatMsg.
         isFloatWindowShown = false
         handler.sendEmptyMessage(removeFloatMsg)
    }

    // isScreenSharing takes the isMySelfCreateRobShare argument, and it is what gates back handling and onResume.
    override fun confManagerActivityShare(screenShare: Boolean, isMySelfCreateRobShare: Boolean) {
          isSharing = screenShare
          isScreenSharing = isMySelfCreateRobShare
          startAsShare(screenShare)
    }

    override fun robShareRemoveAllScreenShareFloatWindow() {
        // Same as removeAllScreenShareFloatWindow, but sends robShareMsg so the handler can tell
        // the two cases apart.
        isFloatWindowShown = false
        handler.sendEmptyMessage(robShareMsg)
    }

    // Set true only by jumpToHomeScreen and false by both float-window removal callbacks.
    private var isFloatWindowShown = false
    override fun jumpToHomeScreen() {
        isFloatWindowShown = true
        handler.sendEmptyMessage(jumpToHomeMsg)
    }

    override fun createFailed() {
        // Hides the loading view and closes the screen. The 20 s timeout message stays queued
        // until onDestroyView clears the handler.
        ll_loading_main.visibility = View.GONE
        toast("创建会议失败")
        presenter.finishAct(_mActivity)
    }

    override fun createSuccess() {
        // Sends one request per item, each holding a single id; for example, three items make
        // three requests. A null list sends nothing.
        sipList?.forEach {
            val list = ArrayList<String>()
            list.add(it.id)
            presenter.sendMeetingTip(ReqSendMeetingTipVO(list))
        }
    }

    override fun refreshMemberList(list: MutableList<Member>) {
        // Member list, detail and icon updates are all posted as tasks to the main thread, because
        // presenter callbacks may come from any thread.
        _mActivity.runOnUiThread(MemberListUpdateTask(this, list))
    }

    override fun refreshView(detailInfo: ConfDetailInfo?) {
        _mActivity.runOnUiThread(ConfDetailTask(this, detailInfo))
    }

    override fun updateConfTypeIcon(info: ConfBaseInfo?) {
        _mActivity.runOnUiThread(ConfDetailRefreshTask(this))
    }

    /**
     * 注册广播和事件监听，并初始化扬声器状态与视频容器
     */
    private fun initCallAndRx() {
        // 注册广播
        presenter.registerBroadcast()
        // 扬声器按钮状态
        val currentAudioRoute = CallMgr.getInstance().currentAudioRoute
        // show is left at its default of false, so the first speaker-state update is silent.
        updateSpeakerState(currentAudioRoute)
        // Records the actual orientation before rotation is enabled, so the first onConfigChanged
        // compares against the real value.
        currentOrientation = resources.configuration.orientation
        // 设置视频画面容器
        presenter.setVideoContainer(_mActivity, conf_video_small_logo, localVideoLayout, hiddenVideoLayout)
        presenter.setAutoRotation(_mActivity, true, currentOrientation)
        //关闭摄像头rx监听
        addSubscribe(RxBus.instance.register(RxCloseVideoItem::class.java, AndroidSchedulers.mainThread(), CloseVideoHandler(this)))
        // 监听蓝牙耳机事件
        addSubscribe(RxBus.instance.register(RxBluetoothHeadset::class.java, AndroidSchedulers.mainThread(), BluetoothHeadsetHandler(this)))
        // Both receivers are unregistered in onDestroyView.
        registerNetworkReceiver()
        registerHeadsetReceiver()
    }

    private fun initViews() {
        // Starts the net-speed close button unselected; NetSpeedCloseClickListener handles later
        // toggles.
        iv_netspeed_close.isSelected = false
        iv_netspeed_close?.setOnClickListener(NetSpeedCloseClickListener(this))

        // The monitor posts through the same handler as the rest of this screen.
        netSpeedMonitor = ControlBarController(
                _mActivity,
                handler,
                7,
                MApplication.activityCount.toLong().toLong(),
                10,
                60
        )
        // VolumeDelayTask runs 1.5 s after setup; setLoudspeakerRoute runs right away.
        handler.postDelayed(VolumeDelayTask(this), 1500)
        setLoudspeakerRoute()
        // 如果是会议的发起人 则显示为XX的会议
        if (isOwnMeeting) {
            // Only when the static isOwnMeeting flag is set does the title become the user's
            // display name followed by "'s meeting".
            tv_conf_title.text = "${MApplication.instance.displayName()}的会议"
        }
        leave_iv.setOnClickListener(ConfSwitchClickListener(this))
        tv_invite_member.setOnClickListener(InviteMemberClickListener(this))
        tv_share.setOnClickListener(ShareClickListener(this))
        tv_conf_mute.setOnClickListener(ConfManagerMuteClickListener(this))
        tv_conf_speaker.setOnClickListener(ConfManagerLoudSpeakerClickListener(this))
        tv_close_open_camera.setOnClickListener(CameraToggleListener(this))
        tv_more.setOnClickListener(ViewModeClickListener(this))
        conference_video_layout.setOnClickListener(ToggleClickListener(this))
        iv_back.setOnClickListener(SpeakerClickListener(this))
    }

    // One main-looper handler for this screen. ConfHandler also receives the timeout (2), message
    // 3 and the float-window codes, and onDestroyView clears everything on it.
    private val handler = ConfHandler(this, Looper.getMainLooper())

    // 设置按钮可用状态
    private fun setControlsEnabled(enabled: Boolean) {
        // The speaker button's enabled state also decides whether updateSpeakerState has any
        // effect.
        tv_share.isEnabled = enabled
        tv_conf_mute.isEnabled = enabled
        tv_close_open_camera.isEnabled = enabled
        tv_conf_speaker.isEnabled = enabled
        tv_invite_member.isEnabled = enabled
        tv_more.isEnabled = enabled
    }

    @TargetApi(21)
    private fun requestScreenCapture() {
        // Starts the system screen-capture consent screen; the answer returns to onActivityResult
        // with REQUEST_CODE_CAPTURE_PERM.
        val mediaProjectionManager = activity!!.getSystemService("media_projection") as MediaProjectionManager
        if (mediaProjectionManager != null) {
            startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_CAPTURE_PERM)
        }
    }

    // Set only through confManagerActivityShare or setScreenSharing.
    private var isScreenSharing = false
    // Message codes handled by ConfHandler; they share that handler with codes 2 and 3, so the
    // values must stay distinct.
    private val removeFloatMsg = 888
    private val jumpToHomeMsg = 666
    private val robShareMsg = 222

    // Compares the network state against the last one seen and, on a change, posts
    // RxCloseVideoItem so that CloseVideoHandler can turn video off with a message.
    class NetworkChangedReceiver(context: Context) : BroadcastReceiver() {

        private var mNetworkState: Int = -1

        init {
            // Reads the state at construction, so a broadcast that reports the same state posts
            // nothing.
            mNetworkState = NetUtils.getNetworkState(context)
        }

        override fun onReceive(context: Context, intent: Intent) {
            if (mNetworkState != NetUtils.getNetworkState(context)) {
                // State 0 with mobile data also disabled gets the "network unavailable" text;
                // every other change gets the "video closed because the network changed" text.
                if (NetUtils.getNetworkState(context) == 0 &&
                        !NetUtils.isMobileEnableReflex(context)
                ) {
                    RxBus.instance.send(RxCloseVideoItem(0, "当前网络不可用，请检查您的网络设置"))
                } else {
                    RxBus.instance.send(RxCloseVideoItem(0, "由于网络环境发生变化，视频已关闭,请在网络条件好时重试!"))
                }
            }
            // Stored after every broadcast, so each change is reported only once.
            mNetworkState = NetUtils.getNetworkState(context)
        }
    }

    companion object {
        /**
         * Static, so the camera state outlives a single fragment; initEventAndData resets it and
         * onResume applies it.
         */
        @JvmField
        var isLocalVideoClosed = false
        /**
         * Read in initViews for the title and set back to false in onDestroyView.
         */
        var isOwnMeeting = false
        // True from the start of a video meeting until its screen goes; the join checks read it.
        var isLeavingConf = false
        /**
         * Must match in requestScreenCapture and onActivityResult.
         */
        private const val REQUEST_CODE_CAPTURE_PERM = 115
        private const val MSG_CREATE_CONF_TIMEOUT = 2
        var pendingConfId = ""

        // The listeners of app.conf.listeners reach the fragment's state through these.
        @JvmStatic fun getActivityFor(f: ConfManagerFragment) = f._mActivity
        @JvmStatic fun getHandler(f: ConfManagerFragment) = f.handler
        @JvmStatic fun getConfId(f: ConfManagerFragment) = f.confId
        @JvmStatic fun setConfId(f: ConfManagerFragment, id: String?) { f.confId = id }
        @JvmStatic fun getRemoteUserName(f: ConfManagerFragment) = f.remoteUserName
        @JvmStatic fun setRemoteUserName(f: ConfManagerFragment, name: String?) { f.remoteUserName = name }
        @JvmStatic fun getAlertDialog(f: ConfManagerFragment) = f.alertDialog
        @JvmStatic fun setAlertDialog(f: ConfManagerFragment, dialog: NormalDialog?) { f.alertDialog = dialog }
        @JvmStatic fun getStartTime(f: ConfManagerFragment) = f.startTime
        @JvmStatic fun setStartTime2(f: ConfManagerFragment, value: Long) { f.startTime = value }
        @JvmStatic fun getPauseTime(f: ConfManagerFragment) = f.pauseTime
        @JvmStatic fun setPauseTime(f: ConfManagerFragment, value: Long) { f.pauseTime = value }
        @JvmStatic fun getLastUpdateTime(f: ConfManagerFragment) = f.lastUpdateTime
        @JvmStatic fun setLastUpdateTime(f: ConfManagerFragment, value: Long) { f.lastUpdateTime = value }
        @JvmStatic fun getNetSpeedMonitor(f: ConfManagerFragment) = f.netSpeedMonitor
        @JvmStatic fun isMutedFor(f: ConfManagerFragment) = f.isMuted
        @JvmStatic fun setMuted(f: ConfManagerFragment, muted: Boolean) { f.isMuted = muted }
        @JvmStatic fun isCameraOnFor(f: ConfManagerFragment) = f.isCameraOn
        @JvmStatic fun isSharingFor(f: ConfManagerFragment) = f.isSharing
        @JvmStatic fun requestScreenCaptureFor(f: ConfManagerFragment) = f.requestScreenCapture()
        @JvmStatic fun setSharing(f: ConfManagerFragment, sharing: Boolean) { f.isSharing = sharing }
        @JvmStatic fun setScreenSharing(f: ConfManagerFragment, sharing: Boolean) { f.isScreenSharing = sharing }
        @JvmStatic fun isVideoEnabledFor(f: ConfManagerFragment) = f.isVideoEnabled
        @JvmStatic fun setVideoEnabled(f: ConfManagerFragment, enabled: Boolean) { f.isVideoEnabled = enabled }
        @JvmStatic fun getScrollDistance(f: ConfManagerFragment) = f.scrollDistance
        @JvmStatic fun isToolbarVisibleFor(f: ConfManagerFragment) = f.isToolbarVisible
        @JvmStatic fun showToolbarFor(f: ConfManagerFragment) = f.showToolbar()
        @JvmStatic fun hideToolbarFor(f: ConfManagerFragment) = f.hideToolbar()
        @JvmStatic fun isInConfFor(f: ConfManagerFragment) = f.isInConf
        @JvmStatic fun setInConf(f: ConfManagerFragment, inConf: Boolean) { f.isInConf = inConf }
        @JvmStatic fun isConfJoinedFor(f: ConfManagerFragment) = f.isConfJoined
        @JvmStatic fun setConfJoined(f: ConfManagerFragment, joined: Boolean) { f.isConfJoined = joined }
        @JvmStatic fun getGestureDetectorFor(f: ConfManagerFragment) = f.mDetector
        @JvmStatic fun getJumpToHomeMsg(f: ConfManagerFragment) = f.jumpToHomeMsg
        @JvmStatic fun getRemoveFloatMsg(f: ConfManagerFragment) = f.removeFloatMsg
        @JvmStatic fun getRobShareMsg(f: ConfManagerFragment) = f.robShareMsg
        @JvmStatic fun minimizeConfFor(f: ConfManagerFragment) = f.toMinimize()
        @JvmStatic fun endConferenceFor(f: ConfManagerFragment) = f.endConference()
        @JvmStatic fun showChairDialogFor(f: ConfManagerFragment, reason: Int) = f.showChairDialog(reason)
        @JvmStatic fun showGuideFor(f: ConfManagerFragment) = f.showGuide()
        @JvmStatic fun refreshVideoLayoutFor(f: ConfManagerFragment) = f.refreshVideoLayout()
        @JvmStatic fun setControlsEnabledFor(f: ConfManagerFragment, enabled: Boolean) = f.setControlsEnabled(enabled)
        @JvmStatic fun updateSpeakerStateFor(f: ConfManagerFragment, route: Int, show: Boolean?) = f.updateSpeakerState(route, show)
        @JvmStatic fun setLoudspeakerRouteFor(f: ConfManagerFragment) = f.setLoudspeakerRoute()
        @JvmStatic fun applyDefaultAudioRouteFor(f: ConfManagerFragment) = f.setDefaultAudioRoute()
        /**
         * The argument keys must match the ones read in initEventAndData; a renamed key would
         * silently arrive as null or false.
         */
        fun newInstance(confId: String?, isCreatingConf: Boolean, sipList: ArrayList<MeetingItem>?): ConfManagerFragment {
            val confManagerFragment = ConfManagerFragment()
            val args = Bundle()
            args.putString("conf_id", confId)
            args.putBoolean("createNewConf", isCreatingConf)
            args.putSerializable("sip_list", sipList)
            confManagerFragment.arguments = args
            return confManagerFragment
        }
    }

    override fun showMessage(msg: String) {
        // Each toast is posted to the main thread as a ShowToastTask.
        _mActivity.runOnUiThread(ShowToastTask(this, msg))
    }

    override fun finishActivity() {
        // Shows the removed-from-meeting toast, clears isLeavingConf, stops the conference window
        // if it is alive, then closes the screen.
        _mActivity.runOnUiThread(RemovedFromConfToast(this))
        isLeavingConf = false
        if (WindowVideo.ALIVE) {
            MApplication.instance.stopConfWindow()
        }
        presenter.finishAct(_mActivity)
    }

    override fun updateLocalVideo() {
        // Hands the presenter the current layout references, which may have changed since
        // initCallAndRx.
        presenter.setVideoContainer(_mActivity, conf_video_small_logo, localVideoLayout, hiddenVideoLayout)
    }

}
