/*
 * Both checks read live state on each call and cache nothing. init is false when loginInfo, its
 * meeting account or the account string is null or empty. A current conference call ID of 0 counts
 * as no call.
 */
package sdk.conference

import com.huawei.opensdk.demoservice.MeetingMgr
import com.torvatix.base.MApplication

/**
 * 视频会议入口的状态：当前用户有无会议账号，会议服务是否已启动
 */
class ConferenceManager private constructor() {

    /** 当前登录用户有视频会议账号时返回true */
    fun init(): Boolean = !MApplication.loginInfo?.meetingAccountVo?.account.isNullOrEmpty()

    /** 不在会议通话中时返回true（会议中不能重新登录会议账号） */
    fun isCallServiceAvailable(): Boolean = MeetingMgr.getInstance().currentConferenceCallID == 0

    companion object {
        private val instance = ConferenceManager()

        fun getInstance(): ConferenceManager = instance
    }
}
