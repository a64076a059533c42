/*
 * A mutable record of a meeting account's credentials, contact details, server address and paging
 * values.
 */
package com.torvatix.m.login

/**
 * Every property has a default, so an instance can be built with no arguments, with host and port
 * already set.
 */
data class MeetingAccountVo(
    var account: String = "",
    var password: String = "",
    var phone: String = "",
    var sip: String = "",
    var userId: String = "",
    var creator: String = "",
    var email: String = "",
    var id: String = "",
    var meetingHost: String = "cloudec.huaweicloud.com",
    var meetingPort: String = "8443",
    var name: String = "",
    var pageSize: Int = 0,
    var pageNo: Int = 0,
    var accessNumber: String = ""
)
