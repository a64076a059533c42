/*
 * Holds a user id and a type, with an optional on-off flag and a description.
 */
package com.torvatix.m

import java.io.Serializable

data class ReqPushConfigVO(
    var userId: String,
    var type: String,
    var onOff: Int? = null,
    var description: String? = null
) : Serializable
