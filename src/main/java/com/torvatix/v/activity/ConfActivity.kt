/*
 * ConfActivity hosts one of several meeting screens in a single frame layout, chosen by an integer
 * "param" extra. The companion launchers put a mode into a Bundle and start the activity through
 * ActivityLauncher: 10 for history, 20 for join, 30 for schedule, and 50 for pre-create with a
 * serialized MeetingItem. initView reads the mode back, builds the matching fragment and shows it
 * with startFragmentDebounced. Modes 20, 30 and 40 also call setImmersionBar, and an unknown mode
 * leaves the frame empty.
 */
package com.torvatix.v.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseSwipeBackActivity
import app.conf.listeners.ConfJoinFragment
import app.conf.listeners.HistoryConfFragment
import app.conf.listeners.PreCreateConfFragment
import app.conf.listeners.ScheduleMeetingDetailFragment
import app.conf.listeners.ScheduleMeetingFragment
import app.util.ActivityLauncher
import com.torvatix.R
import com.torvatix.v.fragment.video.adapter.MeetingItem

/**
 * 会议室
 *
 */
class ConfActivity : BaseSwipeBackActivity() {

    companion object {

        /**
         * 加入会议
         */
        fun startMode20(activity: Activity) {
            // The "param" key and the value 20 must match what initView switches on, or the join
            // screen is not chosen.
            val bundle = Bundle()
            bundle.putInt("param", 20)
            ActivityLauncher.start(activity, ConfActivity::class.java, bundle)
        }

        /**
         * 历史会议
         */
        fun startMode10(activity: Activity) {
            val bundle = Bundle()
            bundle.putInt("param", 10)
            ActivityLauncher.start(activity, ConfActivity::class.java, bundle)
        }

        /**
         * 安排会议
         */
        fun startMode30(activity: Activity) {
            val bundle = Bundle()
            bundle.putInt("param", 30)
            ActivityLauncher.start(activity, ConfActivity::class.java, bundle)
        }

        /**
         *
         * @param activity
         * @param meetingItem
         */
        fun startWithMeetingItem(activity: Activity, meetingItem: MeetingItem) {
            val bundle = Bundle()
            bundle.putInt("param", 50)
            // The item travels as a Serializable under "meetingItem" and is cast back to
            // MeetingItem in the mode 50 branch of initView.
            bundle.putSerializable("meetingItem", meetingItem)
            ActivityLauncher.start(activity, ConfActivity::class.java, bundle)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {
        // The extras must be present. getInt returns 0 when "param" is missing, so a bundle
        // without it falls to the else branch.
        val param: Int = intent.extras!!.getInt("param")
        val fragment = when (param) {
            10 -> {
                HistoryConfFragment.newInstance()
            }
            20 -> {
                setImmersionBar()
                ConfJoinFragment.newInstance()
            }
            30 -> {
                setImmersionBar()
                ScheduleMeetingFragment.create()
            }
            40 -> {
                setImmersionBar()
                // Mode 40 reads a non-null "confId" string and a "chair" flag from the extras.
                // getBoolean gives false when "chair" is absent.
                ScheduleMeetingDetailFragment.newInstance(
                        intent.extras!!.getString("confId")!!, intent.extras!!.getBoolean("chair"))
            }
            50 -> {
                val meetingItem = intent.extras!!.getSerializable("meetingItem") as MeetingItem
                PreCreateConfFragment.newInstance(meetingItem)
            }
            else -> {
                // 未知模式不加载页面
                return
            }
        }
        // This line is reached only for the five known modes, because the else branch returns from
        // initView first.
        startFragmentDebounced(R.id.frameLayout, fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity closes itself only when both the request code and the result code equal 1.
        // Every other result is only passed to super.
        if (requestCode == 1 && resultCode == 1) finish()
    }
}
