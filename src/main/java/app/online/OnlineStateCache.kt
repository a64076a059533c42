/*
 * Answers an account's online state from two inputs: whether OnlineStateManager has subscribed it,
 * and this client's own IM login status. A null or unsubscribed account gives null, and every
 * subscribed account gives the same status.
 */
package app.online

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode

/**
 * The IM online state of the accounts OnlineStateManager subscribed to. The IM service here tells
 * no other account's presence, so a subscribed account counts as online while this client itself is
 * signed in to IM; an account never subscribed has no state (null).
 */
object OnlineStateCache {

    fun getState(account: String?): StatusCode? {
        if (account == null || !OnlineStateManager.isSubscribed(account)) {
            return null
        }
        return NIMClient.getStatus()
    }
}
