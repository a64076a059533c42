/*
 * Holds a response of account records: list contains X entries, and each X nests its own Child
 * entries through childList, forming a two-level tree. Every field has a default, so an instance
 * built without arguments has empty lists, empty strings and zeros.
 */
package com.torvatix.m.search

import com.torvatix.m.BaseVO

class RespListIMUserAccountVO : BaseVO() {
    /**
     * Declared var so the whole list can be replaced after construction.
     */
    var list: List<X> = ArrayList()

    /**
     * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor
     * for X.
     */
    data class X(
        val account: String = "",
        val actualCharge: Int = 0,
        val childList: List<Child> = ArrayList(),
        val companyName: String = "",
        val id: String = "",
        val imAccount: String = "",
        val openIm: String = "",
        val pageNo: Int = 0,
        val pageSize: Int = 0,
        val parentId: String = "",
        val roleId: String = "",
        val roleName: String = "",
        val shouldCharged: Int = 0,
        val sip: String = "",
        val useCache: Int = 0,
        val userCode: String = "",
        val userMoney: Int = 0,
        val userMoneyWithdrawlOnApprove: Int = 0,
        val userMoneyWithdrawlTotal: Int = 0
    )

    /**
     * Carries X's fields except childList, plus icon, userName and description; userName and
     * description are the only var fields in either nested class, so they can change after
     * creation.
     */
    data class Child(
        val icon: String = "",
        val account: String = "",
        val actualCharge: Int = 0,
        val companyName: String = "",
        var userName: String = "",
        var description: String = "",
        val id: String = "",
        val imAccount: String = "",
        val openIm: String = "",
        val pageNo: Int = 0,
        val pageSize: Int = 0,
        val parentId: String = "",
        val roleId: String = "",
        val roleName: String = "",
        val shouldCharged: Int = 0,
        val sip: String = "",
        val useCache: Int = 0,
        val userCode: String = "",
        val userMoney: Int = 0,
        val userMoneyWithdrawlOnApprove: Int = 0,
        val userMoneyWithdrawlTotal: Int = 0
    )
}
