/*
 * Keeps the set of subscribed accounts that OnlineStateCache checks, and reads a state as online
 * only when it is LOGINED; null and every other status count as offline.
 */
package app.online

import com.netease.nimlib.sdk.StatusCode

/**
 * Subscribes to the IM online state of other accounts (the customer-service accounts) and reads
 * the states OnlineStateCache holds.
 */
object OnlineStateManager {

    private val subscribed = HashSet<String>()

    fun subscribe(account: String?) {
        if (account != null) {
            subscribed.add(account)
        }
    }

    fun isSubscribed(account: String) = subscribed.contains(account)

    fun isOnline(state: StatusCode?) = state == StatusCode.LOGINED
}
