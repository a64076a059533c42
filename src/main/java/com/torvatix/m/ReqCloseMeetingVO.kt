/*
 * Request body carrying a single operation code, which defaults to 0.
 */
package com.torvatix.m

data class ReqCloseMeetingVO(
    var operation: Int = 0,

    )
