package sdk.conference

import com.huawei.ecterminalsdk.models.TsdkManager
import com.torvatix.base.MApplication

/**
 * 视频会议入口的状态：当前用户有无会议账号，会议服务是否已启动
 */
class ConferenceManager private constructor() {

    /** 当前登录用户有视频会议账号时返回true */
    fun init(): Boolean = !MApplication.loginInfo?.meetingAccountVo?.account.isNullOrEmpty()

    /** 会议服务（SDK）已启动时返回true */
    fun isCallServiceAvailable(): Boolean = TsdkManager.getInstance()?.callManager != null

    companion object {
        private val instance = ConferenceManager()

        fun getInstance(): ConferenceManager = instance
    }
}
