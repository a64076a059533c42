/*
 * Holds a message type plus an optional page number and page size, and is serializable.
 */
package com.torvatix.m

import java.io.Serializable

data class ReqMsgVO(
    var messageType: String,
    var pageNo: Int? = null,
    var pageSize: Int? = null
) : Serializable
