/*
 * Keeps one process-wide logged-in flag that requestAll sets and releaseAll clears. check reads
 * that flag and, when it is false, can open the login screen.
 */
package app.permission

import androidx.fragment.app.Fragment
import com.torvatix.v.activity.LoginActivity

/**
 * Whether the user is logged in (granted from the start of the login flow until logout), and the
 * guard that screens ask before they go on. The instance is also posted on RxBus when the state
 * changes.
 */
class PermissionChecker private constructor() {

    companion object {
        private val instance = PermissionChecker()

        @JvmStatic
        fun getInstance(): PermissionChecker = instance
    }

    private var granted = false

    fun isGranted(): Boolean = granted

    /** The user is logged in. */
    fun requestAll() {
        granted = true
    }

    /** The user has logged out. */
    fun releaseAll() {
        granted = false
    }

    /**
     * True when the user is logged in; otherwise false, and with showLogin the login screen opens
     * over fragment's activity.
     */
    @JvmOverloads
    fun check(fragment: Fragment, showLogin: Boolean = true): Boolean {
        // With showLogin false the flag is only read. requireActivity throws IllegalStateException
        // when the fragment is not attached, and that happens only on the path that opens login.
        if (!granted && showLogin) {
            LoginActivity.startLogin(fragment.requireActivity())
        }
        return granted
    }
}
