package com.torvatix.m.verificationcode

/**
 * Asks for a verification code by mail to each address in listSendee.
 */
data class ReqSendMailVO(var listSendee: List<String>)
