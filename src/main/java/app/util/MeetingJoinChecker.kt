/*
 * Refuses to join a meeting while ConfManagerFragment.isLeavingConf or
 * ConfManagerVoiceFragment.isVoiceConfActive is true, optionally showing a toast with the refusal
 * text. Otherwise it allows the join.
 */
package app.util

import android.app.Activity
import com.torvatix.R
import com.torvatix.sjoem.toast.ToastUtils
import com.torvatix.v.fragment.video.ConfManagerFragment
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment

/**
 * 加入会议前检查：正在视频或语音会议中时不能再加入新的会议
 */
object MeetingJoinChecker {

    fun canJoinMeeting(activity: Activity, showToast: Boolean): Boolean {
        if (ConfManagerFragment.isLeavingConf || ConfManagerVoiceFragment.isVoiceConfActive) {
            if (showToast) {
                ToastUtils.showShort(activity, activity.resources.getString(R.string.meeting_refused_join))
            }
            return false
        }
        return true
    }
}
