package app.login.state

/**
 * The sign-in state of the conference (meeting server) account that LoginStateManager holds.
 */
sealed class LoginState

class LoggedOutState : LoginState()

class LoggingInState : LoginState()

class LoggedInState : LoginState()

class LoggingOutState : LoginState()
