/*
 * Holds one shared, mutable flag for whether the conference SDK is logged in.
 */
package app.permission

/**
 * 会议SDK是否已登录：登录成功广播置为true，注销广播置为false
 */
class SdkStatus {

    var isConnected = false

    companion object {
        @JvmField
        val instance = SdkStatus()
    }
}
