/*
 * ConfManagerActivity runs the video meeting screen. It sets HuaWeiMeetingAction.START_MEETING,
 * keeps the screen on and shows it over the lock screen. It hosts a ConfManagerFragment built from
 * the "conf_id", "createNewConf" and "sip_list" extras. initView also creates the proximity sensor
 * and wake lock. The listener is registered in onResume and unregistered in onPause, and
 * ConfManagerProximityListener reaches the wake lock through getWakeLock. onDestroy releases the
 * lock and clears the shared meeting flags.
 */
package com.torvatix.v.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import android.view.WindowManager
import app.base.BaseActivity
import app.meeting.ui.ConfManagerProximityListener
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.RxOpenMeetingListItem
import com.torvatix.sjoem.RxBus
import com.torvatix.v.fragment.video.adapter.MeetingItem
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction
import com.torvatix.v.fragment.video.ConfManagerFragment

class ConfManagerActivity : BaseActivity() {

    companion object {
        // The listeners of app.meeting.ui reach the activity's state through this.
        @JvmStatic fun getWakeLock(a: ConfManagerActivity) = a.wakeLock

        /**
         * This is shared by every instance of the activity. It is set true on each onResume and
         * false only in onDestroy, so a paused screen still counts as running.
         */
        var isRunning = false
    }

    /**
     * ConfManagerFragment
     */
    private var confFragment: ConfManagerFragment? = null

    /**
     * 距离传感器靠近时熄屏
     */
    var wakeLock: PowerManager.WakeLock? = null

    override fun getLayoutId() = R.layout.activity_frame

    @SuppressLint("InvalidWakeLockTag")
    override fun initView() {

        HuaWeiMeetingAction.START_MEETING = true
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        // The fragment is built and added only when findFragment finds no ConfManagerFragment.
        // confFragment is assigned only on this path.
        if (findFragment(ConfManagerFragment::class.java) == null) {
            confFragment = ConfManagerFragment.newInstance(
                    intent.getStringExtra("conf_id"),
                    intent.getBooleanExtra("createNewConf", false),
                    intent.getSerializableExtra("sip_list") as ArrayList<MeetingItem>?
            )
            startFragmentDebounced(R.id.frameLayout, confFragment!!)
        }
        initSensor()
        // An RxOpenMeetingListItem is posted on the shared RxBus instance each time initView runs,
        // after the fragment and sensor setup.
        RxBus.instance.send(RxOpenMeetingListItem())
    }

    @SuppressLint("InvalidWakeLockTag")
    fun initSensor() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (sensorManager != null) {
            sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            // A PROXIMITY_SCREEN_OFF_WAKE_LOCK blanks the screen while it is held and the
            // proximity sensor reports a near object. This method only creates the lock and does
            // not acquire it.
            wakeLock = powerManager!!.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "localWakeLock")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Nothing is forwarded when confFragment was not assigned in initView.
        confFragment?.onConfigChanged(newConfig)
    }

    override fun onDestroy() {
        if (wakeLock != null) {
            // release can throw when the lock is not currently held. The exception is swallowed so
            // that the flag resets below still run.
            try {
                wakeLock!!.release()
            } catch (e: Exception) {
            }
        }
        HuaWeiMeetingAction.START_MEETING = false
        isRunning = false
        // These global flags are reset before super.onDestroy, so other code sees the meeting as
        // ended once this activity is torn down.
        MApplication.inCallWindow = false
        super.onDestroy()
    }

    private var sensorManager: SensorManager? = null

    private var powerManager: PowerManager? = null

    private var sensor: Sensor? = null

    /**
     * Proximity
     */
    private val sensorListener = ConfManagerProximityListener(this)

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        // addActivity is called on every resume, not only on the first one.
        MApplication.instance.addActivity(this)
        isRunning = true
        // getDefaultSensor returns null on devices without a proximity sensor. In that case no
        // listener is registered and proximity handling stays off.
        if (sensorManager != null && sensor != null) {
            sensorManager!!.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }
}
