/*
 * Request body pairing a url with a businessType, both of them required strings.
 */
package com.torvatix.m

data class ReqFileDownLogVO(
    var url: String,
    var businessType: String,

    )
