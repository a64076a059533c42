/*
 * Wraps a single non-null url string in a data class.
 */
package com.torvatix.m

data class ReqPrivateFileUrlVO(
    var url: String
)
