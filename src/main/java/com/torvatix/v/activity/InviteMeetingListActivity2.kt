/*
 * Shows an InviteAccountFragment built from the invite list and meeting numbers passed as
 * serialized extras. The screen stays on and appears over the lock screen. It listens for login
 * broadcasts while resumed, and a logout broadcast closes it. It is added to the MApplication
 * activity list on creation and finished through that list.
 */
package com.torvatix.v.activity

import android.view.WindowManager
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.v.fragment.video.adapter.MeetingItem
import app.base.BaseActivity
import app.conf.listeners.InviteAccountFragment

/**
 * 获取邀请人列表 V2
 */
class InviteMeetingListActivity2 : BaseActivity() , LocBroadcastReceiver {

    //广播
    private val broadcastNames = arrayOf(
            "com.huawei.opensdk.login.success",
            "com.huawei.opensdk.login.failed",
            "com.huawei.opensdk.login.logout"
    )

    companion object {
        var param1Key = "param1"
        var param2Key = "param2"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {
        MApplication.instance.addActivity(this)
        // Keeps the screen on, turns the screen on and shows over the lock screen, so the invite
        // page can appear on a locked device.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        setImmersionBarColor()
        // When the activity is recreated with a restored fragment, the extras are not read again
        // and no second fragment is added.
        val frag = findFragment(InviteAccountFragment::class.java)
        if (frag == null) {
            // Both extras are cast without a check. A missing or wrongly typed extra fails here
            // with a cast exception.
            val inviteAccountList = intent.getSerializableExtra(param1Key) as ArrayList<MeetingItem>
            val meetingNumbers = intent.getSerializableExtra(param2Key) as ArrayList<String>
            startFragmentDebounced(R.id.frameLayout, InviteAccountFragment.newInstance(inviteAccountList, meetingNumbers))
        }
    }

    /**
     * Back finishes through MApplication instead of the default handling, keeping that app's
     * activity list in step.
     */
    override fun onBackPressedSupport() {
        MApplication.instance.finishActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocBroadcast.getInstance().unRegisterBroadcast(this, broadcastNames)
    }

    /**
     * Only a logout closes the screen. Success and failure broadcasts are received but ignored.
     */
    override fun onReceive(broadcastName: String, obj: Any?) {
        when (broadcastName) {
            "com.huawei.opensdk.login.success" -> {
            }
            "com.huawei.opensdk.login.failed" -> {
            }
            "com.huawei.opensdk.login.logout" -> {
                MApplication.instance.finishActivity(this)
            }
            else -> {
            }
        }
    }

    /**
     * Registration happens on every resume, while the only unregister is in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        LocBroadcast.getInstance().registerBroadcast(this, broadcastNames)
    }
}
