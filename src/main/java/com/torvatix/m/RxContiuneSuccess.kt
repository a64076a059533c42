/*
 * Carries one state int, defaulting to 0 when omitted.
 */
package com.torvatix.m

data class RxContiuneSuccess(var state:Int = 0)
