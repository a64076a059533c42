/*
 * One shared instance, reached through get(), answers from live LoginMgr and SdkStatus state on
 * every read and caches nothing. isConnecting is true whenever the two flags differ.
 */
package app.call

import app.permission.SdkStatus
import com.huawei.opensdk.loginmgr.LoginMgr

/**
 * 会议呼叫状态：会议账号已登录即可入会；SDK的登录状态已变、广播还未到达时为连接中
 */
class CallManager private constructor() {

    val isReady: Boolean
        get() = LoginMgr.getInstance().isLogin

    val isConnecting: Boolean
        get() = SdkStatus.instance.isConnected != LoginMgr.getInstance().isLogin

    companion object {
        private val instance = CallManager()

        fun get(): CallManager = instance
    }
}
