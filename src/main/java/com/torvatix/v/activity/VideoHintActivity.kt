/*
 * Shows an incoming meeting invitation over the lock screen. It rings and vibrates, and for video
 * calls it also shows a camera preview. launch starts it from an application context with the
 * CallInfo as an extra. onCreate copies that CallInfo into fields, fills the views, posts a
 * 20-second RejectInviteRunnable and hands the answer and cancel clicks to listener classes. Media
 * starts in onResume and on screen-on, and is released in onPause, onDestroy and on screen-off, so
 * startMedia and releaseResources may each run several times.
 */
package com.torvatix.v.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager

import com.huawei.opensdk.callmgr.CallInfo
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.ec_sdk_demo.logic.call.CallFunc
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.sjoem.NetUtils
import com.torvatix.sjoem.StatusBarUtils
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.camera.VideoModual

import androidx.appcompat.app.AppCompatActivity

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import app.permission.SdkStatus

import app.meeting.ui.AcceptMeetingClickListener
import app.meeting.ui.CancelDialogListener
import app.meeting.ui.ConfirmDialogListener
import app.meeting.ui.RejectInviteClickListener
import app.meeting.ui.RejectInviteRunnable

import kotlinx.android.synthetic.main.activity_video_hint.*

class VideoHintActivity : AppCompatActivity() {

    private var callFunc: CallFunc? = null

    private var videoModule: VideoModual? = null

    private var mediaPlayer: MediaPlayer? = null

    private var vibrator: Vibrator? = null

    private var peerNumber: String? = null

    private var peerDisplayName: String? = null

    // Decides whether startMedia opens a camera preview and whether bindCallInfo swaps in the
    // voice answer icon and background.
    private var videoCall = false

    private var callId = 0

    private var confId: String? = null

    private var focus = false

    private var confNumber = 0

    //视频接听提示页的超时取消会议邀请task
    val handler = Handler()

    //超时时间20秒
    private val timeout: Long = 20 * 1000

    companion object {
        // The listeners of app.meeting.ui reach the activity's state through this.
        @JvmStatic fun releaseActivityResources(a: VideoHintActivity) = a.releaseResources()


        @JvmStatic
        @SuppressLint("InvalidWakeLockTag")
        fun launch(applicationContext: Context, callInfo: CallInfo) {
            // Without an SDK connection the invitation is dropped silently, before any wake lock
            // or activity start.
            if (!SdkStatus.instance.isConnected) {
                return
            }

            MApplication.instance.acquireWakeLock()

            val recvIntent = Intent(applicationContext, VideoHintActivity::class.java)
            // A start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            recvIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            recvIntent.addCategory("android.intent.category.sdkdemo")
            // bindCallInfo reads this key back and casts it without a null check, so every start
            // must supply it.
            recvIntent.putExtra("call_info", callInfo)
            applicationContext.startActivity(recvIntent)

        }

        /**
         * Callers fill these before launch, and the page shows them only when they are non-empty.
         * onDestroy resets both so a later invitation does not show a stale avatar or name.
         */
        var peerAvatarUrl = ""

        var peerName = ""

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the page appear over the keyguard and wakes the screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        setContentView(R.layout.activity_video_hint)

        StatusBarUtils.setTranslucentHeader(this, 0, surfaceView)

        bindCallInfo()

    }

    private fun bindCallInfo() {

        callFunc = CallFunc.getInstance()
        val mCallInfo = intent.getSerializableExtra("call_info") as CallInfo
        peerNumber = mCallInfo.peerNumber
        peerDisplayName = mCallInfo.peerDisplayName
        videoCall = mCallInfo.isVideoCall
        callId = mCallInfo.callID
        confId = mCallInfo.confID
        focus = mCallInfo.isFocus

        // confNumber stays 0 for a null or empty confID. Otherwise the ID must be all digits:
        // "12345" gives 12345, and anything else makes toInt throw NumberFormatException inside
        // onCreate.
        if (confId != null && mCallInfo.confID != "") {
            confNumber = mCallInfo.confID.toInt()
        }

        if (peerAvatarUrl.isNotEmpty()) {
            iv_icon.loadUrl(peerAvatarUrl, R.drawable.my_man)
        }

        if (peerName.isNotEmpty()) {
            tv_name.text = "$peerName" + "的会议"
        }

        // State 1 gets the Wi-Fi message, states 2 to 4 get the data-cost warning, and any other
        // value gets the no-connection text. State 4 also opens the confirmation dialog below.
        when (NetUtils.getNetworkState(this)) {
            2, 3, 4 -> {
                tv_hint.text = "您当前非Wi-Fi环境，接听可能会产生流量费用"
            }
            1 -> {
                tv_hint.text = "您正在使用wi-fi网络，接听免费"
            }
            else -> {
                tv_hint.text = "暂无网络连接"
            }
        }

        if (!videoCall) {
            val drawable = resources.getDrawable(R.drawable.voice_answer)
            // setCompoundDrawables uses the drawable's current bounds, so they are set to its
            // intrinsic size first, or the icon would not show.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tv_answer.setCompoundDrawables(null, drawable, null, null)
            iv_bg.setImageResource(R.drawable.conference_bg)
        }

        //启动视频接听页面的超时取消会议邀请task
        handler.postDelayed(RejectInviteRunnable(this), timeout)
        // onPause does not remove the timeout posted just above, so it can still fire while the
        // page is paused. Only onDestroy clears it.
        tv_cancel.setOnClickListener(RejectInviteClickListener(this))
        tv_answer.setOnClickListener(AcceptMeetingClickListener(this))

        if (NetUtils.getNetworkState(this) == 4) {

            val positions = arrayOf("取消", "继续")
            // The order matches positions: the first button rejects the conference and closes the
            // page, and the second keeps the invitation open.
            val click: Array<() -> Unit> = arrayOf({
                MeetingMgr.getInstance().rejectConf()
                finish()
            }, {})

            var msgTextColor = resources.getColor(R.color.T333333)
            val detailsTextColor = resources.getColor(R.color.T666666)
            val colors = intArrayOf(resources.getColor(R.color.T333333), resources.getColor(R.color.red))

            val alertDialog = NormalDialog(this)
            alertDialog.isTitleShow(true)
            alertDialog.title("网络提示")
            alertDialog.content("4G环境下会消耗较多流量，\n确定继续吗？")
            alertDialog.style(Gravity.CENTER_HORIZONTAL)
            alertDialog.titleTextSize(16F)
            alertDialog.titleTextColor(msgTextColor)
            alertDialog.btnNum(2)
            alertDialog.contentTextColor(detailsTextColor)
            alertDialog.contentTextSize(14F)

            if (positions.isNotEmpty())
                alertDialog.btnText(*positions)

            alertDialog.btnTextColor(*colors)

            val list = ArrayList<OnBtnClickL>()
            for (click in click) {
                // Every listener gets the same list while it is still being filled. The list is
                // complete by the time the dialog is shown.
                val listener = CancelDialogListener(click, alertDialog, list)
                list.add(listener)
            }

            if (list.isNotEmpty()) {
                alertDialog.setOnBtnClickL(*list.toTypedArray())
            }

            alertDialog.show()

        }

    }

    private fun startRingtone() {
        try {
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The pattern waits 1000 ms, vibrates 1000 ms and pauses 1000 ms. Repeat index 0 loops
            // it until releaseResources cancels it.
            vibrator?.vibrate(arrayOf<Long>(1000, 1000, 1000).toLongArray(), 0)
            // startMedia can run again on screen-on while a player still exists, so the old player
            // is released before it is replaced.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE))
            // A failure here, such as create returning null, is caught and leaves the page silent,
            // while a vibration already started keeps going.
            mediaPlayer!!.isLooping = true
            mediaPlayer!!.start()
        } catch (e: Exception) {
        }

    }

    private fun startMedia() {
        registerScreenReceiver()
        if (videoCall) {
            videoModule = VideoModual.getInstance(this)
            if (VideoModual.hasFrontFacingCamera()) {
                videoModule?.setFrontFacing()
            }
            videoModule?.startPreview(surfaceView, false)
        }
        startRingtone()
    }

    // Nulling videoModule and mediaPlayer makes later calls skip them. This matters because
    // onPause, onDestroy and screen-off can all call this in turn.
    private fun releaseResources() {
        videoModule?.camera?.lock()
        videoModule?.stopPreview()
        videoModule = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        vibrator?.cancel()

    }

    override fun onResume() {
        super.onResume()
        startMedia()
    }

    fun isVideoCall(): Boolean {
        return videoCall
    }

    override fun onPause() {
        super.onPause()
        releaseResources()
    }

    override fun onDestroy() {

        peerAvatarUrl = ""
        peerName = ""

        // The null token removes every pending callback, including the RejectInviteRunnable, so it
        // cannot run after destruction.
        handler.removeCallbacksAndMessages(null)

        screenReceiver?.let {
            unregisterReceiver(it)
        }

        releaseResources()

        super.onDestroy()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            val positions = arrayOf("取消", "确定")
            // The order here is reversed from the 4G dialog: the first button only closes the
            // dialog, and the second rejects the conference and finishes.
            val click: Array<() -> Unit> = arrayOf({ }, {
                MeetingMgr.getInstance().rejectConf()
                finish()
            })

            var msgTextColor = resources.getColor(R.color.T333333)
            val detailsTextColor = resources.getColor(R.color.T666666)
            val colors = intArrayOf(resources.getColor(R.color.T333333), resources.getColor(R.color.red))

            val alertDialog = NormalDialog(this)
            alertDialog.isTitleShow(true)
            alertDialog.title("温馨提示")
            alertDialog.content("确定要拒绝会议邀请吗？")
            alertDialog.style(Gravity.CENTER_HORIZONTAL)
            alertDialog.titleTextSize(16F)
            alertDialog.titleTextColor(msgTextColor)
            alertDialog.btnNum(2)
            alertDialog.contentTextColor(detailsTextColor)
            alertDialog.contentTextSize(14F)

            if (positions.isNotEmpty())
                alertDialog.btnText(*positions)

            alertDialog.btnTextColor(*colors)

            val list = ArrayList<OnBtnClickL>()
            for (click in click) {
                val listener = ConfirmDialogListener(click, alertDialog, list)
                list.add(listener)
            }

            if (list.isNotEmpty()) {
                alertDialog.setOnBtnClickL(*list.toTypedArray())
            }

            alertDialog.show()

            // Returning true consumes the back key, so the page stays until the user confirms.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    // Being inner lets it call the activity's startMedia, releaseResources and finish directly.
    inner class ScreenBroadcastReceiver : BroadcastReceiver() {
        private var action: String? = null

        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            if (Intent.ACTION_SCREEN_ON == action) { // 开屏
                startMedia()
            } else if (Intent.ACTION_SCREEN_OFF == action) { // 锁屏
                // Screen-off finishes the page after releasing media; this path makes no
                // rejectConf call.
                releaseResources()
                finish()
            }
        }
    }

    /**
     * 手机开启锁屏广播
     */
    private var screenReceiver: ScreenBroadcastReceiver? = null

    /**
     * 注册监听手机开屏锁屏广播
     */
    private fun registerScreenReceiver() {
        // startMedia calls this on every resume and screen-on, so an existing receiver is kept
        // rather than registered again.
        if (screenReceiver != null) return
        try {
            screenReceiver = ScreenBroadcastReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_SCREEN_ON)
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            registerReceiver(screenReceiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
