/*
 * Request body wrapping one required list of strings, which has no default.
 */
package com.torvatix.m

data class ReqIMAccountVO(
    var list:List<String>
)
