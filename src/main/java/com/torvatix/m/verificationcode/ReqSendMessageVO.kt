package com.torvatix.m.verificationcode

/**
 * Asks for a verification code by SMS to sendee (a phone number).
 */
data class ReqSendMessageVO(var sendee: String)
