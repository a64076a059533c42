/*
 * Request body wrapping one required imAccount string, which has no default.
 */
package com.torvatix.m

data class ReqHomePageVO(
    var imAccount:String
)
