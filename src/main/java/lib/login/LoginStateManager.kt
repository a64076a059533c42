/*
 * Holds one process-wide sign-in state and answers questions about it by checking the state's
 * type. It starts as LoggedOutState, and each setState replaces the previous state, so the last
 * caller wins.
 */
package lib.login

import app.login.state.LoggedInState
import app.login.state.LoggedOutState
import app.login.state.LoggingInState
import app.login.state.LoggingOutState
import app.login.state.LoginState

/**
 * Holds the conference account's sign-in state: MApplication sets it when it starts or ends the
 * meeting-server login, MainActivity when the SDK reports the result; the screens ask it.
 */
class LoginStateManager {

    private var current: LoginState = LoggedOutState()

    fun setState(state: LoginState) {
        current = state
    }

    fun isLoggedIn() = current is LoggedInState

    fun isLoggingIn() = current is LoggingInState

    fun isLoggingOut() = current is LoggingOutState

    companion object {
        @JvmStatic
        val instance = LoginStateManager()
    }
}
