/*
 * Paged request where the caller must supply pageIndex, while pageSize defaults to 10.
 */
package com.torvatix.m

data class ReqConfListVO(
    var pageIndex: Int,
    var pageSize: Int = 10,
)
