/*
 * ConfManagerVoiceActivity follows the same lifecycle as the video meeting screen but hosts a
 * ConfManagerVoiceFragment and uses ConfManagerVoiceProximityListener. initView sets
 * HuaWeiMeetingAction.START_MEETING, keeps the screen on over the lock screen, and adds the
 * fragment built from "conf_id", "createNewConf" and "sip_list". It then creates the proximity
 * sensor and wake lock and posts an RxOpenMeetingListItem. The listener reads the wake lock
 * through getWakeLock and is registered in onResume and removed in onPause. Unlike the video
 * screen, this activity does not forward configuration changes to its fragment.
 */
package com.torvatix.v.activity

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import android.view.WindowManager
import app.base.BaseActivity
import app.meeting.ui.ConfManagerVoiceProximityListener
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.RxOpenMeetingListItem
import com.torvatix.sjoem.RxBus
import com.torvatix.v.fragment.video.adapter.MeetingItem
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment

class ConfManagerVoiceActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_frame

    companion object {
        // The listeners of app.meeting.ui reach the activity's state through this.
        @JvmStatic fun getWakeLock(a: ConfManagerVoiceActivity) = a.wakeLock

        /**
         * This flag is separate from the video screen's flag. It is true from each onResume until
         * onDestroy.
         */
        var isRunning = false
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun initView() {
        HuaWeiMeetingAction.START_MEETING = true
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        // The voice fragment is added only when no ConfManagerVoiceFragment is already present, so
        // a second copy is never stacked in the frame.
        if (findFragment(ConfManagerVoiceFragment::class.java) == null) {
            startFragmentDebounced(R.id.frameLayout, ConfManagerVoiceFragment.newInstance(
                    intent.getStringExtra("conf_id"),
                    intent.getBooleanExtra("createNewConf", false),
                    intent.getSerializableExtra("sip_list") as ArrayList<MeetingItem>?
            ))
        }
        initSensor()
        RxBus.instance.send(RxOpenMeetingListItem())
    }

    @SuppressLint("InvalidWakeLockTag")
    fun initSensor() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (sensorManager != null) {
            sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            // The lock is only created here. While held, it turns the screen off when the
            // proximity sensor reports a near object.
            wakeLock = powerManager!!.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "localWakeLock")
        }
    }

    override fun onDestroy() {
        // Here super.onDestroy runs before the wake lock release and the resets of the shared
        // flags.
        super.onDestroy()
        if (wakeLock != null) {
            try {
                wakeLock!!.release()
            } catch (e: Exception) {
            }
        }
        HuaWeiMeetingAction.START_MEETING = false
        isRunning = false
        MApplication.inCallWindow = false
    }

    /**
     * 距离传感器靠近时熄屏
     */
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * This listener instance is registered on resume and unregistered on pause, so the same object
     * must be used for both calls.
     */
    private val sensorListener =
        ConfManagerVoiceProximityListener(this)
    private var powerManager: PowerManager? = null
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        MApplication.instance.addActivity(this)
        isRunning = true
        // Registration happens only when the device has a proximity sensor. Events then arrive at
        // SENSOR_DELAY_NORMAL until onPause.
        if (sensorManager != null && sensor != null) {
            sensorManager!!.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }
}
