/*
 * Runs the in-conference screen for a voice meeting. On start it either asks the presenter to
 * create a conference from the passed SIP list or attaches to an existing conference id. It then
 * wires the toolbar buttons, RxBus subscriptions, and the network and headset receivers. Presenter
 * callbacks hand their UI work to runOnUiThread or to uiHandler, and a Timer posts the elapsed
 * meeting time to uiHandler every second. Listener classes hold the fragment and reach its private
 * state through the companion's static accessors, while companion flags are shared by every
 * instance and reset in onDestroyView.
 */
package com.torvatix.v.fragment.video

import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.os.Message

import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute
import com.huawei.ecterminalsdk.models.TsdkManager
import com.huawei.opensdk.callmgr.CallMgr
import com.huawei.opensdk.demoservice.ConfBaseInfo
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.MemberListVO
import com.torvatix.m.RxBluetoothHeadset
import com.torvatix.m.RxCloseVideoItem
import com.torvatix.m.RxJoinVideoConfSuccessItem
import com.torvatix.m.video.ReqSendMeetingTipVO
import com.torvatix.nim.receiver.HeadsetPlugReceiver
import com.torvatix.sjoem.NetUtils
import com.torvatix.sjoem.RxBus
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.WindowVideo
import com.torvatix.v.fragment.video.adapter.MeetingItem

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import app.util.ControlBarController
import app.detail.ConfLeaveEndDialog
import ui.conf.floating.permission.PermissionChecker.hasFloatPermission
import ui.conf.floating.permission.PermissionChecker.requestFloatPermission
import app.base.fragment.BaseMvpFragment
import app.conf.listeners.DialogActionListener
import app.conf.listeners.DialogActionListenerC
import app.conf.listeners.JoinConfSuccessConsumer
import app.conf.listeners.KickedFromConfToast
import app.conf.listeners.CloseVideoConsumer
import app.conf.listeners.BluetoothHeadsetConsumer
import app.conf.listeners.NetspeedCloseClickListener
import app.conf.listeners.DelayedTimerRunnable
import app.conf.listeners.MeetingOptionClickListener
import app.conf.listeners.InviteListClickListener
import app.conf.listeners.MuteClickListener
import app.conf.listeners.LoudSpeakerClickListener
import app.conf.listeners.ModeSwitchClickListener
import app.conf.listeners.ConfVoiceClickListener
import app.conf.listeners.VoiceConfHandler
import app.conf.listeners.ConfInfoRunnable
import app.conf.listeners.ConfMenuCallback
import app.conf.listeners.ToastRunnable
import app.conf.listeners.StartConfRunnable
import app.conf.listeners.DefaultReceiverListener
import app.conf.listeners.VoiceConfSyncTask
import app.conf.listeners.MuteStateUpdater

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.conf_manager_voice_activity.*

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

class ConfManagerVoiceFragment : BaseMvpFragment<ConfManagerPresenter>(), IConfManagerContract.ConfManagerView {

    /**
     * Comes from the "conf_id" argument or is set later through setConfId; when it is null and no
     * new conference is being created, initEventAndData finishes the screen.
     */
    private var confId: String? = null

    companion object {
        /**
         * Companion storage, so it is one value per process rather than per fragment; only
         * setConfIdCompanion writes it.
         */
        private var lastConfName = ""

        /**
         * The three keys written here must match the ones initEventAndData reads back. The list is
         * stored with putSerializable, so its items must be serializable.
         */
        fun newInstance(confId: String?, createNewConf: Boolean, list: ArrayList<MeetingItem>?) =
            ConfManagerVoiceFragment().apply {
                arguments = Bundle().apply {
                    putString("conf_id", confId)
                    putBoolean("createNewConf", createNewConf)
                    putSerializable("sip_list", list)
                }
            }

        fun setConfIdCompanion(id: String) {
            lastConfName = id
        }

        /**
         * Process-wide flag set on entry and minimize, and cleared in finishActivity and
         * onDestroyView, so code without a fragment reference can ask whether a voice conference
         * is showing.
         */
        var isVoiceConfActive = false

        fun isVoiceActiveCompanion() = isVoiceConfActive

        fun setVoiceActiveCompanion(active: Boolean) {
            isVoiceConfActive = active
        }

        /**
         * Only read in initViews, where true replaces the title with the display name plus a
         * suffix; onDestroyView resets it for the next conference.
         */
        var isPersonalConf = false

        fun isPersonalCompanion() = isPersonalConf

        fun setPersonalCompanion(personal: Boolean) {
            isPersonalConf = personal
        }

        // The listeners of app.conf.listeners reach the fragment's state through these.
        @JvmStatic fun getActivityOf(f: ConfManagerVoiceFragment) = f._mActivity
        @JvmStatic fun getConfId(f: ConfManagerVoiceFragment) = f.confId
        @JvmStatic fun setConfId(f: ConfManagerVoiceFragment, id: String?) { f.confId = id }
        @JvmStatic fun getConfName(f: ConfManagerVoiceFragment) = f.confName
        @JvmStatic fun setConfName(f: ConfManagerVoiceFragment, name: String?) { f.confName = name }
        @JvmStatic fun getCallQualityMonitor(f: ConfManagerVoiceFragment) = f.callQualityMonitor
        /**
         * The mute, speaker and share time accessor pairs read and write statStartTime,
         * statLastTime and statElapsed respectively, so callers must use these names and not the
         * field names.
         */
        @JvmStatic fun getLastMuteTime(f: ConfManagerVoiceFragment) = f.statStartTime
        @JvmStatic fun setLastMuteTime(f: ConfManagerVoiceFragment, value: Long) { f.statStartTime = value }
        @JvmStatic fun getLastSpeakerTime(f: ConfManagerVoiceFragment) = f.statLastTime
        @JvmStatic fun setLastSpeakerTime(f: ConfManagerVoiceFragment, value: Long) { f.statLastTime = value }
        @JvmStatic fun getLastShareTime(f: ConfManagerVoiceFragment) = f.statElapsed
        @JvmStatic fun setLastShareTime(f: ConfManagerVoiceFragment, value: Long) { f.statElapsed = value }
        @JvmStatic fun setStartTime3(f: ConfManagerVoiceFragment, time: Long?) { f.startTime = time }
        @JvmStatic fun isInMeetingOf(f: ConfManagerVoiceFragment) = f.isInMeeting
        /**
         * Both isInMeetingOf and isInConference return the same isInMeeting field, just as the two
         * minimizable getters below both return isMinimizable.
         */
        @JvmStatic fun isInConference(f: ConfManagerVoiceFragment) = f.isInMeeting
        @JvmStatic fun setInMeeting(f: ConfManagerVoiceFragment, inMeeting: Boolean) { f.isInMeeting = inMeeting }
        @JvmStatic fun isMinimizableOf(f: ConfManagerVoiceFragment) = f.isMinimizable
        @JvmStatic fun isMinimizableFlag(f: ConfManagerVoiceFragment) = f.isMinimizable
        @JvmStatic fun setMinimizable(f: ConfManagerVoiceFragment, minimizable: Boolean) { f.isMinimizable = minimizable }
        @JvmStatic fun isMutedOf(f: ConfManagerVoiceFragment) = f.isMuted
        @JvmStatic fun setMuted(f: ConfManagerVoiceFragment, muted: Boolean) { f.isMuted = muted }
        @JvmStatic fun isAudioModeOf(f: ConfManagerVoiceFragment) = f.isAudioMode
        @JvmStatic fun isCallConnectedOf(f: ConfManagerVoiceFragment) = f.isCallConnected
        @JvmStatic fun isSharingOf(f: ConfManagerVoiceFragment) = f.isSharing
        @JvmStatic fun setSharing(f: ConfManagerVoiceFragment, sharing: Boolean) { f.isSharing = sharing }
        @JvmStatic fun isCameraOnOf(f: ConfManagerVoiceFragment) = f.isCameraOn
        @JvmStatic fun setCameraOn(f: ConfManagerVoiceFragment, on: Boolean) { f.isCameraOn = on }
        @JvmStatic fun setToolbarEnabled(f: ConfManagerVoiceFragment, enabled: Boolean) = f.setToolbarEnabledState(enabled)
        @JvmStatic fun showSubject(f: ConfManagerVoiceFragment, subject: String) = f.setTitle(subject)
        @JvmStatic fun showMemberMenuFor(f: ConfManagerVoiceFragment, position: Int) = f.showMemberMenu(position)
        @JvmStatic fun endConferenceFor(f: ConfManagerVoiceFragment) = f.endConference()
        @JvmStatic fun updateSpeakerStateFor(f: ConfManagerVoiceFragment, route: Int, manual: Boolean?) = f.updateSpeakerState(route, manual)
        @JvmStatic fun setDefaultAudioRoute(f: ConfManagerVoiceFragment) = f.setDefaultAudio()
        @JvmStatic fun setLoudspeakerRoute(f: ConfManagerVoiceFragment) = f.setLoudspeakerAudio()
    }

    /**
     * Mirrors the last mute state reported to updateMuteButton; listeners read and write it
     * through isMutedOf and setMuted.
     */
    private var isMuted = false
    private var isAudioMode = false
    private var isCallConnected = false
    private var isSharing = false
    private var isCameraOn = true
    /**
     * Set to false on the first pass through initEventAndData and not read anywhere in this class.
     */
    private var isFirstEntry = true
    private var isMinimizable = false

    /**
     * Bound to the main looper, so every message and runnable sent here runs on the UI thread,
     * including the timer ticks from UpdateTimerTask.
     */
    private val uiHandler = VoiceConfHandler(this, Looper.getMainLooper())
    private var confName: String? = null


    private var updateTask: UpdateTimerTask? = null
    private var clockTimer: Timer? = null

    /**
     * Must be non-null before startTimer runs, because UpdateTimerTask subtracts it with !! on
     * every tick.
     */
    private var startTime: Long? = null

    /**
     * Gates the back key: while false, onBackPressedSupport neither minimizes nor ends the
     * conference.
     */
    private var isInMeeting = false

    /**
     * Lateinit because registration happens only after the conference starts; onDestroyView checks
     * isInitialized before unregistering, since the early-return path never registers it.
     */
    private lateinit var networkChangedReceiver: NetworkChangedReceiver
    private lateinit var headsetPlugReceiver: HeadsetPlugReceiver

    /**
     * Timestamp of the last back press that minimizeMeeting accepted, used to ignore repeats
     * within 2000 ms.
     */
    private var lastBackPressTime: Long = 0
    private var isCreatingNewConf = false

    private var sipList: ArrayList<MeetingItem>? = null

    private var callQualityMonitor: ControlBarController? = null

    private var statStartTime: Long = 0
    private var statLastTime: Long = 0
    private var statElapsed: Long = 0

    private var memberList = arrayListOf<MemberListVO.MemberList>()

    /**
     * The dialog receives presenter.isChairMan() and a ConfMenuCallback bound to this fragment, so
     * the actions it offers depend on the chairman role.
     */
    private fun showMemberMenu(position: Int) {
        ConfLeaveEndDialog(
            _mActivity,
            ConfMenuCallback(this),
            position,
            presenter.isChairMan()
        ).show()
    }


    /**
     * Returns early while the speaker button is disabled, so route changes before
     * setToolbarEnabledState(true) leave it untouched. Route 1 leaves the button unselected and
     * any other value selects it. A toast appears only when isManual is true, which must not be
     * null because of the !! checks.
     */
    private fun updateSpeakerState(route: Int, isManual: Boolean? = false) {

        if (!tv_conf_speaker.isEnabled) {
            return
        }

        tv_conf_speaker.isSelected = route != 1
        if (tv_conf_speaker.isSelected) {
            if (!isManual!!) {
                return
            }
            toast("扬声器关")
        } else {
            if (!isManual!!) {
                return
            }
            toast("扬声器开")
        }
    }

    private fun setTitle(title: String) {

        if (tv_conf_title == null) {
            return
        }

        // Titles longer than 8 characters keep their first 4 and last 3 characters. For example,
        // "ABCDEFGHIJ" (length 10) has indices 4 to 7 replaced, giving "ABCD...HIJ".
        if (title.length > 8) {

            val sb = StringBuilder(title)
            sb.replace(4, title.length - 3, "...")
            tv_conf_title.text = sb
        } else {
            tv_conf_title.text = title
        }
    }

    /**
     * The reject button is toggled through isSelected and the other four through isEnabled.
     * Disabling the speaker button also makes updateSpeakerState ignore later route updates.
     */
    private fun setToolbarEnabledState(enabled: Boolean) {
        iv_reject_call.isSelected = enabled
        tv_conf_mute.isEnabled = enabled
        tv_conf_speaker.isEnabled = enabled
        tv_invite_member.isEnabled = enabled
        tv_more.isEnabled = enabled
    }

    override fun confManagerActivityShare(needPermission: Boolean, hasFloatWindow: Boolean) {
    }

    override fun createFailed() {
        toast("创建会议失败")
        presenter.finishAct(_mActivity)
    }

    /**
     * Sends one meeting tip request per SIP item, each carrying a single-id list. A null or empty
     * sipList sends nothing.
     */
    override fun createSuccess() {
        sipList?.forEach {
            val idList = arrayListOf<String>()
            idList.add(it.id)
            presenter.sendMeetingTip(ReqSendMeetingTipVO(idList))
        }
    }

    override fun finishActivity() {
        // Posted to the UI thread so the kicked-out toast is shown safely even when the presenter
        // calls from another thread.
        _mActivity.runOnUiThread(KickedFromConfToast(this))

        isVoiceConfActive = false

        // A live floating conference window is torn down before the screen closes, so it does not
        // outlive the meeting.
        if (WindowVideo.ALIVE) {
            MApplication.instance.stopConfWindow()
        }

        presenter.finishAct(_mActivity)
    }


    override fun getLayoutId() = R.layout.conf_manager_voice_activity


    override fun initEventAndData() {
        // Publishes this fragment instance on RxBus before any state is read from the arguments.
        RxBus.instance.send(this)

        isFirstEntry = false
        // Marks the voice conference active at entry; it stays true until finishActivity or
        // onDestroyView clears it.
        isVoiceConfActive = true

        arguments?.let {
            confId = it.getString("conf_id")
            isCreatingNewConf = it.getBoolean("createNewConf", false)
            sipList = it.getSerializable("sip_list") as ArrayList<MeetingItem>?
        }

        if (isCreatingNewConf) {
            tv_meeting_tip.text = "会议创建中..."

            // Queues message code 2 on uiHandler 20000 ms later while creation is pending;
            // onDestroyView drops it through removeCallbacksAndMessages if the screen goes away
            // first.
            uiHandler.sendEmptyMessageDelayed(2, 20000)
            presenter.preCreateConference(sipList, false)
        } else if (confId != null) {
            // Joining an existing conference makes back presses minimize and starts the clock
            // immediately; a newly created conference leaves these flags false here.
            isMinimizable = true
            isInMeeting = true
            presenter.setConfID(confId!!)

            setToolbarEnabledState(true)
            // startTime is set before startTimer because the first tick runs with no delay and
            // dereferences it.
            startTime = System.currentTimeMillis()
            startTimer()
        } else {
            toast("会议ID为空")
            presenter.finishAct(_mActivity)
            // The return skips initViews and every registration, which is why onDestroyView guards
            // the receivers with isInitialized.
            return
        }

        initViews()

        registerJoinSuccess()

        registerBusEvents()
    }

    override fun jumpToHomeScreen() {

    }

    fun registerJoinSuccess() {
        addSubscribe(RxBus.instance.register(RxJoinVideoConfSuccessItem::class.java,
            AndroidSchedulers.mainThread(), JoinConfSuccessConsumer(this)))
    }

    private fun endConference() {
        // A stored call id of -1 is the default, meaning no call was saved, so only the conference
        // itself is ended in that case.
        val callID = SPreference.findPreference("callID", -1)
        if (callID != -1) {
            CallMgr.getInstance().endCall(callID)
        }

        MeetingMgr.getInstance().endConf()
        presenter.finishAct(_mActivity)
    }

    /**
     * Always returns true, consuming the back key even when no meeting is in progress.
     */
    override fun onBackPressedSupport(): Boolean {
        if (isInMeeting) {
            if (isMinimizable) {
                minimizeMeeting()
            } else {
                endConference()
            }
        }
        return true
    }

    override fun onDestroyView() {

        if (::networkChangedReceiver.isInitialized) {
            _mActivity.unregisterReceiver(networkChangedReceiver)
        }
        if (::headsetPlugReceiver.isInitialized) {
            _mActivity.unregisterReceiver(headsetPlugReceiver)
        }

        // Clearing with null removes all pending messages and runnables, including the 20 s
        // creation message, the delayed timer runnable and queued clock ticks.
        uiHandler.removeCallbacksAndMessages(null)

        isPersonalConf = false
        isVoiceConfActive = false

        // Pairs with presenter.registerBroadcast in registerBusEvents.
        presenter.unregisterBroadcast()

        cancelTimer()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // callQualityMonitor is created only in initViews, so it stays null on the early-exit
        // path, hence the safe call.
        callQualityMonitor?.pause()
    }

    override fun onResume() {
        super.onResume()
        //如果有悬浮窗则销毁
        if (MApplication.inCallWindow) {
            MApplication.instance.stopConfWindow()
        }
    }


    fun registerBusEvents() {
        presenter.registerBroadcast()

        // Uses the default isManual of false, so the button is synced with the current SDK route
        // without showing a toast.
        updateSpeakerState(CallMgr.getInstance().currentAudioRoute)

        addSubscribe(RxBus.instance.register(RxCloseVideoItem::class.java,
            AndroidSchedulers.mainThread(), CloseVideoConsumer(this)))

        addSubscribe(RxBus.instance.register(RxBluetoothHeadset::class.java,
            AndroidSchedulers.mainThread(), BluetoothHeadsetConsumer(this)))

        // 注册网络监听
        registerNetworkReceiver()

        //注册耳机监听
        registerHeadsetReceiver()
    }

    /**
     * A fresh Timer and TimerTask are made each time because a cancelled Timer or an already
     * scheduled TimerTask cannot be scheduled again.
     */
    private fun createTimer() {
        clockTimer = Timer()
        updateTask = UpdateTimerTask()
    }

    private fun initViews() {
        iv_netspeed_close.isSelected = false
        iv_netspeed_close.setOnClickListener(NetspeedCloseClickListener(this))

        callQualityMonitor =
            ControlBarController(_mActivity, uiHandler, 7L, MApplication.activityCount.toLong(), 10L, 60L)
        // The DelayedTimerRunnable runs on the main thread 1.5 s after the views are set up.
        uiHandler.postDelayed(DelayedTimerRunnable(this), 1500L)

        // Every entry to the screen routes audio to the loudspeaker at volume 90 before the
        // buttons are wired.
        setLoudspeakerAudio()

        if (isPersonalConf) {
            setTitle("${MApplication.instance.displayName()}的会议")
        }

        iv_reject_call.setOnClickListener(MeetingOptionClickListener(this))
        tv_invite_member.setOnClickListener(InviteListClickListener(this))
        tv_conf_mute.setOnClickListener(MuteClickListener(this))
        tv_conf_speaker.setOnClickListener(LoudSpeakerClickListener(this))
        tv_more.setOnClickListener(ModeSwitchClickListener(this))
        iv_back.setOnClickListener(ConfVoiceClickListener(this))
    }

    override fun refreshMemberList(list: MutableList<Member>) {
    }


    override fun refreshView(conf: ConfDetailInfo?) {
        _mActivity.runOnUiThread(ConfInfoRunnable(this, conf))
    }

    override fun removeAllScreenShareFloatWindow() {
    }

    override fun robShareRemoveAllScreenShareFloatWindow() {
    }

    /**
     * Takes the network state once at construction and compares each connectivity broadcast
     * against it, so only real state changes react.
     */
    class NetworkChangedReceiver(context: Context) : BroadcastReceiver() {
        private var networkState = -1
        private var dialog: NormalDialog? = null

        init {
            networkState = NetUtils.getNetworkState(context)
        }

        override fun onReceive(context: Context, intent: Intent) {

            if (networkState != NetUtils.getNetworkState(context)) {

                // State 0 with mobile data disabled gives the network-unavailable text; any other
                // change gives the video-closed text.
                val networkMsg = if (NetUtils.getNetworkState(context) == 0 && !NetUtils.isMobileEnableReflex(context)) {
                    "当前网络不可用，请检查您的网络设置"
                } else {
                    "由于网络环境发生变化，视频已关闭,请在网络条件好时重试!"
                }

                // Only one dialog is shown per receiver. Once it exists, later changes return here
                // before networkState is refreshed at the bottom.
                if (dialog != null) {
                    return
                }
                // Code 0 is sent as the dialog opens; pressing the single button sends code 1 and
                // then logs out without confirmation.
                RxBus.instance.send(RxCloseVideoItem(0))
                val buttonTexts = arrayOf("好的")
                val buttonActions = arrayOf<() -> Unit>({
                    RxBus.instance.send(RxCloseVideoItem(1))
                    MApplication.instance.logout2(false)
                })
                val titleColor = context.resources.getColor(R.color.T333333)
                val messageColor = context.resources.getColor(R.color.T666666)
                val buttonColors = intArrayOf(context.resources.getColor(R.color.T333333),
                    context.resources.getColor(R.color.red))
                NormalDialog(context).apply {
                    isTitleShow(true)
                    title("温馨提示")
                    content(networkMsg)
                    style(1)
                    titleTextSize(16f)
                    titleTextColor(titleColor)
                    btnNum(1)
                    contentTextColor(messageColor)
                    contentTextSize(14f)
                    if (buttonTexts.isNotEmpty()) {
                        btnText(*buttonTexts)
                    }
                    btnTextColor(*buttonColors)
                    // The list is held in a Ref so every DialogActionListenerC shares the same
                    // list object, which is filled in after the listeners are constructed.
                    val listeners = Ref.ObjectRef<ArrayList<OnBtnClickL>>()
                    listeners.element = ArrayList()
                    for (action in buttonActions) {
                        listeners.element.add(DialogActionListenerC(action, this, listeners))
                    }
                    if (listeners.element.isNotEmpty()) {
                        setOnBtnClickL(*listeners.element.toTypedArray())
                    }
                    show()
                }
                    .run {
                        // apply returns the dialog itself, so the reference is stored after
                        // show(); touches outside the dialog are then blocked, leaving the button
                        // as the only way out.
                        dialog = this
                        dialog?.setCanceledOnTouchOutside(false)
                    }
            }
            networkState = NetUtils.getNetworkState(context)
        }

    }

    fun registerNetworkReceiver() {
        networkChangedReceiver = NetworkChangedReceiver(_mActivity)
        // Uses the connectivity broadcast action string; onDestroyView unregisters the receiver.
        _mActivity.registerReceiver(networkChangedReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    private fun registerHeadsetReceiver() {
        headsetPlugReceiver = HeadsetPlugReceiver()
        // One receiver listens for both wired headset plugs and Bluetooth headset connection
        // changes; onDestroyView unregisters it.
        IntentFilter().apply {
            addAction(AudioManager.ACTION_HEADSET_PLUG)
            addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            _mActivity.registerReceiver(headsetPlugReceiver, this)
        }
    }

    override fun showMessage(message: String) {
        _mActivity.runOnUiThread(ToastRunnable(this, message))
    }

    override fun startAsShare(start: Boolean) {
        _mActivity.runOnUiThread(StartConfRunnable(this, start))
    }

    private fun setDefaultAudio() {
        // Both the SDK instance and its call manager are checked, so the route change is silently
        // skipped before the SDK is ready.
        if (null != TsdkManager.getInstance() && null != TsdkManager.getInstance().callManager) {
            TsdkManager.getInstance().callManager
                .setMobileAudioRoute(TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT)
        }
    }

    private fun setLoudspeakerAudio() {
        if (null != TsdkManager.getInstance() && null != TsdkManager.getInstance().callManager) {
            TsdkManager.getInstance().callManager
                .setMobileAudioRoute(TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER)
            TsdkManager.getInstance().callManager.setSpeakVolume(90)
        }
    }

    override fun updateConfTypeIcon(confBaseInfo: ConfBaseInfo?) {
        _mActivity.runOnUiThread(VoiceConfSyncTask(this))
    }

    override fun updateLocalVideo() {

    }

    override fun updateMuteButton(isMute: Boolean) {
        // The field is updated on the calling thread, while the view change is posted to the UI
        // thread.
        isMuted = isMute

        _mActivity.runOnUiThread(MuteStateUpdater(this, isMute))
    }

    private inner class UpdateTimerTask : TimerTask() {
        override fun run() {
            val time =
                DateUtil.timeStamp2Date(System.currentTimeMillis() - startTime!!)
            val msg = Message()
            msg.what = 1
            msg.obj = time
            uiHandler.sendMessage(msg)
        }
    }


    private fun startTimer() {
        createTimer()
        try {
            // Ticks once a second, starting immediately.
            clockTimer!!.schedule(updateTask, 0, 1000)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            // If scheduling throws IllegalStateException, a new Timer and task are built and
            // scheduled to run once after 5000 ms instead of repeating.
            createTimer()

            clockTimer!!.schedule(updateTask, 5000)
        }
    }

    private fun cancelTimer() {
        // Cancelling stops future ticks, but a message already posted to uiHandler may still
        // arrive; onDestroyView clears the queue before calling this.
        clockTimer?.cancel()
        clockTimer = null
    }

    /**
     *最小化会议；没有悬浮窗权限时，提示用户为该应用程序开启悬浮窗权限。
     */
    private fun minimizeMeeting() {
        val currentTime = Calendar.getInstance().timeInMillis
        // Back presses within 2000 ms of the last accepted one are ignored. For example, with a
        // press accepted at 10000, a press at 11500 (1500 ms later) does nothing, and a press at
        // 12100 is accepted.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime
            isVoiceConfActive = true
            if (hasFloatPermission(context)) {
                // With overlay permission, the task goes to the background and the floating window
                // is shown in audio or video form according to isAudioMode.
                _mActivity.moveTaskToBack(true)

                MApplication.instance.showFloatWindow(_mActivity, isAudioMode)
            } else {
                val buttonTexts = arrayOf("取消", "前往设置")
                // The first button does nothing beyond closing the dialog; the second starts the
                // overlay permission request with the shared DefaultReceiverListener.
                val buttonActions = arrayOf<() -> Unit>({}, {
                    requestFloatPermission(_mActivity, DefaultReceiverListener.instance)
                })
                val titleColor = _mActivity.resources.getColor(R.color.T333333)
                val messageColor = _mActivity.resources.getColor(R.color.T666666)
                val buttonColors = intArrayOf(_mActivity.resources.getColor(R.color.T333333),
                    _mActivity.resources.getColor(R.color.red))
                NormalDialog(_mActivity).apply {
                    isTitleShow(true)
                    title("悬浮窗权限")
                    content("为了更好的为您服务，起授予悬浮窗权限!")
                    style(1)
                    titleTextSize(16f)
                    titleTextColor(titleColor)
                    btnNum(2)
                    contentTextColor(messageColor)
                    contentTextSize(14f)
                    if (buttonTexts.isNotEmpty()) {
                        btnText(*buttonTexts)
                    }
                    btnTextColor(*buttonColors)
                    val listeners = Ref.ObjectRef<ArrayList<OnBtnClickL>>()
                    listeners.element = ArrayList()
                    for (action in buttonActions) {
                        listeners.element.add(DialogActionListener(action, this, listeners))
                    }
                    if (listeners.element.isNotEmpty()) {
                        setOnBtnClickL(*listeners.element.toTypedArray())
                    }
                    show()
                }
            }
        }
    }
}
