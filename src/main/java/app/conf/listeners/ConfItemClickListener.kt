/*
 * Handles a tap on a conference row. A meeting that has not started yet opens its detail screen.
 * Otherwise a join request is built and passed to the fragment's network-checked join.
 */
package app.conf.listeners

import android.view.View
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.opensdk.demoservice.ConfBaseInfo
import com.torvatix.sjoem.NoDoubleClickListener
import com.torvatix.v.activity.ScheduleMeetingDetailActivity

class ConfItemClickListener(private val fragment: HistoryConfFragment, private val isVideo: Boolean, private val conf: ConfBaseInfo, private val isReserved: Boolean) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        if (isReserved) {
            // The last argument is true when the signed-in user created this meeting, found by
            // comparing its UUID with the userId stored at login.
            ScheduleMeetingDetailActivity.launcher.start(fragment.requireActivity(), conf.conferenceID!!,conf.userUUID == fragment.userId)
        } else {
            val confJoinParam = TsdkConfJoinParam()
            confJoinParam.accessNumber = conf.accessNumber
            confJoinParam.confId = conf.conferenceID
            // The creator gets the chair password and anyone else gets the general one. If several
            // entries share a role, the last one wins; if none match, no password is set.
            if (conf.passwordEntry != null) {
                for (entry in conf.passwordEntry!!) {
                    if (entry.conferenceRole == "general" && conf.userUUID != fragment.userId) {
                        confJoinParam.confPassword = entry.password
                    }
                    if (entry.conferenceRole == "chair" && conf.userUUID == fragment.userId) {
                        confJoinParam.confPassword = entry.password
                    }
                }
            }
            fragment.joinConfWithNetworkCheck(confJoinParam,isVideo, conf.userUUID == fragment.userId)
        }
    }

}
