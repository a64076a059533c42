/*
 * Holds an order id and a file category that defaults to DEMANDFILE, plus an untyped confirmed
 * value and optional paging.
 */
package com.torvatix.m

import java.io.Serializable

data class ReqRequirementFileSignBackVO(
    var orderId: String,
    var type: String = "DEMANDFILE",    // 文件分类
    var confirmed: Any? = null,
    var pageNo: Int? = null,
    var pageSize: Int? = null
) : Serializable
