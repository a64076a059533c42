/*
 * Paged request keyed by pageNo rather than pageIndex, with pageSize defaulting to 10.
 */
package com.torvatix.m

data class ReqEmptyListVO(
    var pageNo: Int,
    var pageSize: Int = 10,
)
